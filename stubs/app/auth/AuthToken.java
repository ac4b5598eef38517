// Stand-in for the Firebase Installations token result.
package app.auth;

public class AuthToken {
    public AuthToken(String token, Long expiresAt, TokenStatus status) { }
}
