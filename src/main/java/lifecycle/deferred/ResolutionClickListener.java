/*
 * Click handler that starts a stored Intent from a stored Context, and logs rather than crashes
 * when no activity can handle that Intent.
 */
package lifecycle.deferred;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ResolutionClickListener implements View.OnClickListener {
    public final Context context;
    public final Intent intent;

    public ResolutionClickListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        // The finally block runs Callback's exit hook even when startActivity throws something
        // other than ActivityNotFoundException, so the enter and exit hooks stay paired.
        try {
            try {
                this.context.startActivity(this.intent);
            } catch (ActivityNotFoundException e) {
                Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
            }
        } finally {
            Callback.onClick_exit();
        }
    }
}
