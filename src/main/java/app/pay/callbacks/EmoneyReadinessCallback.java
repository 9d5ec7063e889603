/*
 * Completes a task when the pay service reports e-money readiness. The status and the possibly
 * null readiness value go to TaskUtil, which sets the value as the result on success or an API
 * exception on failure.
 */
package app.pay.callbacks;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.pay.zzx;
import com.google.android.gms.internal.pay.zzy;
import com.google.android.gms.pay.EmoneyReadiness;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class EmoneyReadinessCallback extends zzy {
    public final TaskCompletionSource source;

    /**
     * The client argument is not stored; only the completion source is kept for the callback.
     */
    public EmoneyReadinessCallback(zzx client, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzf(Status status, @Nullable EmoneyReadiness readiness) {
        TaskUtil.trySetResultOrApiException(status, readiness, this.source);
    }

}
