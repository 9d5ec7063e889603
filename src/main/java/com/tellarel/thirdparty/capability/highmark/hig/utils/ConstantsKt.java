package com.tellarel.thirdparty.capability.highmark.hig.utils;

import org.jetbrains.annotations.NotNull;

/**
 * All fields are compile-time constants, so Java inlines them into callers, and changing one means
 * recompiling every reader. The tenant ids, app types, VALREVIO, EXPAND, COLLAPSE, the event author
 * key and the friendly names repeat values in the FSA ConstantsKt, which shares no code with this
 * class, so edit both together; BCBSWY_APP_TYPE and BCBSWY_TENANT_ID exist only here. The base
 * URLs must keep their trailing slash, because Retrofit rejects a base URL without one. The path
 * in HIGAPI has no leading slash, so it appends to the full base: the stage base plus
 * members/benefits/glossary-terms ends in /digital/v3/members/benefits/glossary-terms. A leading
 * slash on that path would resolve from the host root and drop /digital/v3/. These URLs use v3,
 * while the FSA module uses v1. The numeric fields are named after their values rather than their
 * uses; FLOAT_NUMBER_ONE_HUNDRED_EIGHT holds 180.0F.
 */
public final class ConstantsKt {
    /**
     * This field references the analytics event property name for event author
     */
    @NotNull
    public static final String ANALYTICS_PROPERTY_NAME_EVENT_AUTHOR = "event_author";

    /**
     * This field references the base URL for the QA environment
     */
    @NotNull
    public static final String BASE_STAGE_URL = "https://apiqa.service.example/digital/v3/";
    /**
     * This field references the base URL for the production environment
     */
    @NotNull
    public static final String BASE_PROD_URL = "https://api.service.example/digital/v3/";
    /**
     * This field references a tenant id
     */
    @NotNull
    public static final String AMH_TENANT_ID = "highmark-allmyhealth";
    /**
     * This field references a tenant id
     */
    @NotNull
    public static final String HIGH_MARK_TENANT_ID = "highmark-iel";
    /**
     * This field references a tenant id
     */
    @NotNull
    public static final String BENEFICITY_TENANT_ID = "highmark-beneficity";
    /**
     * This field references an app type
     */
    @NotNull
    public static final String AMH_APP_TYPE = "all-my-health-app";
    /**
     * This field references an app type
     */
    @NotNull
    public static final String HIGH_MARK_APP_TYPE = "my-highmark-app";
    /**
     * This field references an app type
     */
    @NotNull
    public static final String BENEFICITY_APP_TYPE = "beneficity-app";
    /**
     * This field references an app type
     */
    @NotNull
    public static final String BCBSWY_APP_TYPE = "bcbswy-app";
    /**
     * This field references a tenant id
     */
    @NotNull
    public static final String BCBSWY_TENANT_ID = "bcbs-wyoming";
    /**
     * This field references the glossary page string
     */
    @NotNull
    public static final String GLOSSARY = "glossary";
    /**
     * This field references the chat now string constant for the page
     */
    @NotNull
    public static final String CHAT_NOW = "chat now";
    /**
     * This field references the string value valrevio
     */
    @NotNull
    public static final String VALREVIO = "valrevio";
    /**
     * This field references the expand element
     */
    @NotNull
    public static final String EXPAND = "expand";
    /**
     * This field references the collapse element
     */
    @NotNull
    public static final String COLLAPSE = "collapse";
    /**
     * This field references the HIG string tag
     */
    @NotNull
    public static final String TAG = "Insurance Terms";
    /**
     * This field references the title for the health insurance glossary page
     */
    @NotNull
    public static final String HEALTH_INSURANCE_GLOSSARY_PAGE = "Health Insurance Glossary Page";
    /**
     * This field references the friendly name of the production environment
     */
    @NotNull
    public static final String FRIENDLY_NAME_PROD = "Production";
    /**
     * This field references the friendly name of the staging environment
     */
    @NotNull
    public static final String FRIENDLY_NAME_STAGE = "staging";
    /**
     * This field references the float value for 3
     */
    public static final float FLOAT_NUMBER_THREE = 3.0F;
    /**
     * This field references the float value for 180
     */
    public static final float FLOAT_NUMBER_ONE_HUNDRED_EIGHT = 180.0F;
    /**
     * This field references the integer value for number 0
     */
    public static final int NUMBER_ZERO = 0;
    /**
     * This field references the integer value for number 1
     */
    public static final int NUMBER_ONE = 1;
    /**
     * This field references the integer value for number 2
     */
    public static final int NUMBER_TWO = 2;
    /**
     * This field references the integer value for number 3
     */
    public static final int NUMBER_THREE = 3;
    /**
     * This field references the integer value for number 4
     */
    public static final int NUMBER_FOUR = 4;
    /**
     * This field references the integer value for number 5
     */
    public static final int NUMBER_FIVE = 5;
    /**
     * This field references the integer value for number 9
     */
    public static final int NUMBER_NINE = 9;
    /**
     * This field references the integer value for number 10
     */
    public static final int NUMBER_TEN = 10;
    /**
     * This field references the integer value for number 11
     */
    public static final int NUMBER_ELEVEN = 11;
    /**
     * This field references the integer value for number 12
     */
    public static final int NUMBER_TWELVE = 12;
    /**
     * This field references the integer value for number 13
     */
    public static final int NUMBER_THIRTEEN = 13;
    /**
     * This field references the integer value for number 14
     */
    public static final int NUMBER_FOURTEEN = 14;
    /**
     * This field references the integer value for number 15
     */
    public static final int NUMBER_FIFTEEN = 15;
    /**
     * This field references the integer value for number 16
     */
    public static final int NUMBER_SIXTEEN = 16;
    /**
     * This field references the integer value for number 18
     */
    public static final int NUMBER_EIGHTEEN = 18;
    /**
     * This field references the integer value for number 19
     */
    public static final int NUMBER_NINETEEN = 19;
    /**
     * This field references the integer value for number 20
     */
    public static final int NUMBER_TWENTY = 20;
    /**
     * This field references the integer value for number 21
     */
    public static final int NUMBER_TWENTY_ONE = 21;
    /**
     * This field references the integer value for number 24
     */
    public static final int NUMBER_TWENTY_FOUR = 24;
    /**
     * This field references the integer value for number 26
     */
    public static final int NUMBER_TWENTY_SIX = 26;
    /**
     * This field references the integer value for number 30
     */
    public static final int NUMBER_THIRTY = 30;
    /**
     * This field references the integer value for number 32
     */
    public static final int NUMBER_THIRTY_TWO = 32;
    /**
     * This field references the integer value for number 33
     */
    public static final int NUMBER_THIRTY_THREE = 33;
    /**
     * This field references the integer value for number 40
     */
    public static final int NUMBER_FORTY = 40;
    /**
     * This field references the integer value for number 60
     */
    public static final int NUMBER_SIXTY = 60;
    /**
     * This field references the integer value for number 160
     */
    public static final int NUMBER_ONE_SIXTY = 160;
    /**
     * This field references the integer value for number 400
     */
    public static final int NUMBER_FOUR_HUNDRED = 400;
    /**
     * This field references the integer value for number 500
     */
    public static final int NUMBER_FIVE_HUNDRED = 500;
}
