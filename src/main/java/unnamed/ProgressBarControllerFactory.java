/*
 * Supplies a new ProgressBarController for the provider's activity on every get, with no caching;
 * create is the static entry point.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;

public final class ProgressBarControllerFactory implements Factory<ProgressBarController> {

    private final Provider<Activity> activityProvider;

    public ProgressBarControllerFactory(Provider<Activity> activityProvider) {
        // Checked only when assertions are enabled.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public ProgressBarController get() {
        return provide();
    }

    /**
     * Each call asks the activity provider again, so the controller is bound to whatever activity
     * the provider returns at that moment.
     */
    public ProgressBarController provide() {
        return new ProgressBarController(activityProvider.get());
    }

    public static Factory<ProgressBarController> create(Provider<Activity> activityProvider) {
        return new ProgressBarControllerFactory(activityProvider);
    }
}
