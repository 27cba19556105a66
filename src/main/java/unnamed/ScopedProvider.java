/*
 * Caches the first value from a delegate Provider, returns it on every later get and then drops
 * the delegate. get uses double-checked locking on a volatile field. A private sentinel marks that
 * nothing is computed yet, so a null result is cached too. scoped and asLazy wrap a provider
 * unless it already has the behaviour they need.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScopedProvider<T> implements Lazy<T>, Provider<T> {

  private static final Object UNINITIALIZED = new Object();

  private volatile Object cachedValue = UNINITIALIZED;
  private volatile Provider<T> delegate;

  private ScopedProvider(Provider<T> delegate) {
    assert delegate != null;
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object value = cachedValue;
    // Once a value is cached, this fast path skips the lock; the volatile read makes the value
    // visible across threads.
    if (value == UNINITIALIZED) {
      synchronized (this) {
        value = cachedValue;
        if (value == UNINITIALIZED) {
          value = delegate.get();
          Object currentInstance = cachedValue;
          // If delegate.get re-entered this provider and cached a different value, there would be
          // two instances of one scoped value, so it throws instead.
          if (currentInstance != UNINITIALIZED && currentInstance != value) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + value);
          }
          cachedValue = value;
          // the value is cached, the delegate is no longer needed
          delegate = null;
        }
      }
    }
    return (T) value;
  }

  @SuppressWarnings("unchecked")
  public static <T> Provider<T> scoped(Provider<T> provider) {
    Preconditions.checkNotNull(provider);
    // A provider that is already a ScopedProvider is returned as it is, so no second cache layer
    // is added.
    return (provider instanceof ScopedProvider) ? provider : new ScopedProvider<T>(provider);
  }

  @SuppressWarnings("unchecked")
  public static <T> Lazy<T> asLazy(Provider<T> provider) {
    // Any existing Lazy is returned unchanged. Otherwise each call makes a new caching wrapper, so
    // two asLazy calls on one provider give separate caches.
    return (provider instanceof Lazy)
        ? (Lazy<T>) provider
        : new ScopedProvider<T>(Preconditions.checkNotNull(provider));
  }
}
