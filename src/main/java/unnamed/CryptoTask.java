/*
 * Hashes credentials for a LoginRequest on an AsyncTask and reports an empty, error or value
 * result to a TaskCallback. The background loop takes and clears the pending request under the
 * task's lock, and retries while hashing returns null and the task is not cancelled. setParams can
 * replace the request while the task runs. On completion, deliverResult looks for such a newer
 * request and passes it to onParamsChanged instead of dispatching the stale result.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.ShortBufferException;

public class CryptoTask extends AsyncTask<Void, Void, TaskResult> implements PendingCheck {

    /**
     * Pending request. The background loop clears it once taken, so a non-null value afterwards
     * means setParams supplied a newer one.
     */
    private volatile LoginRequest params;

    private final TaskCallback callback;


    public CryptoTask(TaskCallback callback, LoginRequest params) {
        this.callback = callback;
        this.params = params;
    }


    private TaskResult computeResult(LoginRequest params) throws
            UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, ShortBufferException {
        String password = params.password, user = params.user, site = params.site;

        // Only the password decides emptiness: a null or zero-length password gives EmptyResult
        // even when site and user are set.
        if (password == null || password.length() == 0)
            return new EmptyResult();

        // A null hash is returned as null, so runInBackground loops and takes the next request.
        String encoded = CredentialHasher.hash(this, password, user, site);
        if (encoded == null)
            return null;

        return new ValueResult(new Account(site, user), encoded);
    }


    protected TaskResult runInBackground(Void... params) {
        TaskResult result = null;
        try {
            while ((result == null) && !this.isCancelled()) {
                LoginRequest current;
                // Synchronized like setParams, so a request set at the same time is either taken
                // here or left for deliverResult to find.
                synchronized (this) {
                    current = this.params;
                    this.params = null;
                }

                result = computeResult(current);
            }
        }
        catch (Exception e) {
            // Any exception ends the loop and becomes an ErrorResult.
            result = new ErrorResult(e);
        }
        return result;
    }

    protected void deliverResult(TaskResult result) {
        // Runs from onPostExecute after the background pass; a non-null params here means the
        // result is out of date.
        if (this.params == null) {
            result.dispatch(callback);
        } else {
            // The result is discarded, and the callback gets the newest request to restart with.
            callback.onParamsChanged(params);
        }
    }

    /**
     * Synchronized with the background take-and-clear; the assert checks for null only when
     * assertions are enabled.
     */
    public synchronized void setParams(LoginRequest params) {
        assert params != null;
        this.params = params;
    }

    @Override
    public boolean isIdle() {
        // True only when the task is not cancelled and no request is waiting.
        return !isCancelled() && params == null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final TaskResult doInBackground(Void... params) {
        return runInBackground(params);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(TaskResult result) {
        deliverResult(result);
    }



    static class EmptyResult extends TaskResult {

        @Override
        public void dispatch(TaskCallback callback) {
            callback.onEmpty();
        }
    }

    static class ErrorResult extends TaskResult {

        private final Exception err;


        public ErrorResult(Exception err) {
            this.err = err;
        }

        @Override
        public void dispatch(TaskCallback callback) {
            callback.onError(err);
        }
    }

    static class ValueResult extends TaskResult {

        private final Account account;

        private final String value;


        public ValueResult(Account account, String value) {
            this.account = account;
            this.value = value;
        }

        @Override
        public void dispatch(TaskCallback callback) {
            callback.onValue(account, value);
        }
    }
}
