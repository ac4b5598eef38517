// Stand-in for the Firebase Installations token-result status.
package app.auth;

public class TokenStatus {
}
