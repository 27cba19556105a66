/*
 * Empty class; ActionService receives it lazily through MainApplication.
 */
package unnamed;

public class ServiceData {
}
