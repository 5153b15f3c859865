/*
 * Only code 0 makes isSuccess true; toString renders code 4 as ConnectionStatus{code=4}.
 */
package unnamed;

/** A connection result code; 0 is success. */
public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) { this.code = code; }

    public boolean isSuccess() { return code == 0; }

    @Override
    public String toString() { return "ConnectionStatus{code=" + code + "}"; }
}
