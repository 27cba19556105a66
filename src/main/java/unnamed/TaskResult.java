/*
 * Outcome of a CryptoTask that routes itself to the matching TaskCallback method.
 */
package unnamed;

abstract class TaskResult {

    public abstract void dispatch(TaskCallback callback);

}
