/*
 * Gson-mapped site configuration with read-only getters. Fields declared as boxed Boolean stay
 * null when their key is absent, so callers can tell "not sent" apart from false. Primitive fields
 * fall back to false or 0 instead. The nested ObservationFps holds two frame rates and serves them
 * through SiteInfo.ObservationFpsSettings.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.glia.androidsdk.Operator;
import com.glia.androidsdk.site.SiteInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiteSettings {
    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("default_operator_picture")
    @Nullable
    private Operator.Picture defaultOperatorPicture;

    @SerializedName("always_use_default_operator_picture")
    private boolean alwaysUseDefaultOperatorPicture;

    @SerializedName("allowed_file_senders")
    private FileSenderPermissions allowedFileSenders;

    @SerializedName("masking_regular_expressions")
    @Nullable
    private List<String> maskingRegularExpressions;

    @SerializedName("visitor_app_default_locale")
    private String visitorAppDefaultLocale;

    /**
     * Boxed, like the other mobile flags below, so null means the key was not sent.
     */
    @SerializedName("mobile_observation_indication_enabled")
    private Boolean mobileObservationIndicationEnabled;

    @SerializedName("mobile_confirm_dialog_enabled")
    private Boolean mobileConfirmDialogEnabled;

    @SerializedName("mobile_observation_enabled")
    private Boolean mobileObservationEnabled;

    @SerializedName("mobile_observation_video_fps")
    @Nullable
    private ObservationFps mobileObservationVideoFps;

    public static class ObservationFps implements SiteInfo.ObservationFpsSettings {
        /**
         * Each rate is 0 when its key is missing from the JSON.
         */
        @SerializedName("unlimited")
        private int unlimitedFps;

        @SerializedName("metered")
        private int meteredFps;

        @Override
        public int forUnlimitedInternet() {
            return unlimitedFps;
        }

        @Override
        public int forMeteredInternet() {
            return meteredFps;
        }
    }

    public FileSenderPermissions getAllowedFileSenders() {
        return allowedFileSenders;
    }

    public Boolean getMobileConfirmDialogEnabled() {
        return mobileConfirmDialogEnabled;
    }

    @Nullable
    public Operator.Picture getDefaultOperatorPicture() {
        return defaultOperatorPicture;
    }

    public boolean isAlwaysUseDefaultOperatorPicture() {
        return alwaysUseDefaultOperatorPicture;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public Boolean getMobileObservationEnabled() {
        return mobileObservationEnabled;
    }

    @Nullable
    public List<String> getMaskingRegularExpressions() {
        return maskingRegularExpressions;
    }

    @NonNull
    public ObservationFps getMobileObservationVideoFps() {
        return mobileObservationVideoFps;
    }

    public Boolean getMobileObservationIndicationEnabled() {
        return mobileObservationIndicationEnabled;
    }

    public String getVisitorAppDefaultLocale() {
        return visitorAppDefaultLocale;
    }
}
