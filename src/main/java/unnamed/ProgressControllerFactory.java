package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the progress controller that ProgressViewSelector picks for the running platform version.
 */
public final class ProgressControllerFactory implements Factory<ProgressController> {

    private final ProgressViewSelector selector;

    private final Provider<ActivityProgressController> activityProviderRef;

    private final Provider<ProgressBarController> progressBarProviderRef;

    public ProgressControllerFactory(ProgressViewSelector selector,
            Provider<ActivityProgressController> activityProviderRef,
            Provider<ProgressBarController> progressBarProviderRef) {
        assert selector != null;
        this.selector = selector;
        assert activityProviderRef != null;
        this.activityProviderRef = activityProviderRef;
        assert progressBarProviderRef != null;
        this.progressBarProviderRef = progressBarProviderRef;
    }

    @Override
    public ProgressController get() {
        return provide();
    }

    /**
     * Both providers are wrapped as Lazy so only the branch the selector picks is constructed.
     * Building ActivityProgressController changes the window, which the other branch must not
     * trigger. Fresh Lazy wrappers are made on every call.
     */
    public ProgressController provide() {
        return Preconditions.checkNotNull(selector
                .select(ScopedProvider.asLazy(activityProviderRef), ScopedProvider.asLazy(progressBarProviderRef)),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProgressController> create(ProgressViewSelector selector,
            Provider<ActivityProgressController> activityProviderRef,
            Provider<ProgressBarController> progressBarProviderRef) {
        return new ProgressControllerFactory(
                selector, activityProviderRef, progressBarProviderRef);
    }
}
