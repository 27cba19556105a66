/*
 * Shows or hides the layout's R.id.progress view, looking it up on first use and caching it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import krasilnikov.alexey.cryptopass.R;

public class ProgressBarController implements ProgressController {

    private final Activity activity;

    private View progressBar;

    public ProgressBarController(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Looked up on the first call and cached; if the layout has no such view, the next line
        // throws NullPointerException.
        if (progressBar == null)
            progressBar = activity.findViewById(R.id.progress);
        // INVISIBLE rather than GONE keeps the bar's space in the layout while it is hidden.
        progressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
