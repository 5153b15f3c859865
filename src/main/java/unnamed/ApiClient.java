package unnamed;

import com.google.android.gms.common.api.Scope;
import java.util.Set;

/** Stand-in for the sign-in service's client: keeps what it was asked for. */
public final class ApiClient {
    public AccountAccessor accessor;
    public Set<Scope> scopes;
    public boolean disconnected;

    public void disconnect() { disconnected = true; }

    public void getRemoteService(AccountAccessor accessor, Set<Scope> scopes) {
        this.accessor = accessor;
        this.scopes = scopes;
    }
}
