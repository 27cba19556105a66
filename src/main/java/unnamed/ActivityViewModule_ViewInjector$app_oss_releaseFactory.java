/*
 * Members injector for ActivityView. Each injectMembers call fetches a fresh value from the
 * presenter provider and assigns it to the view's public presenter field.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns ActivityView's presenter from its provider.
 */
public final class ActivityViewModule_ViewInjector$app_oss_releaseFactory
        implements MembersInjector<ActivityView> {

    private final Provider<Presenter> presenterProvider;

    public ActivityViewModule_ViewInjector$app_oss_releaseFactory(Provider<Presenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ActivityView instance) {
        // A null target fails with an explicit message rather than an unexplained
        // NullPointerException on the field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<ActivityView> create(Provider<Presenter> presenterProvider) {
        return new ActivityViewModule_ViewInjector$app_oss_releaseFactory(presenterProvider);
    }
}
