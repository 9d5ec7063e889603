package com.glia.androidsdk;

import androidx.annotation.Nullable;

/**
 * Receives the outcome of one SDK request: the result, or the error that stopped it (the other
 * argument is then null).
 */
public interface RequestCallback<T> {
    void onResult(@Nullable T result, @Nullable GliaException exception);
}
