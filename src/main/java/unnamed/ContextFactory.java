/*
 * Supplies the module's Context on each get and rejects a null with a NullPointerException
 * carrying the given message.
 */
package unnamed;

import dagger.internal.Preconditions;

import android.content.Context;

public final class ContextFactory implements Factory<Context> {
    private final ApplicationModule module;

    public ContextFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        return provide();
    }

    /**
     * Nothing is cached here: the module is asked on every call, and it just returns its stored
     * Application.
     */
    public Context provide() {
        return Preconditions.checkNotNull(
                module.provideContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(ApplicationModule module) {
        return new ContextFactory(module);
    }
}
