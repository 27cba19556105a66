/*
 * Start screen for v14. onCreate builds a StartActivityComponent from an AppModule, with the
 * application as parent. It injects the activity first, then sets the layout and wraps the
 * injected holder and progress controller in an ActivityView. Next it injects that view and
 * attaches it. onDestroy tears down the view's presenter.
 */
package krasilnikov.alexey.cryptopass.v14;

import android.app.Activity;
import android.os.Bundle;

import krasilnikov.alexey.cryptopass.R;
import unnamed.ActivityView;
import unnamed.AppDependencies;
import unnamed.AppModule;
import unnamed.Navigator;
import unnamed.ProgressController;
import unnamed.StartActivityComponent;
import unnamed.ViewHolder;

public class StartActivity extends Activity {

    public Navigator navigator;

    public ViewHolder viewHolder;

    public ProgressController progressController;

    private ActivityView view;

    /**
     * Both methods are called in onCreate, injectActivity before injectView, because the view is
     * built from what injectActivity supplies.
     */
    public interface Component {

        void injectView(ActivityView view);

        void injectActivity(StartActivity activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Component component = StartActivityComponent.builder()
                .setModule(new AppModule(this))
                .setParentComponent((AppDependencies) getApplication())
                .build();
        // Before the layout: the progress controller may request a window feature.
        component.injectActivity(this);
        setContentView(R.layout.main);
        // viewHolder and progressController are read here, so injectActivity must already have
        // run.
        view = new ActivityView(viewHolder, progressController);
        component.injectView(view);
        // attach calls the presenter, so injectView must have set it first.
        view.attach();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the presenter from its loader and abandons the loader, ending any running
        // computation along with the activity.
        view.presenter.destroy();
        super.onDestroy();
    }
}
