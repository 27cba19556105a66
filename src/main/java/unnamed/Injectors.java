/*
 * Helpers for members injection: a shared injector that only null-checks its target, and a call
 * that injects into an instance and returns it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class Injectors {
    

    @SuppressWarnings("unchecked")
    public static <T> MembersInjector<T> noOpInjector() {
        // One enum constant serves every type; the unchecked cast works for any T because the
        // instance only null-checks its argument.
        return (MembersInjector<T>) NoOpInjector.INSTANCE;
    }

    

    public static <T> T injectAndReturn(MembersInjector<T> injector, T instance) {
        injector.injectMembers(instance);
        return instance;
    }

    
    enum NoOpInjector implements MembersInjector<Object> {
        INSTANCE;
        

        @Override
        public void injectMembers(Object instance) {
            // A null target still throws NullPointerException, as the other injectors do.
            Preconditions.checkNotNull(instance);

            // no-op.
        }
    }
    
}
