/*
 * Receives the connection status when a sign-in fails.
 */
package unnamed;

public interface SignInCallback {
    void onSignInFailed(ConnectionStatus status);
}
