/*
 * Factory exposing the AppModule's activity. It throws instead of returning null.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class AppModule_ActivityFactory implements Factory<Activity> {
    private final AppModule module;

    public AppModule_ActivityFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Activity get() {
        return provide();
    }

    public Activity provide() {
        // checkNotNull throws a NullPointerException with this message when activity() returns
        // null.
        return Preconditions.checkNotNull(
                module.activity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Activity> create(AppModule module) {
        return new AppModule_ActivityFactory(module);
    }
}
