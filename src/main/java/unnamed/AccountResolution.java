/*
 * Pairs a connection status with the account accessor it came with; the accessor is read only
 * through getAccountAccessor.
 */
package unnamed;

public final class AccountResolution {
    public final ConnectionStatus connectionStatus;
    private final AccountAccessor accessor;

    public AccountResolution(ConnectionStatus connectionStatus, AccountAccessor accessor) {
        this.connectionStatus = connectionStatus;
        this.accessor = accessor;
    }

    public AccountAccessor getAccountAccessor() { return accessor; }
}
