/*
 * Holds the tobacco module's fixed values: tenant identifier strings and app-type strings for four
 * tenants, and the current and future plan-year values. It also holds production and staging base
 * URLs with display names, and named small integers. Every member is public static final and needs
 * no setup before use.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Constants used in the module
 *
 */

public final class ConstantsKt {

    /**
     * Each string here is a compile-time constant copied into the classes that read it, so
     * changing a value means rebuilding those classes, not only this one.
     */
    @NotNull
    public static final String HIGH_MARK_TENANT_ID = "highmark-iel";

    @NotNull
    public static final String BCBSWY_TENANT_ID = "bcbs-wyoming";

    @NotNull
    public static final String AMH_TENANT_ID = "highmark-allmyhealth";

    @NotNull
    public static final String BENEFICITY_TENANT_ID = "highmark-beneficity";

    @NotNull
    public static final String HIGH_MARK_APP_TYPE = "my-highmark-app";

    @NotNull
    public static final String BCBSWY_APP_TYPE = "bcbswy-app";

    @NotNull
    public static final String AMH_APP_TYPE = "all-my-health-app";

    @NotNull
    public static final String BENEFICITY_APP_TYPE = "beneficity-app";

    @NotNull
    public static final String PLAN_YEAR_CURRENT = "current";

    @NotNull
    public static final String PLAN_YEAR_FUTURE = "future";

    /**
     * Each int here is inlined where it is used.
     */
    public static final int NUMBER_ZERO = 0;
    public static final int NUMBER_ONE = 1;
    public static final int NUMBER_TWO = 2;
    public static final int NUMBER_THREE = 3;
    public static final int NUMBER_SIX = 6;
    public static final int NUMBER_TEN = 10;
    public static final int NUMBER_TWELVE = 12;
    public static final int NUMBER_FIFTEEN = 15;
    public static final int NUMBER_FOURTEEN = 14;
    public static final int NUMBER_SIXTEEN = 16;
    public static final int NUMBER_TWENTY_THREE = 23;
    public static final int NUMBER_TWENTY_FOUR = 24;
    public static final int NUMBER_TWENTY = 20;
    public static final int NUMBER_TWENTY_FIVE = 25;
    public static final int NUMBER_THIRTY = 30;
    public static final int NUMBER_THIRTY_THREE = 33;
    public static final int NUMBER_FORTY_EIGHT = 48;
    public static final int NUMBER_SEVEN_HUNDRED = 700;
    public static final int NUMBER_EIGHTY = 80;
    public static final int NUMBER_FOUR_HUNDRED = 400;
    /**
     * The production and staging URLs share the path /digital/v1/ and differ only in host. Both
     * end in a slash, so joining a path x onto either gives .../digital/v1/x.
     */
    @NotNull
    public static final String BASE_PROD_URL = "https://api.health-plan.example/digital/v1/";

    @NotNull
    public static final String BASE_STAGE_URL = "https://apiqa.health-plan.example/digital/v1/";

    /**
     * These display names pair with the two URLs above; an exact comparison must match
     * "Production" and "staging" with the casing as written.
     */
    @NotNull
    public static final String FRIENDLY_NAME_PROD = "Production";

    @NotNull
    public static final String FRIENDLY_NAME_STAGE = "staging";
}
