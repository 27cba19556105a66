/*
 * Outcome of a CryptoLoader pass that routes itself to the matching ResultVisitor method.
 */
package unnamed;

abstract class LoadResult {

    abstract void dispatch(ResultVisitor visitor);

}
