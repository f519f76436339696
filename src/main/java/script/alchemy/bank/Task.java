package script.alchemy.bank;

/**
 * The interface Task.
 */
public interface Task {
    /**
     * Is members boolean.
     *
     * @return a boolean
     */
    boolean isMembers();

    /**
     * Is stackable boolean.
     *
     * @return a boolean
     */
    boolean isStackable();

    /**
     * Get id int.
     *
     * @return a int
     */
    int getId();

    /**
     * Get name string.
     *
     * @return a string
     */
    String getName();

    /**
     * Is enabled by default boolean.
     *
     * @return a boolean
     */
    default boolean isEnabledByDefault() {
        return true;
    }
}
