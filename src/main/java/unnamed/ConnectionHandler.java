package unnamed;

import com.google.android.gms.common.api.Scope;
import java.util.Set;

/** Keeps the signed-in account's accessor and scopes, or the sign-in failure. */
public final class ConnectionHandler implements SignInCallback {
    public final ApiClient client;
    public AccountAccessor accountAccessor;
    public Set<Scope> scopes;
    public boolean connected;
    public ConnectionStatus failure;

    public ConnectionHandler(ApiClient client) { this.client = client; }

    @Override
    public void onSignInFailed(ConnectionStatus status) { failure = status; }
}
