/*
 * Handles a status from the pay service by first starting its resolution through an activity
 * result launcher when possible. It then always completes the task from that same status.
 */
package app.pay.callbacks;

import android.app.PendingIntent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.pay.zzx;
import com.google.android.gms.internal.pay.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResolutionLaunchCallback extends zzy {

    /**
     * May be null, in which case no resolution is ever launched.
     */
    public final ActivityResultLauncher launcher;
    public final TaskCompletionSource source;

    public ResolutionLaunchCallback(zzx client, ActivityResultLauncher launcher, TaskCompletionSource source) {
        this.launcher = launcher;
        this.source = source;
    }

    @Override
    public final void zzh(Status status) {
        // A launch needs all three conditions: success, an attached resolution and a launcher. For
        // example, a failed status that carries a resolution only fails the task.
        if (status.isSuccess() && status.hasResolution() && launcher != null) {
            // checkNotNull throws if hasResolution was true but getResolution returns null.
            PendingIntent pendingIntent = Preconditions.checkNotNull(status.getResolution());
            IntentSenderRequest request = (new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build());
            launcher.launch(request);
        }

        // This runs whether or not a launch happened, so on success the task resolves to null
        // without waiting for the launched activity's result.
        TaskUtil.trySetResultOrApiException(status, (Void) null, this.source);
    }
}
