/*
 * Shared constants: tenant id and app type pairs, a dialog width value, named integers, a text
 * tag, on-exchange web addresses, environment names and staging and production base URLs. Every
 * String here is a compile-time constant inlined into the code that reads it.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {
    /**
     * Each tenant id is followed by the app type that shares its prefix, giving four pairs in all.
     */
    @NotNull
    public static final String HIGH_MARK_TENANT_ID = "highmark-iel";

    @NotNull
    public static final String HIGH_MARK_APP_TYPE = "my-highmark-app";

    @NotNull
    public static final String BCBSWY_TENANT_ID = "bcbs-wyoming";

    @NotNull
    public static final String BCBSWY_APP_TYPE = "bcbswy-app";

    @NotNull
    public static final String AMH_TENANT_ID = "highmark-allmyhealth";

    @NotNull
    public static final String AMH_APP_TYPE = "all-my-health-app";

    @NotNull
    public static final String BENEFICITY_TENANT_ID = "highmark-beneficity";

    @NotNull
    public static final String BENEFICITY_APP_TYPE = "beneficity-app";

    public static final float DIALOG_FULL_SCREEN_WIDTH = 0.96f;

    /**
     * The names spell out the values, but the list is not in numeric order: TWENTY_ONE comes
     * before TWENTY and TWENTY_FOUR after THIRTY.
     */
    public static final int NUMBER_ZERO = 0;
    public static final int NUMBER_ONE = 1;

    public static final int NUMBER_TWO = 2;

    public static final int NUMBER_THREE = 3;

    public static final int NUMBER_FOUR = 4;

    public static final int NUMBER_FIVE = 5;

    public static final int NUMBER_NINE = 9;

    public static final int NUMBER_TEN = 10;

    public static final int NUMBER_ELEVEN = 11;

    public static final int NUMBER_THIRTEEN = 13;

    public static final int NUMBER_FOURTEEN = 14;

    public static final int NUMBER_FIFTEEN = 15;

    public static final int NUMBER_EIGHTEEN = 18;

    public static final int NUMBER_TWENTY_ONE = 21;

    public static final int NUMBER_TWENTY = 20;

    public static final int NUMBER_THIRTY = 30;

    public static final int NUMBER_TWENTY_FOUR = 24;

    public static final int NUMBER_SIXTY = 60;

    public static final int NUMBER_FOUR_HUNDRED = 400;

    @NotNull
    public static final String TAG = "Contact Information";

    @NotNull
    public static final String NY_ON_EXCHANGE_URL = "https://nystateofhealth.ny.gov/";

    @NotNull
    public static final String PA_ON_EXCHANGE_URL = "https://pennie.com/";

    @NotNull
    public static final String WV_ON_EXCHANGE_URL = "https://www.healthcare.gov/";

    /**
     * The two friendly names differ in letter case as well as wording, so an exact comparison must
     * match that case.
     */
    @NotNull
    public static final String FRIENDLY_NAME_STAGE = "staging";

    @NotNull
    public static final String FRIENDLY_NAME_PROD = "Production";

    /**
     * Both base URLs end with a slash, so a relative path such as items is appended after the last
     * segment, while a path that starts with a slash replaces the whole path.
     */
    @NotNull
    public static final String BASE_STAGE_URL = "https://apiqa.contact-service.example/digital/v1/";

    @NotNull
    public static final String BASE_PROD_URL = "https://api.contact-service.example/digital/v1/";
}
