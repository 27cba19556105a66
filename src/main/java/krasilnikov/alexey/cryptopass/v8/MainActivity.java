package krasilnikov.alexey.cryptopass.v8;

/**
 * The v8 screen as MainPresenter drives it.
 */
public interface MainActivity {

    void showEmpty();

    void showError(Exception err);

    void showResult(String value);

    void reset();

    void restoreResult(String password, String value);

    void showProgress();
}
