/*
 * Factory that wraps the activity from its provider in a new ViewHolder.
 */
package unnamed;

import android.app.Activity;

import javax.inject.Provider;

/**
 * Each call builds a new ViewHolder; its views are looked up on use.
 */
public final class MainActivityModule_ViewHolderFactory implements Factory<ViewHolder> {

    private final Provider<Activity> activityProvider;

    public MainActivityModule_ViewHolderFactory(Provider<Activity> activityProvider) {
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public ViewHolder get() {
        return provide();
    }

    public ViewHolder provide() {
        // The provider is asked on every call, so each holder wraps the activity current at that
        // moment.
        return new ViewHolder(activityProvider.get());
    }

    public static Factory<ViewHolder> create(Provider<Activity> activityProvider) {
        return new MainActivityModule_ViewHolderFactory(activityProvider);
    }
}
