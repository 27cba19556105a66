/*
 * Parent-component contract that gives child components their navigator and settings.
 */
package unnamed;

public interface AppDependencies {

    Navigator navigator();

    Settings settings();
}
