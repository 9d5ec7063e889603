package com.tellarel.thirdparty.capability.highmark.fsa.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Every field here is a static final String or primitive with a constant initializer, so Java
 * inlines the value into each caller; after changing one, recompile every module that reads it.
 * The tenant ids and app types, along with VALREVIO, EXPAND, COLLAPSE, the event author key and the
 * two friendly names, repeat values held in the HIG ConstantsKt. The two classes share no code, so
 * keep them in step by hand. Both classes are named ConstantsKt, so code that needs both must
 * qualify one of them by package. The numeric fields are named after their values, which says
 * nothing about where they are used; if a value must change, rename the field as well, or callers
 * will read a number that contradicts its name. Both base URLs end in a slash, which Retrofit
 * requires of a base URL, and they point at v1 while the HIG module uses v3.
 */
public final class ConstantsKt {
    /**
     * This field references the analytics event property name for event author
     */
    @NotNull
    public static final String ANALYTICS_PROPERTY_NAME_EVENT_AUTHOR = "event_author";
    /**
     * This field references the analytics event property name for account type
     */
    @NotNull
    public static final String ANALYTICS_PROPERTY_NAME_ACCOUNT_TYPE = "";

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
     * This field references the string value valrevio
     */
    @NotNull
    public static final String VALREVIO = "valrevio";
    /**
     * This field references the page name for easy plan faq
     */
    @NotNull
    public static final String EASY_PLAN_FAQ_PAGE = "Easy Plan FAQ Page";
    /**
     * This field references the page name of spending account transactions
     */
    @NotNull
    public static final String SPENDING_ACCOUNT_TRANSACTION_PAGE = "Spending Account Transactions";
    /**
     * This field references the page name of spending account fund page
     */
    @NotNull
    public static final String SPENDING_ACCOUNT_FUND_PAGE = "Spending Account Funds";
    /**
     * This field references the page name of spending account benefit page
     */
    @NotNull
    public static final String SPENDING_ACCOUNT_BENEFIT_PAGE = "Spending Account Benefits";
    /**
     * This field references the page name of the empty spending account transactions page
     */
    @NotNull
    public static final String SPENDING_ACCOUNT_EMPTY_TRANSACTION_PAGE = "Spending Account Transactions Empty State";
    /**
     * This field references the account type of the spending account
     */
    @NotNull
    public static final String SPENDING_ACCOUNT_TYPE = "";
    /**
     * This field references the spending account string
     */
    @NotNull
    public static final String SPENDING_ACCOUNT = "Spending Account";
    /**
     * This field references the text for expanding a UI element.
     */
    @NotNull
    public static final String EXPAND = "expand";
    /**
     * This field references the text for collapsing a UI element.
     */
    @NotNull
    public static final String COLLAPSE = "collapse";
    /**
     * This field references the text for Frequently Asked Questions.
     */
    @NotNull
    public static final String FAQ = "faq";
    /**
     * This field references the friendly name of the production environment.
     */
    @NotNull
    public static final String FRIENDLY_NAME_PROD = "Production";
    /**
     * This field references the friendly name of the staging environment.
     */
    @NotNull
    public static final String FRIENDLY_NAME_STAGE = "staging";
    /**
     * This field references the float value for number zero point seventy five
     */
    public static final float ZERO_SEVENTY_FIVE = 0.75F;
    /**
     * This field references the float value for number zero point twenty five
     */
    public static final float ZERO_TWENTY_FIVE = 0.25F;
    /**
     * This field references the integer value for number twenty eight
     */
    public static final int NUMBER_TWENTY_EIGHT = 28;
    /**
     * This field references the integer value for number forty three
     */
    public static final int NUMBER_FORTY_THREE = 43;
    /**
     * This field references the integer value for number one hundred
     */
    public static final int NUMBER_ONE_HUNDRED = 100;
    /**
     * This field references the integer value for number twenty four
     */
    public static final int NUMBER_TWENTY_FOUR = 24;
    /**
     * This field references the integer value for number twenty
     */
    public static final int NUMBER_TWENTY = 20;
    /**
     * This field references the integer value for number twelve
     */
    public static final int NUMBER_TWELVE = 12;
    /**
     * This field references the integer value for number sixteen
     */
    public static final int NUMBER_SIXTEEN = 16;
    /**
     * This field references the integer value for number thirty two
     */
    public static final int NUMBER_THIRTY_TWO = 32;
    /**
     * This field references the integer value for number ten
     */
    public static final int NUMBER_TEN = 10;
    /**
     * This field references the integer value for number one
     */
    public static final int NUMBER_ONE = 1;
    /**
     * This field references the base URL for the QA environment
     */
    @NotNull
    public static final String BASE_STAGE_URL = "https://apiqa.service.example/digital/v1/";
    /**
     * This field references the base URL for the production environment
     */
    @NotNull
    public static final String BASE_PROD_URL = "https://api.service.example/digital/v1/";
}
