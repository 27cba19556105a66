/*
 * Drives a MainActivity view through credential hashing. submit records the request and shows
 * progress while it starts a CryptoTask, or passes the request to the task already running. The
 * TaskCallback clears the task, keeps a value result and updates the view; onParamsChanged
 * resubmits the newer request. defer, detach and resume let the presenter outlive a view: a
 * deferred resume redraws from the kept result or request, and a plain resume resubmits a copy of
 * the last request. attach must come before submit or resume, since both use the view.
 */
package unnamed;

import krasilnikov.alexey.cryptopass.v8.MainActivity;

public class MainPresenter {

    /**
     * Last submitted request; the constructor sets it to a new default LoginRequest.
     */
    private LoginRequest params;

    /**
     * Hash from the last value result; submit resets it to null, so resume can tell whether the
     * current request has finished.
     */
    private String result;

    private MainActivity view;

    /**
     * The running task, or null when idle; each callback method clears it before touching the
     * view.
     */
    private CryptoTask task = null;

    private final TaskCallback callback = new TaskCallback() {

        @Override
        public void onEmpty() {
            MainPresenter.this.task = null;
            MainPresenter.this.view.showEmpty();
        }

        @Override
        public void onError(Exception err) {
            MainPresenter.this.task = null;
            MainPresenter.this.view.showError(err);
        }

        @Override
        public void onValue(Account account, String value) {
            result = value;

            MainPresenter.this.task = null;
            MainPresenter.this.view.showResult(value);
        }

        @Override
        public void onParamsChanged(LoginRequest params) {
            MainPresenter.this.task = null;
            // Starts a new task for the newer request, because task was cleared on the line above.
            MainPresenter.this.submit(params);
        }
    };

    /**
     * Set by defer and cleared by detach and resume; it makes resume redraw from saved state and
     * makes cancel leave the task running.
     */
    private boolean deferred = false;

    public Account getCredentials() {
        return (params != null) ? params.getAccount() : null;
    }


    public MainPresenter() {
        params = new LoginRequest();
    }

    public void attach(MainActivity activity) {
        this.view = activity;
    }

    public void submit(LoginRequest params) {
        assert params != null;

        this.params = params;
        result = null;

        // While a task runs, the request is only queued on it; the task later reports
        // onParamsChanged, which resubmits it.
        if (task == null) {
            if (!params.isEmpty()) {
                view.showProgress();
                task = new CryptoTask(callback, params);
                task.execute();
            } else {
                // An empty request shows the empty state without starting a task.
                view.showEmpty();
            }
        } else {
            task.setParams(params);
        }
    }

    public void detach() {
        deferred = false;
        view.reset();
    }

    public MainPresenter defer() {
        deferred = true;
        return this;
    }

    public void resume() {
        if (deferred) {
            if (result != null) {
                // Redraws the finished hash together with the request's password, without
                // recomputing.
                view.restoreResult(params.password, result);
            } else if (params.isEmpty()) {
                view.showEmpty();
            } else {
                view.showProgress();
            }
        } else {
            // When not deferred, a copy of the last request is resubmitted, which recomputes the
            // result.
            submit(params.copy());
        }
        deferred = false;
    }

    public void cancel() {
        // A deferred presenter keeps its task running, so resume can still show its outcome.
        if (!deferred && task != null)
            task.cancel(false);
    }
}
