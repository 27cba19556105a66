package unnamed;

import android.app.Activity;

/**
 * Keeps a screen's MainPresenter across a configuration change.
 */
public class StateHelper {

    /**
     * The presenter that the previous instance retained, or a new one.
     */
    public MainPresenter restorePresenter(Activity activity) {
        Object retained = activity.getLastNonConfigurationInstance();
        return (retained instanceof MainPresenter) ? (MainPresenter) retained : new MainPresenter();
    }
}
