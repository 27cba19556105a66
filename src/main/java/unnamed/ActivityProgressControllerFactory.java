/*
 * Builds a new ActivityProgressController for the provider's activity on every get, with no
 * caching; create is the static entry point.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;

public final class ActivityProgressControllerFactory
        implements Factory<ActivityProgressController> {

  private final Provider<Activity> activityProvider;

  public ActivityProgressControllerFactory(Provider<Activity> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityProgressController get() {
    return provide();
  }

  /**
   * Each call makes a fresh controller, which requests the window feature on that activity again.
   */
  public ActivityProgressController provide() {
    return new ActivityProgressController(activityProvider.get());
  }

  public static Factory<ActivityProgressController> create(Provider<Activity> activityProvider) {
    return new ActivityProgressControllerFactory(activityProvider);
  }
}
