package unnamed;

import android.content.Context;
import android.content.Loader;

/**
 * Feeds the v14 screen's requests to a CryptoLoader and dispatches its results to the view.
 */
public class Presenter implements Loader.OnLoadCompleteListener<LoadResult> {

    private final CryptoLoader loader;

    private ResultVisitor view;

    public Presenter(Context context, Settings settings) {
        loader = new CryptoLoader(context);
        loader.registerListener(0, this);
    }

    /**
     * A new view starts in the empty state.
     */
    public void attach(ResultVisitor view) {
        this.view = view;
        loader.requestLoad();
    }

    public void load(LoginRequest request) {
        loader.load(request);
    }

    @Override
    public void onLoadComplete(Loader<LoadResult> loader, LoadResult result) {
        result.dispatch(view);
    }

    /**
     * Called when the activity is destroyed; a running computation stops.
     */
    public void destroy() {
        loader.unregisterListener(this);
        loader.abandon();
    }
}
