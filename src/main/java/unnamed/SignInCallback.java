package unnamed;

public interface SignInCallback {
}
