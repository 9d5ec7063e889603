/*
 * RequestCallback that casts the result to Void and passes it with the error to
 * GliaCore.onVoidResult; the int constructor ignores its argument.
 */
package com.glia.androidsdk.internal;

import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.RequestCallback;

public final class VoidCallbackAdapter implements RequestCallback {
    public VoidCallbackAdapter() {}

    @Override
    public final void onResult(Object t, GliaException error) {
        GliaCore.onVoidResult((Void) t, error);
    }

    public VoidCallbackAdapter(int i) {}
}
