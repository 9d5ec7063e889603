/*
 * Holds networking constants: a chip label, API base URLs, tenant ID and app-type pairs,
 * environment friendly names, a log tag and three plan-year values. Most duplicate the PCP
 * constants as separate copies, so editing one leaves the other unchanged.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.utils;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {
    @NotNull
    public static final String CHIP = "chip";
    @NotNull
    public static final String BASE_STAGE_URL = "https://apiqa.plan-services.example/digital/";
    @NotNull
    public static final String BASE_PROD_URL = "https://api.plan-services.example/digital/";
    @NotNull
    public static final String BENEFICITY_TENANT_ID = "highmark-beneficity";
    @NotNull
    public static final String BENEFICITY_APP_TYPE = "beneficity-app";
    @NotNull
    public static final String AMH_TENANT_ID = "highmark-allmyhealth";
    @NotNull
    public static final String AMH_APP_TYPE = "all-my-health-app";
    @NotNull
    public static final String HIGH_MARK_TENANT_ID = "highmark-iel";
    @NotNull
    public static final String HIGH_MARK_APP_TYPE = "my-highmark-app";
    @NotNull
    public static final String FRIENDLY_NAME_PROD = "Production";
    @NotNull
    public static final String FRIENDLY_NAME_STAGE = "staging";
    /**
     * Differs from the PCP TAG, while the base URLs, tenants, app types and friendly names here
     * match it.
     */
    @NotNull
    public static final String TAG = "NETWORKING";
    @NotNull
    public static final String PLAN_YEAR_CURRENT = "current";
    @NotNull
    public static final String PLAN_YEAR_PAST = "past";
    @NotNull
    public static final String PLAN_YEAR_FUTURE = "future";
}
