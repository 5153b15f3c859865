package unnamed;

import com.google.android.gms.common.api.Scope;
import java.util.Set;

public final class SignInHelper {
    public SignInCallback callback;
    public Set<Scope> scopes;
    public ApiClient client;
}
