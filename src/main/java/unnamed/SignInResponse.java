package unnamed;

public final class SignInResponse {
    public ConnectionStatus connectionResult;
    public AccountResolution accountResponse;
}
