package unnamed;

import android.app.Activity;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import krasilnikov.alexey.cryptopass.R;

/**
 * The layout's views for one activity, looked up on use, since it may be built before the layout
 * is set.
 */
public class ViewHolder {

    private final Activity activity;

    public ViewHolder(Activity activity) {
        this.activity = activity;
    }

    public EditText site() {
        return activity.findViewById(R.id.site);
    }

    public EditText user() {
        return activity.findViewById(R.id.user);
    }

    public EditText password() {
        return activity.findViewById(R.id.password);
    }

    public TextView result() {
        return activity.findViewById(R.id.result);
    }

    /**
     * Listens to each of the three input fields.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        site().addTextChangedListener(watcher);
        user().addTextChangedListener(watcher);
        password().addTextChangedListener(watcher);
    }

    public LoginRequest request() {
        return new LoginRequest(site().getText().toString(), user().getText().toString(),
                password().getText().toString());
    }
}
