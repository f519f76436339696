package script.alchemy.bank;

/**
 * The type Int triple.
 */
public class IntTriple {
    private int second;
    private int third;
    private int first;

    /**
     * Instantiates a new Int triple.
     *
     * @param first  the first
     * @param second the second
     * @param third  the third
     */
    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Get second int.
     *
     * @return the int
     */
    public int getSecond() {
        return second;
    }

    /**
     * Get first int.
     *
     * @return the int
     */
    public int getFirst() {
        return first;
    }

    /**
     * Get third int.
     *
     * @return the int
     */
    public int getThird() {
        return third;
    }

    /**
     * Set second.
     *
     * @param second the second
     */
    public void setSecond(int second) {
        this.second = second;
    }

    /**
     * Set third.
     *
     * @param third the third
     */
    public void setThird(int third) {
        this.third = third;
    }

    /**
     * Set first.
     *
     * @param first the first
     */
    public void setFirst(int first) {
        this.first = first;
    }
}
