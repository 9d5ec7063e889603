package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.RequestCallback;

/**
 * Casts the result to Void and forwards it with the error to GliaCore.onVoidResult.
 */
public final class VoidCallbackAdapter implements RequestCallback {
    public VoidCallbackAdapter() {}

    @Override
    public final void onResult(Object t, GliaException error) {
        GliaCore.onVoidResult((Void) t, error);
    }

    public VoidCallbackAdapter(int i) {}
}
