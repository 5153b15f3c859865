/*
 * The failure set on every waiting and pending request when IpcConnection.fail runs, built with
 * its message and no cause.
 */
package unnamed;

public final class IpcException extends Exception {
    public IpcException(String message, Throwable cause) { super(message, cause); }
}
