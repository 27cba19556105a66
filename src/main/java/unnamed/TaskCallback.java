/*
 * Receiver for CryptoTask outcomes, plus onParamsChanged for results made stale by a newer
 * request.
 */
package unnamed;

public interface TaskCallback {

    void onEmpty();

    void onError(Exception err);

    void onValue(Account account, String value);

    void onParamsChanged(LoginRequest params);

}
