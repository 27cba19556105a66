/*
 * Wires the v8 StartActivity.Component from an AppModule and a parent AppDependencies. The Builder
 * requires both; build checks the module first and throws IllegalStateException naming whichever
 * is missing. initialize sets up providers that do not cache: navigator and settings are read from
 * the parent on every call and rejected if null, and the activity comes from the module.
 * createStateHelper and createViewHolder return a new instance on each call.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Activity;

import krasilnikov.alexey.cryptopass.v8.StartActivity;

public final class MainComponent implements StartActivity.Component {

    private Provider<Navigator> navigatorProvider;
    private Provider<Settings> settingsProvider;
    private Provider<Activity> activityProvider;
    private Provider<ViewHolder> viewHolderProvider;


    /**
     * Reached only through Builder.build, which has already checked both inputs.
     */
    private MainComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.navigatorProvider = new Factory<Navigator>() {
            // The parent is read when initialize runs, so a later change to the Builder does not
            // reach this provider.
            private final AppDependencies dependencies = builder.parentComponent;

            @Override
            public Navigator get() {
                return provide();
            }

            public Navigator provide() {
                // A null navigator from the parent throws NullPointerException on each call, since
                // nothing is cached.
                return Preconditions.checkNotNull(dependencies.navigator(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.settingsProvider = new Factory<Settings>() {
            private final AppDependencies dependencies = builder.parentComponent;

            @Override
            public Settings get() {
                return provide();
            }

            public Settings provide() {
                return Preconditions.checkNotNull(dependencies.settings(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.activityProvider = AppModule_ActivityFactory.create(builder.module);
        this.viewHolderProvider = MainActivityModule_ViewHolderFactory.create(activityProvider);


    }


    @Override
    public Navigator navigator() {
        return navigatorProvider.get();
    }

    @Override
    public Settings settings() {
        return settingsProvider.get();
    }

    @Override
    public StateHelper createStateHelper() {
        return new StateHelper();
    }

    @Override
    public ViewHolder createViewHolder() {
        // Creates a new ViewHolder on each call, built around the activity from the module.
        return new ViewHolder(activityProvider.get());
    }

    public static final class Builder {
        private AppModule module;
        private AppDependencies parentComponent;

        private Builder() {
        }

        public Builder setModule(AppModule module) {
            // A null module is rejected here with NullPointerException, not later at build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setParentComponent(AppDependencies parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        /**
         * The module is checked before the parent, so when both are missing the error names
         * AppModule.
         */
        public StartActivity.Component build() {
            if (module == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (parentComponent == null) {
                throw new IllegalStateException(AppDependencies.class.getCanonicalName() + " must be set");
            }
            return new MainComponent(this);
        }
    }
}
