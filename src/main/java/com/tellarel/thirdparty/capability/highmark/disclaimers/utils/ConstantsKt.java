/*
 * Constants for the disclaimers library: named integers, tenant identifiers paired by prefix with
 * app type names, API base URLs for each environment with display names, and CDN hosts.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.utils;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {

    public static final int NUMBER_TWENTY_FOUR =  24;
    public static final int NUMBER_TWENTY_SIX =  26;
    public static final int NUMBER_SIXTEEN =  16;
    public static final int NUMBER_FOUR_HUNDRED =  400;
    public static final int NUMBER_SEVEN_HUNDRED =  700;

    @NotNull
    public static final String AMH_TENANT_ID =  "highmark-allmyhealth";

    @NotNull
    public static final String BENEFICITY_TENANT_ID =  "highmark-beneficity";

    @NotNull
    public static final String HIGH_MARK_TENANT_ID =  "highmark-iel";

    @NotNull
    public static final String BCBSWY_TENANT_ID =  "bcbs-wyoming";

    @NotNull
    public static final String AMH_APP_TYPE =  "all-my-health-app";

    @NotNull
    public static final String BENEFICITY_APP_TYPE =  "beneficity-app";

    @NotNull
    public static final String HIGH_MARK_APP_TYPE =  "my-highmark-app";

    @NotNull
    public static final String BCBSWY_APP_TYPE =  "bcbswy-app";

    @NotNull
    public static final String FRIENDLY_NAME_STAGE =  "staging";

    /**
     * These end at "/digital/" with no version segment. Resolved against this base, the
     * DisclaimersAPI path "v3/members/benefits/disclaimers" gives
     * .../digital/v3/members/benefits/disclaimers.
     */
    @NotNull
    public static final String BASE_STAGE_URL =  "https://apiqa.health-api.example/digital/";

    @NotNull
    public static final String BASE_PROD_URL =  "https://api.health-api.example/digital/";

    @NotNull
    public static final String FRIENDLY_NAME_PROD = "Production";

    /**
     * The CDN hosts have no trailing slash, so any path appended by string concatenation must
     * begin with "/".
     */
    @NotNull
    public static final String BASE_CDN_STAGE_URL =  "https://test.cdn.health-cdn.example";

    @NotNull
    public static final String BASE_CDN_PROD_URL =  "https://cdn.health-cdn.example";
}
