/*
 * Collects constants for one feature: service base URLs and relative link paths, tenant ID and
 * app-type pairs, a log tag, integers named by their values, analytics-style event keys and
 * values, a dialog width fraction and two member-role tags. Every field is static final and set
 * from a literal, so the compiler inlines each value into the classes that read it. A changed
 * value therefore takes effect there only after those classes are recompiled.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.utils;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {
    @NotNull
    public static final String BASE_PROD_URL = "https://api.plan-services.example/digital/";
    @NotNull
    public static final String BASE_STAGE_URL = "https://apiqa.plan-services.example/digital/";
    /**
     * Relative path with no leading slash and its own query string; appended to a base URL that
     * ends in a slash, it gives exactly one separator between the two.
     */
    @NotNull
    public static final String PCP_SSO_LINK_URL = "partner/sapphire?linkType=authedWebview&partnerId=highmark";
    @NotNull
    public static final String PCP_SSO_LINK_KYRUUS_URL = "partner/kyruus?linkType=authedWebview&partnerId=highmark";
    /**
     * Link base URLs come in production and staging pairs per portal, and each ends in a slash
     * like the API bases above.
     */
    @NotNull
    public static final String BASE_PROD_LINK_MHM_R_BENEFICITY_URL = "https://iel.member.portal-two.example/";
    @NotNull
    public static final String BASE_STAGE_LINK_MHM_R_BENEFICITY_URL = "https://iel-test.member.portal-two.example/";
    @NotNull
    public static final String BASE_PROD_LINK_AMH_URL = "https://iel.member.portal-one.example/";
    @NotNull
    public static final String BASE_STAGE_LINK_AMH_URL = "https://iel-test.member.portal-one.example/";
    @NotNull
    public static final String FRIENDLY_NAME_PROD = "Production";
    @NotNull
    public static final String FRIENDLY_NAME_STAGE = "staging";
    /**
     * App types and tenant IDs come in four adjacent pairs. The first three pairs are declared
     * again in the networking constants as separate copies, so editing one does not change the
     * other.
     */
    @NotNull
    public static final String HIGH_MARK_APP_TYPE = "my-highmark-app";
    @NotNull
    public static final String HIGH_MARK_TENANT_ID = "highmark-iel";
    @NotNull
    public static final String BENEFICITY_APP_TYPE = "beneficity-app";
    @NotNull
    public static final String BENEFICITY_TENANT_ID = "highmark-beneficity";
    @NotNull
    public static final String AMH_APP_TYPE = "all-my-health-app";
    @NotNull
    public static final String AMH_TENANT_ID = "highmark-allmyhealth";
    @NotNull
    public static final String BCBSWY_APP_TYPE = "bcbswy-app";
    @NotNull
    public static final String BCBSWY_TENANT_ID = "bcbs-wyoming";
    /**
     * Same value as VALUE_PRODUCT_AREA and VALUE_SCREEN_NAME, but each is its own constant and can
     * be changed independently.
     */
    @NotNull
    public static final String TAG = "PCP";
    /**
     * Each name spells out its literal value and the set is sparse, so an integer not listed here
     * needs a new constant rather than a reuse.
     */
    public static final int NUMBER_ZERO = 0;
    public static final int NUMBER_ONE = 1;
    public static final int NUMBER_TWO = 2;
    public static final int NUMBER_THREE = 3;
    public static final int NUMBER_FOUR = 4;
    public static final int NUMBER_SIX = 6;
    public static final int NUMBER_TEN = 10;
    public static final int NUMBER_ELEVEN = 11;
    public static final int NUMBER_TWELVE = 12;
    public static final int NUMBER_THIRTEEN = 13;
    public static final int NUMBER_FOURTEEN = 14;
    public static final int NUMBER_FIFTEEN = 15;
    public static final int NUMBER_SIXTEEN = 16;
    public static final int NUMBER_EIGHTEEN = 18;
    public static final int NUMBER_TWENTY = 20;
    public static final int NUMBER_TWENTY_THREE = 23;
    public static final int NUMBER_TWENTY_FOUR = 24;
    public static final int NUMBER_TWENTY_FIVE = 25;
    public static final int NUMBER_THIRTY = 30;
    public static final int NUMBER_THIRTY_THREE = 33;
    public static final int NUMBER_FORTY = 40;
    public static final int NUMBER_FORTY_EIGHT = 48;
    public static final int NUMBER_EIGHTY = 80;
    public static final int NUMBER_NINETY = 90;
    public static final int NUMBER_FOUR_HUNDRED = 400;
    public static final int NUMBER_SEVEN_HUNDRED = 700;
    public static final int NUMBER_ONE_NINTY_FOUR = 194;
    /**
     * The event name and the KEY_ constants are lowercase, and the keys use snake_case; the VALUE_
     * constants below supply the matching values, and the three clicked values are lowercase
     * phrases.
     */
    @NotNull
    public static final String EVENT_NAME_BUTTON_CLICKED = "button clicked";
    @NotNull
    public static final String KEY_PRODUCT_AREA = "product_area";
    @NotNull
    public static final String KEY_SCREEN_NAME = "screen_name";
    @NotNull
    public static final String KEY_DETAIL = "detail";
    @NotNull
    public static final String KEY_EVENT_AUTHOR = "event_author";
    @NotNull
    public static final String VALUE_PRODUCT_AREA = "PCP";
    @NotNull
    public static final String VALUE_SCREEN_NAME = "PCP";
    @NotNull
    public static final String VALUE_AUTHOR = "valrevio";
    @NotNull
    public static final String VALUE_SEARCH_PROVIDER_CLICKED = "search provider pcp";
    @NotNull
    public static final String VALUE_YOUR_PCP_TOOLTIP_CLICKED = "your pcp file tooltip pcp";
    @NotNull
    public static final String VALUE_NO_PCP_TOOLTIP_CLICKED = "no pcp file tooltip pcp";
    /**
     * use dialog full screen width percentage
     */
    public static final float DIALOG_FULL_SCREEN_WIDTH = 0.96f;
    /**
     * Role tags with capitalized values, unlike the lowercase analytics strings above.
     */
    @NotNull
    public static final String DEPENDENT_TAG = "Dependent";
    @NotNull
    public static final String SUBSCRIBER_TAG = "Subscriber";
}
