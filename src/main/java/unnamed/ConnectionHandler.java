package unnamed;

import com.google.android.gms.common.api.Scope;
import java.util.Set;

public final class ConnectionHandler implements SignInCallback {
    public AccountAccessor accountAccessor;
    public Set<Scope> scopes;
    public boolean connected;
    public ApiClient client;
    public void onSignInFailed(ConnectionStatus status) { }
}
