/*
 * Chooses the ProgressController implementation through a ProgressViewSelector. Both candidates
 * are offered as Lazy wrappers, so only the chosen one is built. Each get wraps the two providers
 * again and asks the selector again; a null choice throws NullPointerException with the given
 * message.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProgressControllerFactory implements Factory<ProgressController> {

    /**
     * Decides between the two candidates; StartActivityComponent passes the Builder's default
     * instance.
     */
    private final ProgressViewSelector selector;

    private final Provider<ActivityProgressController> activityProgressControllerProvider;

    private final Provider<ProgressBarController> progressBarControllerProvider;

    public ProgressControllerFactory(ProgressViewSelector selector,
            Provider<ActivityProgressController> activityProgressControllerProvider,
            Provider<ProgressBarController> progressBarControllerProvider) {
        assert selector != null;
        this.selector = selector;
        assert activityProgressControllerProvider != null;
        this.activityProgressControllerProvider = activityProgressControllerProvider;
        assert progressBarControllerProvider != null;
        this.progressBarControllerProvider = progressBarControllerProvider;
    }

    @Override
    public ProgressController get() {
        return provide();
    }

    /**
     * For example, on Lollipop or later the selector calls get only on the progress-bar wrapper.
     * The ActivityProgressController, whose constructor requests a window feature, is then never
     * created.
     */
    public ProgressController provide() {
        return Preconditions.checkNotNull(selector
                .select(ScopedProvider.asLazy(activityProgressControllerProvider), ScopedProvider.asLazy(progressBarControllerProvider)),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point with the same effect as the constructor, typed as Factory.
     */
    public static Factory<ProgressController> create(ProgressViewSelector selector,
            Provider<ActivityProgressController> activityProgressControllerProvider,
            Provider<ProgressBarController> progressBarControllerProvider) {
        return new ProgressControllerFactory(
                selector, activityProgressControllerProvider, progressBarControllerProvider);
    }
}
