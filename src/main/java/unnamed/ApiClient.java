package unnamed;

import com.google.android.gms.common.api.Scope;
import java.util.Set;

public final class ApiClient {
    public void disconnect() { }
    public void getRemoteService(AccountAccessor accessor, Set<Scope> scopes) { }
}
