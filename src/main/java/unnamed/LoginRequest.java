/*
 * Immutable holder of the site, user and password values. The no-argument form leaves all three
 * null and counts as empty.
 */
package unnamed;

public class LoginRequest {

    public final String site;

    public final String user;

    public final String password;

    public LoginRequest() {
        this(null, null, null);
    }

    public LoginRequest(String site, String user, String password) {
        this.site = site;
        this.user = user;
        this.password = password;
    }

    /**
     * Empty when there is no password to derive from.
     */
    public boolean isEmpty() {
        // Example: a null or "" password is empty whatever the site and user hold, while "x" with
        // empty site and user is not.
        return password == null || password.length() == 0;
    }

    public LoginRequest copy() {
        return new LoginRequest(site, user, password);
    }

    /**
     * The password is left out; Account receives only the site and user.
     */
    public Account getAccount() {
        return new Account(site, user);
    }
}
