package script.alchemy.bank;

/**
 * The interface Task.
 */
public interface Task {
    /**
     * Is complete boolean: once true, the plug-in drops the step.
     *
     * @return a boolean
     */
    boolean isComplete();

    /**
     * Is stackable boolean.
     *
     * @return a boolean
     */
    boolean isStackable();

    /**
     * Runs one pass of the step.
     *
     * @return the milliseconds to sleep before the next pass
     */
    int loop();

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
