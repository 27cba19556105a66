/*
 * Factory whose get delegates to provide. provide constructs a Presenter from whatever the context
 * and settings providers return, then passes it with the members injector to
 * Injectors.injectAndReturn and returns the result. The static create is the same as the
 * constructor.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each call builds a new Presenter on the provided context and settings.
 */
public final class ActivityViewModule_Presenter$app_oss_releaseFactory implements Factory<Presenter> {

    private final MembersInjector<Presenter> membersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<Settings> settingsProvider;

    public ActivityViewModule_Presenter$app_oss_releaseFactory(
            MembersInjector<Presenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<Settings> settingsProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider
        // surfaces later as a NullPointerException in provide.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Presenter get() {
        return provide();
    }

    public Presenter provide() {
        // Both providers are asked again on every call, so each Presenter gets their current
        // values.
        return Injectors.injectAndReturn(
                membersInjector, new Presenter(contextProvider.get(), settingsProvider.get()));
    }

    public static Factory<Presenter> create(
            MembersInjector<Presenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<Settings> settingsProvider) {
        return new ActivityViewModule_Presenter$app_oss_releaseFactory(
                membersInjector, contextProvider, settingsProvider);
    }
}
