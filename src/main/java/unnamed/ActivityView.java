/*
 * Each edit builds a request from all three fields and loads it through the presenter, showing
 * progress only when there is a password. The presenter's results come back through the
 * ResultVisitor callbacks, and each callback hides progress and writes the result text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The v14 screen: hands each edit of the three fields to the presenter and shows its results.
 */
public class ActivityView implements ResultVisitor, TextWatcher {

    /**
     * Public so the injector can assign it; it must be set before attach.
     */
    public Presenter presenter;

    private final ViewHolder viewHolder;

    private final ProgressController progressController;

    public ActivityView(ViewHolder viewHolder, ProgressController progressController) {
        this.viewHolder = viewHolder;
        this.progressController = progressController;
    }

    /**
     * Called once the presenter is injected and the layout is set.
     */
    public void attach() {
        presenter.attach(this);
        viewHolder.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        LoginRequest request = viewHolder.request();
        // With an empty password there is nothing to wait for, so progress stays hidden. The
        // request is still loaded, and LauncherScreenTest expects it to produce an empty result.
        if (!request.isEmpty())
            progressController.setProgressVisible(true);
        presenter.load(request);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onError(Exception err) {
        show(err.toString());
    }

    @Override
    public void onValue(Account account, String value) {
        show(value);
    }

    @Override
    public void onEmpty() {
        show("");
    }

    private void show(String text) {
        progressController.setProgressVisible(false);
        viewHolder.result().setText(text);
    }
}
