/*
 * Assigns the navigator, viewHolder and progressController fields of a StartActivity from three
 * providers given at construction, calling each provider's get once per injection. Whether
 * repeated injections share instances depends on those providers; StartActivityComponent scopes
 * only the progress controller.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import krasilnikov.alexey.cryptopass.v14.StartActivity;

public final class StartActivityMembersInjector implements MembersInjector<StartActivity> {

    private final Provider<Navigator> navigatorProvider;

    private final Provider<ViewHolder> viewHolderProvider;

    private final Provider<ProgressController> progressControllerProvider;

    public StartActivityMembersInjector(
            Provider<Navigator> navigatorProvider,
            Provider<ViewHolder> viewHolderProvider,
            Provider<ProgressController> progressControllerProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider fails
        // later in injectMembers.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert viewHolderProvider != null;
        this.viewHolderProvider = viewHolderProvider;
        assert progressControllerProvider != null;
        this.progressControllerProvider = progressControllerProvider;
    }

    @Override
    public void injectMembers(StartActivity instance) {
        // A null target fails before any provider is called, so no view holder or controller is
        // created for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.navigator = this.navigatorProvider.get();
        instance.viewHolder = this.viewHolderProvider.get();
        // With the scoped provider from StartActivityComponent, every activity injected by that
        // component receives the same controller.
        instance.progressController = this.progressControllerProvider.get();
    }

    /**
     * Static entry point with the same effect as the constructor, typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<StartActivity> create(
            Provider<Navigator> navigatorProvider,
            Provider<ViewHolder> viewHolderProvider,
            Provider<ProgressController> progressControllerProvider) {
        return new StartActivityMembersInjector(
                navigatorProvider, viewHolderProvider, progressControllerProvider);
    }
}
