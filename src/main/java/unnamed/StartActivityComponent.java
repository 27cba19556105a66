/*
 * Wires the v14 StartActivity.Component: it injects an ActivityView with a presenter, and a
 * StartActivity with a navigator, view holder and progress controller. initialize creates
 * providers in dependency order, so each is built from providers created before it. Context and
 * activity come from the module; settings and navigator are read from the parent on each call.
 * Only the progress controller is wrapped in ScopedProvider here, so one component keeps a single
 * controller across all activity injections.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Activity;
import android.content.Context;

import krasilnikov.alexey.cryptopass.v14.StartActivity;

public final class StartActivityComponent implements StartActivity.Component {

    private Provider<Context> contextProvider;
    private Provider<Settings> settingsProvider;
    private Provider<Presenter> presenterProvider;
    /**
     * Injector for views, built from the presenter provider.
     */
    private MembersInjector<ActivityView> viewInjector;

    private Provider<Navigator> navigatorProvider;
    private Provider<Activity> activityProvider;
    private Provider<ViewHolder> viewHolderProvider;
    private Provider<ActivityProgressController> activityProgressControllerProvider;
    private Provider<ProgressBarController> progressBarControllerProvider;
    private Provider<ProgressController> progressControllerProvider;
    private MembersInjector<StartActivity> activityInjector;

    private StartActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each get asks the module again and rejects a null Context.
        this.contextProvider = ContextFactory.create(builder.module);
        this.settingsProvider = new Factory<Settings>() {
            private final AppDependencies dependencies = builder.parentComponent;

            @Override
            public Settings get() {
                return provide();
            }

            public Settings provide() {
                return Preconditions.checkNotNull(
                        dependencies.settings(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The presenter factory gets Injectors.noOpInjector, which only null-checks its target and
        // injects nothing, along with the context and settings providers.
        this.presenterProvider = ActivityViewModule_Presenter$app_oss_releaseFactory.create(
                Injectors.noOpInjector(),
                contextProvider,
                settingsProvider);
        // Views passed to injectView get their presenter through this injector.
        this.viewInjector = ActivityViewModule_ViewInjector$app_oss_releaseFactory.create(presenterProvider);
        // Follows the same pattern as settingsProvider and reads the parent's navigator on each
        // call.
        this.navigatorProvider = new Factory<Navigator>() {
            private final AppDependencies dependencies = builder.parentComponent;

            @Override
            public Navigator get() {
                return provide();
            }

            public Navigator provide() {
                return Preconditions.checkNotNull(
                        dependencies.navigator(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Must be assigned before the view holder and both controller factories below, which
        // capture it; assigned later, they would capture null.
        this.activityProvider = AppModule_ActivityFactory.create(builder.module);
        this.viewHolderProvider = MainActivityModule_ViewHolderFactory.create(activityProvider);
        this.activityProgressControllerProvider = ActivityProgressControllerFactory.create(activityProvider);
        this.progressBarControllerProvider = ProgressBarControllerFactory.create(activityProvider);
        // Scoped so all StartActivity instances injected by this component share one controller,
        // and the selector and controller constructor run once; before Lollipop, that means a
        // single window-feature request.
        this.progressControllerProvider = ScopedProvider.scoped(ProgressControllerFactory.create(
                builder.progressViewSelector,
                activityProgressControllerProvider,
                progressBarControllerProvider));
        // Built last because it needs the navigator, view holder and scoped progress providers
        // created above.
        this.activityInjector = StartActivityMembersInjector.create(
                navigatorProvider,
                viewHolderProvider,
                progressControllerProvider);
    }

    @Override
    public void injectView(ActivityView view) {
        // Delegates to the presenter injector set up in initialize.
        viewInjector.injectMembers(view);
    }

    @Override
    public void injectActivity(StartActivity activity) {
        // Delegates to the injector for navigator, view holder and the shared progress controller.
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {

        private AppModule module;
        private ProgressViewSelector progressViewSelector;
        private AppDependencies parentComponent;

        private Builder() {
        }

        public Builder setModule(AppModule module) {
            // A null module is rejected here with NullPointerException, not later at build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setParentComponent(AppDependencies parentComponent) {
            // A null parent is rejected here with NullPointerException, not later at build.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        /**
         * Checks module, then defaults the selector, then checks parent. A missing module or parent
         * fails with IllegalStateException naming its type.
         */
        public StartActivity.Component build() {
            if (module == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // Builder has no setter for the selector, so build always installs a default
            // ProgressViewSelector.
            if (progressViewSelector == null) {
                this.progressViewSelector = new ProgressViewSelector();
            }
            if (parentComponent == null) {
                throw new IllegalStateException(AppDependencies.class.getCanonicalName() + " must be set");
            }
            // Both required inputs are set and the selector has its default by this point, so
            // initialize can read all three.
            return new StartActivityComponent(this);
        }
    }
}
