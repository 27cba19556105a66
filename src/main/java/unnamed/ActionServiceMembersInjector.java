/*
 * Fills the navigator, serviceData and settings fields of an ActionService from three providers
 * given at construction. Navigator and settings are fetched during injection. serviceData is
 * wrapped through ScopedProvider.asLazy, so its value is fetched on first get and then reused, not
 * during injection.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import krasilnikov.alexey.cryptopass.ActionService;

public final class ActionServiceMembersInjector implements MembersInjector<ActionService> {
    private final Provider<Navigator> navigatorProvider;

    private final Provider<ServiceData> serviceDataProvider;

    private final Provider<Settings> settingsProvider;

    public ActionServiceMembersInjector(
            Provider<Navigator> navigatorProvider,
            Provider<ServiceData> serviceDataProvider,
            Provider<Settings> settingsProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider surfaces
        // later as a NullPointerException inside injectMembers.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert serviceDataProvider != null;
        this.serviceDataProvider = serviceDataProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void injectMembers(ActionService instance) {
        // A null target fails before any provider is called, so no provider value is created for
        // nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.navigator = this.navigatorProvider.get();
        instance.serviceData = ScopedProvider.asLazy(this.serviceDataProvider);
        instance.settings = this.settingsProvider.get();
    }

    /**
     * Static entry point with the same effect as the constructor, typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<ActionService> create(
            Provider<Navigator> navigatorProvider,
            Provider<ServiceData> serviceDataProvider,
            Provider<Settings> settingsProvider) {
        return new ActionServiceMembersInjector(
                navigatorProvider, serviceDataProvider, settingsProvider);
    }
}
