/*
 * Bundles the sign-in failure callback, the requested scopes and the API client into one immutable
 * holder.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;
import java.util.Set;

public final class SignInHelper {
    public final SignInCallback callback;
    public final Set<Scope> scopes;
    public final ApiClient client;

    public SignInHelper(SignInCallback callback, Set<Scope> scopes, ApiClient client) {
        this.callback = callback;
        this.scopes = scopes;
        this.client = client;
    }
}
