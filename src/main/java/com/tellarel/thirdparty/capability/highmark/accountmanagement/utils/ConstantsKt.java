/*
 * Holds fixed values for account management: app type and tenant id strings, relative link paths,
 * chat bot keys, plan year labels, an age limit, and production and staging base URLs. Each is a
 * static final literal, so Java inlines it at each use, and a caller picks up a change only once
 * it is recompiled.
 */
package com.tellarel.thirdparty.capability.highmark.accountmanagement.utils;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {

    @NotNull
    public static final String CHIP = "chip";
    @NotNull
    public static final String KYRUUS = "Kyruus";
    @NotNull
    public static final String TAG = "ACM";
    @NotNull
    public static final String BENEFICITY_APP_TYPE = "beneficity-app";
    @NotNull
    public static final String HIGH_MARK_APP_TYPE = "my-highmark-app";
    @NotNull
    public static final String AMH_APP_TYPE = "all-my-health-app";
    @NotNull
    public static final String BCBSWY_APP_TYPE = "bcbswy-app";
    @NotNull
    public static final String NONE_APP_TYPE = "none";
    @NotNull
    public static final String BENEFICITY_TENANT_ID = "highmark-beneficity";
    @NotNull
    public static final String HIGH_MARK_TENANT_ID = "highmark-iel";
    @NotNull
    public static final String AMH_TENANT_ID = "highmark-allmyhealth";
    @NotNull
    public static final String BCBSWY_TENANT_ID = "bcbs-wyoming";
    /**
     * CP_LINK_URL and PCP_LINK_URL are complete paths with their query already set. None of the
     * four link paths starts with a slash, and every base URL below ends in one, so they join by
     * plain concatenation.
     */
    @NotNull
    public static final String CP_LINK_URL = "change-password?linkType=authedWebview&partnerId=highmark";
    /**
     * MFA_LINK_URL and MTD_LINK_URL stop at clientId=, so the caller must append a client id; with
     * the value abc, MFA_LINK_URL becomes mfa?clientId=abc, which then follows manage-account/ in
     * an MFA base URL.
     */
    @NotNull
    public static final String MFA_LINK_URL = "mfa?clientId=";
    @NotNull
    public static final String MTD_LINK_URL = "trusted-devices?clientId=";
    @NotNull
    public static final String PCP_LINK_URL = "primary-care?linkType=authedWebview&partnerId=highmark";
    @NotNull
    public static final String CHAT_BOT_ACM = "NA";
    @NotNull
    public static final String CHAT_BOT_CI = "contact-information";
    @NotNull
    public static final String CHAT_BOT_CP = "communication-preferences";

    /**
     * A plain int constant of 18; whether an age of exactly 18 passes depends on whether the
     * comparing code uses >= or >.
     */
    public static final int AGE_LIMIT = 18;
    /**
     * Plan year labels are lower-case, so an equals check against current, past or future fails on
     * any other casing.
     */
    @NotNull
    public static final String PLAN_YEAR_CURRENT = "current";
    @NotNull
    public static final String PLAN_YEAR_PAST = "past";
    @NotNull
    public static final String PLAN_YEAR_FUTURE = "future";

    @NotNull
    public static final String BASE_PROD_LINK_MHM_R_BENEFICITY_URL_MFA = "https://auth.planone.example/manage-account/";
    @NotNull
    public static final String BASE_PROD_LINK_MHM_R_BENEFICITY_URL = "https://iel.member.planone.example/";
    @NotNull
    public static final String BASE_PROD_LINK_AMH_URL_MFA = "https://auth.plantwo.example/manage-account/";
    @NotNull
    public static final String BASE_PROD_LINK_AMH_URL = "https://iel.member.plantwo.example/";
    @NotNull
    public static final String BASE_STAGE_LINK_MHM_R_BENEFICITY_URL_MFA = "https://test.auth.planone.example/manage-account/";
    @NotNull
    public static final String BASE_STAGE_LINK_MHM_R_BENEFICITY_URL = "https://iel-test.member.planone.example/";
    @NotNull
    public static final String BASE_STAGE_LINK_AMH_URL_MFA = "https://test.auth.plantwo.example/manage-account/";
    @NotNull
    public static final String BASE_STAGE_LINK_AMH_URL = "https://iel-test.member.plantwo.example/";
    @NotNull
    public static final String BASE_STAGE_LINK_BCBSWY_URL_MFA = "https://test.auth.planthree.example/manage-account/";
    @NotNull
    public static final String BASE_STAGE_LINK_BCBSWY_URL = "https://iel-test.member.plantwo.example/";
    @NotNull
    public static final String BASE_PROD_URL = "https://api.planservices.example/digital/";
    @NotNull
    public static final String BASE_STAGE_URL = "https://apiqa.planservices.example/digital/";
    /**
     * FRIENDLY_NAME_PROD is capitalized and FRIENDLY_NAME_STAGE is not, so a case-sensitive
     * comparison must use the exact text.
     */
    @NotNull
    public static final String FRIENDLY_NAME_PROD = "Production";
    @NotNull
    public static final String FRIENDLY_NAME_STAGE = "staging";

}
