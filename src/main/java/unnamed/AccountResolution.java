package unnamed;

public final class AccountResolution {
    public ConnectionStatus connectionStatus;
    public AccountAccessor getAccountAccessor() { return null; }
}
