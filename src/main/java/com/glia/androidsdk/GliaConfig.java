package com.glia.androidsdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.glia.LogDispatcher;

/**
 * SDK configuration.
 */
public class GliaConfig {

    /**
     * TAG for LogDispatcher
     */
    private static final String TAG = GliaConfig.class.getSimpleName();
    /**
     * All fields are final and set once in a constructor; the class has no setters.
     */
    private final String appToken;
    private final String siteId;
    private final Context context;
    private final String region;
    private final String manualLocaleOverride;
    private final int requestCode;
    private final SiteApiKey siteApiKey;
    private final String baseDomain;

    /**
     * Deprecated path: apiToken is accepted but never stored, and siteApiKey, manualLocaleOverride
     * and baseDomain stay null. A deprecation warning is logged on each call.
     */
    @Deprecated
    public GliaConfig(String appToken, String apiToken, String siteId, Context context, String region, int requestCode) {
        LogDispatcher.logDeprecatedMethodUse(TAG, "GliaConfig(String, String, String, Context, String, int)");
        this.appToken = appToken;
        this.siteId = siteId;
        this.context = context;
        this.region = region;
        this.requestCode = requestCode;
        this.siteApiKey = null;
        this.manualLocaleOverride = null;
        this.baseDomain = null;
    }

    /**
     * The fifth String, named unused, is discarded. The cast on null is required because the
     * deprecated constructor also takes String, String, String, Context, String, int. A bare null
     * would be ambiguous; the cast selects the SiteApiKey overload.
     */
    public GliaConfig(String appToken, String siteId, Context context, String region, String unused, int requestCode) {
        this((SiteApiKey) null, appToken, siteId, context, region, requestCode);
    }

    /**
     * Leaves manualLocaleOverride and baseDomain null; use the full constructor or the Builder to
     * set them.
     */
    public GliaConfig(SiteApiKey siteApiKey, String appToken, String siteId, Context context, String region, int requestCode) {
        this.siteApiKey = siteApiKey;
        this.appToken = appToken;
        this.siteId = siteId;
        this.context = context;
        this.region = region;
        this.manualLocaleOverride = null;
        this.requestCode = requestCode;
        this.baseDomain = null;
    }

    /**
     * Full form that Builder.build uses; every field is taken as given, nulls included.
     */
    public GliaConfig(SiteApiKey siteApiKey, String appToken, String siteId, Context context, String region, String manualLocaleOverride, int requestCode, String baseDomain) {
        this.siteApiKey = siteApiKey;
        this.appToken = appToken;
        this.siteId = siteId;
        this.context = context;
        this.region = region;
        this.manualLocaleOverride = manualLocaleOverride;
        this.requestCode = requestCode;
        this.baseDomain = baseDomain;
    }

    /**
     * Allows to get your TAG identifier.
     *
     * @return identifier
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * @return api token
     */
    @Deprecated
    public String getApiToken() {
        // Always returns null, since no constructor stores an api token.
        LogDispatcher.logDeprecatedMethodUse(TAG, "getApiToken()");
        return null;
    }

    /**
     * @return app token
     */
    public String getAppToken() {
        return appToken;
    }

    /**
     * @return base domain
     */
    public String getBaseDomain() {
        return baseDomain;
    }

    /**
     * @return site api key
     */
    public SiteApiKey getSiteApiKey() {
        return siteApiKey;
    }

    /**
     * @return Android application context
     */
    public Context getContext() {
        return context;
    }

    /**
     * @return region
     */
    public String getRegion() {
        return region;
    }

    /**
     * @return manual locale override string
     */
    public String getManualLocaleOverride() {
        return manualLocaleOverride;
    }

    /**
     * @return engagement request code
     */
    public int getRequestCode() {
        return requestCode;
    }

    /**
     * @return site id
     */
    public String getSiteId() {
        return siteId;
    }

    /**
     * Region codes for config configuration.
     *
     * @see GliaConfig
     */
    public static class Regions {
        /**
         * For default USA region code.
         */
        @NonNull
        public static String US = "us";
        /**
         * For default EUROPE REGION code.
         */
        @NonNull
        public static String EU = "eu";
    }

    /**
     * Helper utility for config configuration.
     *
     * @see GliaConfig
     */
    public static class Builder {

        String appToken;
        SiteApiKey siteApiKey;
        String siteId;
        Context context;
        String region;
        String manualLocaleOverride;
        String baseDomain;
        /**
         * Default used when setRequestCode is never called; the constructors take requestCode
         * directly and apply no default.
         */
        int requestCode = 45554442;

        public Builder() {
        }

        /**
         * @param apiToken ignored
         * @return builder instance
         * @deprecated no longer used
         */
        @Deprecated
        @NonNull
        public Builder setApiToken(@Nullable String apiToken) {
            // The argument is ignored; only the deprecation is logged.
            LogDispatcher.logDeprecatedMethodUse(GliaConfig.getTag(), "setApiToken(String)");
            return this;
        }

        /**
         *
         * @param appToken app token.
         * @return builder instance
         */
        @Deprecated
        @NonNull
        public Builder setAppToken(@Nullable String appToken) {
            // Though deprecated, the token is still stored and passed on by build.
            LogDispatcher.logDeprecatedMethodUse(GliaConfig.getTag(), "setAppToken(String)");
            this.appToken = appToken;
            return this;
        }

        /**
         * Sets the base domain.
         * @param baseDomain base domain value
         * @return builder instance
         */
        @NonNull
        public Builder setBaseDomain(@Nullable String baseDomain) {
            this.baseDomain = baseDomain;
            return this;
        }

        /**
         * Sets the Android Context.
         * @param context android application context
         * @return builder instance
         */
        @NonNull
        public Builder setContext(@Nullable Context context) {
            this.context = context;
            return this;
        }

        /**
         * Sets the manual locale override.
         * @param manualLocaleOverride manual locale override string
         * @return builder instance
         */
        @NonNull
        public Builder setManualLocaleOverride(@Nullable String manualLocaleOverride) {
            this.manualLocaleOverride = manualLocaleOverride;
            return this;
        }

        /**
         * Sets the region.
         * @param region region
         * @return builder instance
         */
        @NonNull
        public Builder setRegion(@Nullable String region) {
            this.region = region;
            return this;
        }

        /**
         * Sets the request code.
         *
         * @param requestCode identifier to be used
         * @return builder instance
         */
        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * Sets the site api key.
         * @param siteApiKey api key.
         * @return builder instance
         */
        @NonNull
        public Builder setSiteApiKey(@Nullable SiteApiKey siteApiKey) {
            this.siteApiKey = siteApiKey;
            return this;
        }

        /**
         * Sets the site ID.
         *
         * @param siteId site id
         * @return builder instance
         */
        @NonNull
        public Builder setSiteId(@Nullable String siteId) {
            this.siteId = siteId;
            return this;
        }

        /**
         * No checks are made: unset fields reach the config as null, and requestCode keeps its
         * default unless set.
         */
        @NonNull
        public GliaConfig build() {
            return new GliaConfig(siteApiKey, appToken, siteId, context, region, manualLocaleOverride, requestCode, baseDomain);
        }
    }
}
