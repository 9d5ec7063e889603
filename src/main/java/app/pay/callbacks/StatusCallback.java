/*
 * Completes a task with a null result when the pay service's status succeeds, or with an API
 * exception when it fails. The try variant leaves an already completed task untouched.
 */
package app.pay.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.pay.zzx;
import com.google.android.gms.internal.pay.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCallback extends zzy {
    public final TaskCompletionSource source;

    public StatusCallback(zzx client, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzt(Status status) {
        TaskUtil.trySetResultOrApiException(status, (Void) null, this.source);
    }

}
