/*
 * Provider subtype used as the declared type of this package's provider factories.
 */
package unnamed;

import javax.inject.Provider;

public interface Factory<T> extends Provider<T> {}
