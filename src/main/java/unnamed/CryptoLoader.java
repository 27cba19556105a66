/*
 * Runs credential hashing for a LoginRequest off the main thread as an Android Loader and delivers
 * an empty, error or value result. load stores the request and either delivers an empty result at
 * once or forces a load. onForceLoad starts at most one LoadTask; it takes and clears the pending
 * request, hashes it through CredentialHasher and repeats while the hash is null and the task is
 * not cancelled. When the task ends, finishLoad delivers the result only if no newer request
 * arrived meanwhile; otherwise it starts another pass.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Loader;
import android.os.AsyncTask;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.ShortBufferException;

@TargetApi(14)
class CryptoLoader extends Loader<LoadResult> implements PendingCheck {


    /**
     * Non-null while a LoadTask is in flight; finishLoad clears it so the next forceLoad can start
     * a new one.
     */
    private LoadTask task;

    /**
     * The latest request not yet taken by the task. It is volatile so isIdle and finishLoad see
     * the background thread clear it, and it is swapped under the loader's monitor.
     */
    private volatile LoginRequest params = null;

    public CryptoLoader(Context context) {
        super(context);
    }


    public void load(LoginRequest params) {
        // Same lock as the task's take-and-clear, so a new request is either picked up by the
        // running loop or stays pending for finishLoad to notice.
        synchronized (this) {
            this.params = params;
        }

        // An empty request is answered at once on the calling thread, with no background pass.
        if (params.isEmpty())
            deliverResult(new EmptyLoadResult());
        else
            forceLoad();
    }

    @Override
    public boolean isIdle() {
        // True only while the loader is not abandoned and no request is waiting to be taken.
        return !isAbandoned() && params == null;
    }


    @SuppressWarnings("ConstantConditions")
    LoadResult computeResult(LoginRequest params) throws
            UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, ShortBufferException {
        String password = params.password, user = params.user, site = params.site;

        // A null from the hasher is returned as null, which the task loop treats as no result yet,
        // so it takes the next pending request.
        String encoded = CredentialHasher.hash(this, password, user, site);
        if (encoded == null)
            return null;

        return new ValueLoadResult(new Account(site, user), encoded);
    }


    public void requestLoad() {
        load(new LoginRequest());
    }

    @Override
    protected void onForceLoad() {
        // Only one task runs at a time; a request set meanwhile is taken either by its loop or by
        // the forceLoad in finishLoad.
        if (task == null) {
            task = new LoadTask();

            // THREAD_POOL_EXECUTOR runs this in parallel with other AsyncTasks rather than queuing
            // it on the default serial executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    class LoadTask extends AsyncTask<Void, Void, LoadResult> {

        protected LoadResult loadInBackground(Void... params) {
            LoadResult result = null;
            try {
                // Each round takes the newest pending request and clears it; the loop stops at the
                // first non-null result or on cancellation.
                while ((result == null) && !this.isCancelled()) {
                    LoginRequest request;
                    synchronized (CryptoLoader.this) {
                        request = CryptoLoader.this.params;
                        CryptoLoader.this.params = null;
                    }

                    if (request.isEmpty())
                        result = new EmptyLoadResult();
                    else
                        result = computeResult(request);
                }
            }
            catch (Exception e) {
                // Any exception from hashing, including the checked encoding and crypto ones,
                // becomes a result that is delivered like a value.
                result = new ErrorLoadResult(e);
            }
            return result;
        }

        protected void finishLoad(LoadResult result) {
            // Cleared first so that the forceLoad below can start a new task.
            CryptoLoader.this.task = null;
            // A request that arrived after the last one was taken makes this result stale, so it
            // is dropped and a new pass starts.
            if (CryptoLoader.this.params == null) {
                CryptoLoader.this.deliverResult(result);
            } else {
                CryptoLoader.this.forceLoad();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        protected final LoadResult doInBackground(Void... params) {
            return loadInBackground(params);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void onPostExecute(LoadResult result) {
            finishLoad(result);
        }
    }


    /**
     * Tells the visitor there was nothing to compute.
     */
    static class EmptyLoadResult extends LoadResult {

        @Override
        void dispatch(ResultVisitor visitor) {
            visitor.onEmpty();
        }
    }

    /**
     * Carries the exception caught during the background pass to the visitor's onError.
     */
    static class ErrorLoadResult extends LoadResult {

        private final Exception err;


        public ErrorLoadResult(Exception err) {
            this.err = err;
        }

        @Override
        void dispatch(ResultVisitor visitor) {
            visitor.onError(err);
        }
    }

    /**
     * Pairs the account built from the site and user with the hashed string.
     */
    static class ValueLoadResult extends LoadResult {

        private final Account account;

        private final String value;


        public ValueLoadResult(Account account, String value) {
            this.account = account;
            this.value = value;
        }

        @Override
        void dispatch(ResultVisitor visitor) {
            visitor.onValue(account, value);
        }
    }
}
