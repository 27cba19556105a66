/*
 * Holds a site and a user as final fields, both set once by the constructor.
 */
package unnamed;

public final class Account {

    public final String site;

    public final String user;


    public Account(String site, String user) {
        this.site = site;
        this.user = user;
    }
}
