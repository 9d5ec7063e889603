package com.glia.androidsdk.site;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.glia.androidsdk.Operator;

/**
 * The site's settings that shape engagements: operator pictures, observation and file sharing.
 */
public interface SiteInfo {
    /** Who may send files in a chat. */
    interface AllowedFileSenders {
        boolean isOperatorAllowed();

        boolean isVisitorAllowed();
    }

    /** Frame rates for live observation, by kind of network. */
    interface ObservationFpsSettings {
        int forUnlimitedInternet();

        int forMeteredInternet();
    }

    @NonNull
    String getId();

    @Nullable
    Operator.Picture getDefaultOperatorPicture();

    boolean isAlwaysUseDefaultOperatorPicture();

    @Nullable
    Boolean isObservationIndicationEnabled();

    @Nullable
    Boolean isConfirmationDialogEnabled();

    @Nullable
    Boolean isLiveObservationEnabled();

    @NonNull
    AllowedFileSenders getAllowedFileSenders();

    @Nullable
    ObservationFpsSettings getObservationFpsSettings();
}
