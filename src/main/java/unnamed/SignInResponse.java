/*
 * Immutable pair of a connection status and an account resolution for a sign-in.
 */
package unnamed;

public final class SignInResponse {
    public final ConnectionStatus connectionResult;
    public final AccountResolution accountResponse;

    public SignInResponse(ConnectionStatus connectionResult, AccountResolution accountResponse) {
        this.connectionResult = connectionResult;
        this.accountResponse = accountResponse;
    }
}
