/*
 * Start screen for v8, implementing MainActivity for a MainPresenter. onCreate builds a
 * MainComponent, sets the layout, and restores or creates the presenter before attaching this
 * screen to it. Edits to the three fields are submitted from onPostCreate on. The presenter
 * follows the lifecycle: resume on onResume, detach on onPause, defer when the activity is
 * retained and cancel on onDestroy. Every display callback hides the progress bar and writes the
 * result view, and only showProgress makes the bar visible.
 */
package krasilnikov.alexey.cryptopass.v8;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import krasilnikov.alexey.cryptopass.R;
import unnamed.AppDependencies;
import unnamed.AppModule;
import unnamed.MainComponent;
import unnamed.MainPresenter;
import unnamed.Navigator;
import unnamed.ProgressBarController;
import unnamed.Settings;
import unnamed.StateHelper;
import unnamed.ViewHolder;

public class StartActivity extends Activity implements MainActivity, TextWatcher {

    private ViewHolder viewHolder;

    private ProgressBarController progress;

    /**
     * Either a new MainPresenter or the one offered by the previous instance, so it can outlive
     * this activity across a configuration change.
     */
    private MainPresenter presenter;

    public interface Component {

        Navigator navigator();

        Settings settings();

        StateHelper createStateHelper();

        ViewHolder createViewHolder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Component component = MainComponent.builder()
                .setModule(new AppModule(this))
                .setParentComponent((AppDependencies) getApplication())
                .build();
        // Must come before the presenter attaches, because ViewHolder looks its views up on use
        // and the presenter's callbacks write to them.
        setContentView(R.layout.main);
        viewHolder = component.createViewHolder();
        progress = new ProgressBarController(this);
        // Whatever onRetainNonConfigurationInstance returned in the previous instance is reused
        // here only if it is a MainPresenter. OldScreenTest checks that a finished result is shown
        // again after recreation without recomputing.
        presenter = component.createStateHelper().restorePresenter(this);
        presenter.attach(this);
    }

    /**
     * Listens only after the fields' saved state is restored, so restoring submits nothing.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        viewHolder.addTextChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a pause has cleared the result, OldScreenTest expects progress to be visible again
        // until the result comes back.
        presenter.resume();
    }

    @Override
    protected void onPause() {
        presenter.detach();
        super.onPause();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Runs before a configuration-change destroy. The next instance's StateHelper receives
        // whatever defer returns.
        return presenter.defer();
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, including the one after onRetainNonConfigurationInstance during
        // recreation.
        presenter.cancel();
        super.onDestroy();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires for an edit to any of the three fields, and always submits a request built from
        // all three current values.
        presenter.submit(viewHolder.request());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void showEmpty() {
        show("");
    }

    @Override
    public void showError(Exception err) {
        // toString gives the exception's class name, followed by its message when there is one.
        show(err.toString());
    }

    @Override
    public void showResult(String value) {
        show(value);
    }

    /**
     * Clears the result on pause; resume shows it again.
     */
    @Override
    public void reset() {
        show("");
    }

    @Override
    public void restoreResult(String password, String value) {
        // Only the value is displayed; the password argument is not used.
        show(value);
    }

    @Override
    public void showProgress() {
        progress.setProgressVisible(true);
    }

    private void show(String text) {
        // Each result, error or empty state hides progress, and StartApp.awaitResult waits for
        // exactly that before reading the result view.
        progress.setProgressVisible(false);
        viewHolder.result().setText(text);
    }
}
