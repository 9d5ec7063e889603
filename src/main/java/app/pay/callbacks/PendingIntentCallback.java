/*
 * Completes a task with the PendingIntent returned by the pay service, or with an API exception
 * when the status is not successful. The intent may be null.
 */
package app.pay.callbacks;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.pay.zzx;
import com.google.android.gms.internal.pay.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentCallback extends zzy {
    public final TaskCompletionSource source;

    /**
     * The client is not stored; only the completion source is kept.
     */
    public PendingIntentCallback(zzx client, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzp(Status status, @Nullable PendingIntent pendingIntent) {
        TaskUtil.trySetResultOrApiException(status, pendingIntent, this.source);
    }
}
