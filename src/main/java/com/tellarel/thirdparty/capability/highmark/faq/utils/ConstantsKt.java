/*
 * Collects the FAQ module's fixed values: plain int sizes, expand and collapse labels, a screen
 * name, tenant id and app type string pairs, an analytics property key, and base URLs with
 * friendly names for staging and production.
 */
package com.tellarel.thirdparty.capability.highmark.faq.utils;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {
    /**
     * These are named only after their values and carry no unit, so changing one changes every
     * place that uses it.
     */
    public static final int NUMBER_ONE_SIXTY = 160;
    public static final int NUMBER_SIXTEEN = 16;
    public static final int NUMBER_THIRTY_TWO = 32;
    public static final int NUMBER_TWENTY_FOUR = 24;
    /**
     * COLLAPSE and EXPAND are plain strings, so any comparison against them is case-sensitive.
     */
    @NotNull
    public static final String COLLAPSE = "collapse";
    @NotNull
    public static final String EXPAND = "expand";
    @NotNull
    public static final String FAQ = "faq";
    /**
     * Tenant ids and app types come in pairs that share a name prefix. The order within a pair
     * varies, with app type first for some pairs and tenant id first for others, so match pairs by
     * prefix and not by position.
     */
    @NotNull
    public static final String BCBSWY_APP_TYPE = "bcbswy-app";
    @NotNull
    public static final String BCBSWY_TENANT_ID = "bcbs-wyoming";
    @NotNull
    public static final String HIGH_MARK_APP_TYPE = "my-highmark-app";
    @NotNull
    public static final String HIGH_MARK_TENANT_ID = "highmark-iel";
    @NotNull
    public static final String AMH_TENANT_ID = "highmark-allmyhealth";
    @NotNull
    public static final String AMH_APP_TYPE = "all-my-health-app";
    @NotNull
    public static final String BENEFICITY_TENANT_ID = "highmark-beneficity";
    @NotNull
    public static final String BENEFICITY_APP_TYPE = "beneficity-app";
    @NotNull
    public static final String VALREVIO = "valrevio";
    @NotNull
    public static final String EASY_PLAN_FAQ_PAGE = "Easy Plan FAQ Page";
    @NotNull
    public static final String ANALYTICS_PROPERTY_NAME_EVENT_AUTHOR = "event_author";
    /**
     * Both base URLs end in a slash, which Retrofit requires of a base URL and which lets relative
     * endpoint paths extend the path.
     */
    @NotNull
    public static final String BASE_STAGE_URL = "https://apiqa.health-plan.example/digital/v3/";
    @NotNull
    public static final String BASE_PROD_URL = "https://api.health-plan.example/digital/v3/";
    /**
     * The friendly names differ in case ("staging" and "Production"), so exact matches must keep
     * that casing.
     */
    @NotNull
    public static final String FRIENDLY_NAME_STAGE = "staging";
    @NotNull
    public static final String FRIENDLY_NAME_PROD = "Production";
}
