/*
 * Checked exception carrying only a message, with no cause.
 */
package unnamed;

public final class AppSetException extends Exception {
    public AppSetException(String message) { super(message); }
}
