/*
 * Receives one of three outcomes from a LoadResult's dispatch: an error, a computed value or
 * empty.
 */
package unnamed;

public interface ResultVisitor {

    void onError(Exception err);

    void onValue(Account account, String value);

    void onEmpty();
}
