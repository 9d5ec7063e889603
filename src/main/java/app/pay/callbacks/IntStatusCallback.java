/*
 * Completes a task with an integer reported by the pay service, after remapping two special
 * values. Every other value is passed through with its status to TaskUtil.
 */
package app.pay.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.pay.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntStatusCallback extends zzy {
    public final TaskCompletionSource source;

    public IntStatusCallback(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzi(Status status, int deviceCapability) {
        // A successful status carrying 3 is replaced by an internal-error status, so the task
        // fails rather than resolving to 3.
        if (status.isSuccess() && deviceCapability == 3) {
            status = Status.RESULT_INTERNAL_ERROR;
            TaskUtil.trySetResultOrApiException(status, (Void) null, this.source);
            return;
        }
        // Value 1 is reported as 2 under the original status. For example, success with 1 resolves
        // the task to 2.
        if (deviceCapability == 1) {
            TaskUtil.trySetResultOrApiException(status, 2, this.source);
            return;
        }

        TaskUtil.trySetResultOrApiException(status, deviceCapability, this.source);
    }

}
