/*
 * Returns the layout-based progress bar on Lollipop and later and the window's indeterminate
 * progress on older versions, calling get only on the one it chooses.
 */
package unnamed;

import dagger.Lazy;

import android.os.Build;

public class ProgressViewSelector {

    ProgressController select(Lazy<ActivityProgressController> activityProgress,
                              Lazy<ProgressBarController> progressBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return progressBar.get();
        else
            return activityProgress.get();
    }
}
