/*
 * Finishes a pay-service task in one of two ways. A fault object fails it with a wrapping
 * exception. A status completes it with a null result or an API exception.
 */
package app.pay.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.pay.zzx;
import com.google.android.gms.internal.pay.zzy;
import com.google.android.gms.pay.zzbm;
import com.google.android.gms.pay.zzbo;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PaymentErrorCallback extends zzy {
    public final TaskCompletionSource source;

    public PaymentErrorCallback(zzx client, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzm(zzbm paymentFault) {
        // The fault is wrapped so the task fails with an Exception that carries it.
        zzbo error = new zzbo(paymentFault);
        source.setException(error);
    }

    @Override
    public final void zzt(Status status) {
        // This uses the non-try setter, so completing a source that is already done throws.
        TaskUtil.setResultOrApiException(status, (Object) null, this.source);
    }

}
