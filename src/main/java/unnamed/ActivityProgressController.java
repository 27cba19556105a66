/*
 * Shows progress through the activity window's indeterminate progress indicator, which starts
 * hidden.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

class ActivityProgressController implements ProgressController {

    private final Activity activity;

    public ActivityProgressController(Activity activity) {
        this.activity = activity;
        // The platform requires requestWindowFeature before the activity's content is set, so this
        // object must be built early in the activity's setup.
        this.activity.requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        this.activity.setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        activity.setProgressBarIndeterminateVisibility(visible);
    }
}
