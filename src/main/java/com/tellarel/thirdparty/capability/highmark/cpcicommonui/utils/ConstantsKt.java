/*
 * Shared values for this module: small named integers, tenant identifiers paired by prefix with
 * app type names, and staging and production base URLs with their display names.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {

    public static final int NUMBER_ZERO =  0;
    public static final int NUMBER_ONE =  1;
    public static final int NUMBER_TWO =  2;
    public static final int NUMBER_THREE =  3;
    public static final int NUMBER_FOUR_HUNDRED_ONE =  401;

    /**
     * Each tenant ID lines up with the app type of the same prefix, for example AMH_TENANT_ID with
     * AMH_APP_TYPE.
     */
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
     * Base URLs end with "/", as Retrofit requires, and carry the v1 segment that relative
     * endpoint paths are appended to.
     */
    @NotNull
    public static final String BASE_STAGE_URL =  "https://apiqa.health-api.example/digital/v1/";

    @NotNull
    public static final String BASE_PROD_URL =  "https://api.health-api.example/digital/v1/";

    /**
     * Unlike "staging", this name is capitalized, so exact string comparisons must respect case.
     */
    @NotNull
    public static final String FRIENDLY_NAME_PROD =  "Production";
}
