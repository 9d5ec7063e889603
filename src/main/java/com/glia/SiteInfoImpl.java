/*
 * Holds site settings in final fields and exposes them through the SiteInfo interface, plus two
 * extra getters for PII patterns and a custom tag. Every field is set once in the constructor and
 * objects are stored by reference. Nullable Boolean flags pass through unchanged, so callers can
 * tell an unset flag from false.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.Operator;
import com.glia.androidsdk.site.SiteInfo;

import java.util.List;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class SiteInfoImpl implements SiteInfo {
    @NonNull
    private final String id;
    @Nullable
    private final Operator.Picture defaultOperatorPicture;
    private final boolean alwaysUseDefaultOperatorPicture;
    @NonNull
    private final FileSenderPermissions allowedFileSenders;
    /**
     * Boxed so it can be null; the getter returns it unchanged with no default.
     */
    @Nullable
    private final Boolean observationIndicationEnabled;
    @Nullable
    private final Boolean confirmationDialogEnabled;
    @Nullable
    private final Boolean liveObservationEnabled;
    /**
     * Frame-rate settings for observation video, or null.
     */
    @Nullable
    private final ObservationFpsSettings observationFpsSettings;

    /**
     * Compiled masking patterns; the list reference passed in is kept and returned, so later
     * changes to that list show through.
     */
    @NonNull
    private final List<Pattern> piiPatterns;

    /**
     * SiteApi fills this from the visitor app default locale.
     */
    @Nullable
    private final String customTag;

    /**
     * Argument order matters: customTag comes before the three observation flags, and SiteApi
     * passes every argument by position.
     */
    @VisibleForTesting
    public SiteInfoImpl(@NonNull String id,
                 @Nullable Operator.Picture defaultOperatorPicture,
                 boolean alwaysUseDefaultOperatorPicture,
                 @NonNull FileSenderPermissions allowedFileSenders,
                 @NonNull List<Pattern> piiPatterns,
                 @Nullable String customTag,
                 @Nullable Boolean observationIndicationEnabled,
                 @Nullable Boolean confirmationDialogEnabled,
                 @Nullable Boolean liveObservationEnabled,
                 @Nullable ObservationFpsSettings observationFpsSettings) {
        this.id = id;
        this.defaultOperatorPicture = defaultOperatorPicture;
        this.alwaysUseDefaultOperatorPicture = alwaysUseDefaultOperatorPicture;
        this.allowedFileSenders = allowedFileSenders;
        this.piiPatterns = piiPatterns;
        this.customTag = customTag;
        this.observationIndicationEnabled = observationIndicationEnabled;
        this.confirmationDialogEnabled = confirmationDialogEnabled;
        this.liveObservationEnabled = liveObservationEnabled;
        this.observationFpsSettings = observationFpsSettings;
    }

    @NonNull
    public List<Pattern> getPiiPatterns() {
        return piiPatterns;
    }

    @Nullable
    public String getCustomTag() {
        return customTag;
    }

    @Override
    @NotNull
    public String getId() {
        return id;
    }

    @Override
    @Nullable
    public Operator.Picture getDefaultOperatorPicture() {
        return defaultOperatorPicture;
    }

    @Override
    public boolean isAlwaysUseDefaultOperatorPicture() {
        return alwaysUseDefaultOperatorPicture;
    }

    @Nullable
    @Override
    public Boolean isObservationIndicationEnabled() {
        return this.observationIndicationEnabled;
    }

    @Nullable
    @Override
    public Boolean isConfirmationDialogEnabled() {
        return this.confirmationDialogEnabled;
    }

    @Nullable
    @Override
    public Boolean isLiveObservationEnabled() {
        return this.liveObservationEnabled;
    }

    @NonNull
    @Override
    public AllowedFileSenders getAllowedFileSenders() {
        // The stored FileSenderPermissions is returned through its AllowedFileSenders type.
        return this.allowedFileSenders;
    }

    @Nullable
    @Override
    public ObservationFpsSettings getObservationFpsSettings() {
        return this.observationFpsSettings;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the id, operator picture, its flag and file senders, leaving out patterns,
        // tag and observation settings; the label reads SiteInfoInternal.
        return "SiteInfoInternal{" +
                "id='" + id + '\'' +
                ", defaultOperatorPicture=" + defaultOperatorPicture +
                ", alwaysUseDefaultOperatorPicture=" + alwaysUseDefaultOperatorPicture +
                ", allowedFileSenders=" + allowedFileSenders +
                '}';
    }
}
