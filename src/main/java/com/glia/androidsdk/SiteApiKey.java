package com.glia.androidsdk;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

/**
 * Site API key made of an id and a secret.
 */
@SuppressWarnings({"WeakerAccess", "unused", "FieldCanBeLocal"})
public class SiteApiKey {
    @NonNull
    private final String keyId;
    @NonNull
    private final String keySecret;

    /**
     * Site API key made of an id and a secret.
     *
     * @param keyId Public keyId value from your Site API key.
     * @param keySecret Secret keySecret value from your Site API key.
     */
    @SuppressWarnings("WeakerAccess")
    public SiteApiKey(@NonNull String keyId, @NonNull String keySecret) {
        // Both values are stored as given. The annotations are not checked at run time, so a null
        // argument reaches the getters unchanged.
        this.keyId = keyId;
        this.keySecret = keySecret;
    }

    /** @hide */
    @NotNull
    public String getId() {
        return keyId;
    }

    /** @hide */
    @NotNull
    public String getSecret() {
        return keySecret;
    }
}
