/*
 * Shows or hides a screen's progress indicator; every ActivityView result hides it.
 */
package unnamed;

public interface ProgressController {

    void setProgressVisible(boolean visible);
}
