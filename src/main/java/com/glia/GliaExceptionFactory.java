package com.glia;

import androidx.annotation.Nullable;

import com.glia.androidsdk.GliaException;

/**
 * Creates exceptions from response results.
 */
public interface GliaExceptionFactory {
    /**
     * Creates a {@link GliaException} for the given response, or returns {@code null}.
     *
     * @param response  a response body result
     * @param httpCode  result status
     *
     * @return          the created exception, or {@code null}
     */
    @Nullable GliaException createException(@Nullable String response, int httpCode);
}
