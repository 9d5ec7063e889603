/*
 * Shared constants for the module: numeric literals, paired app-type and tenant-id strings for
 * each brand, document-type keys, staging and production host URLs, and two date formatters. All
 * values are static final, so primitive and string constants are inlined into the code that uses
 * them.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.utils;

import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {
    /**
     * A long rather than an int, so arithmetic with it is done in 64 bits.
     */
    public static final long NUMBER_EIGHTEEN = 18L;
    public static final int NUMBER_SIXTEEN = 16;
    public static final int NUMBER_FIVE = 5;
    public static final int NUMBER_FOUR_HUNDRED = 400;
    public static final int NUMBER_SIX_HUNDRED = 600;
    public static final int NUMBER_SEVEN_HUNDRED = 700;
    public static final int SIX = 6;
    public static final int FIVE = 5;
    public static final int FOUR = 4;
    public static final int THREE = 3;
    public static final int NUMBER_TWENTY_FOUR = 24;
    public static final int NUMBER_TWENTY_EIGHT = 28;
    public static final int NUMBER_NINETY = 90;
    public static final double NUMBER_TWENTY_FIVE_POINT_SIX = 25.6;

    /**
     * App-type and tenant-id strings come in pairs per brand and are meant to be used together.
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
    public static final String AMH_APP_TYPE = "all-my-health-app";
    @NotNull
    public static final String AMH_TENANT_ID = "highmark-allmyhealth";

    public static final int RECENT_DOCUMENTS_CHECK = 4;
    public static final int RECENT_DOCUMENTS_LIMIT = 5;

    @NotNull
    public static final String BENEFICITY_APP_TYPE = "beneficity-app";
    @NotNull
    public static final String BENEFICITY_TENANT_ID = "highmark-beneficity";

    /**
     * Brand codes are kept as strings, not ints, so they compare with equals against string data.
     */
    @NotNull
    public static final String BRANDUBK_WYN = "9017";
    @NotNull
    public static final String BRANDUBK_NY = "9018";

    /**
     * Document-type keys. String matching is case-sensitive, and these mix capitalised and
     * lower-case forms, so they must be used exactly as written.
     */
    @NotNull
    public static final String EOB = "EOB";
    @NotNull
    public static final String UMLETTERS = "UMLetters";
    @NotNull
    public static final String WGUIDES = "WelcomeGuides";
    @NotNull
    public static final String BOTH = "both";
    @NotNull
    public static final String DENIAL = "denial";
    @NotNull
    public static final String APPROVAL = "approval";

    /**
     * Each host comes as a stage and prod pair, and callers choose one by environment.
     */
    @NotNull
    public static final String BASE_CDN_STAGE_URL = "https://test.cdn.healthplan.example";
    @NotNull
    public static final String BASE_CDN_PROD_URL = "https://cdn.healthplan.example";

    @NotNull
    public static final String STAGE_AXWAY_URL = "https://apiqa.healthservices.example";
    @NotNull
    public static final String PROD_AXWAY_URL = "https://api.healthservices.example";

    @NotNull
    public static final String FRIENDLY_NAME_STAGE = "staging";
    @NotNull
    public static final String FRIENDLY_NAME_PROD = "Production";

    /**
     * These add the "/digital/" path and a trailing slash to the matching AXWAY host. Retrofit
     * needs a base URL that ends in a slash.
     */
    @NotNull
    public static final String BASE_STAGE_URL = "https://apiqa.healthservices.example/digital/";
    @NotNull
    public static final String BASE_PROD_URL = "https://api.healthservices.example/digital/";

    /**
     * DateTimeFormatter is immutable and thread-safe, so one static instance can be shared. MMM
     * gives a short month name in the default locale, dd a two-digit day and yyyy a four-digit
     * year of era.
     */
    @NotNull
    public static final DateTimeFormatter dateFormatterMMMddyyyy = DateTimeFormatter.ofPattern("MMM dd, yyyy");
    @NotNull
    public static final DateTimeFormatter dateFormatterYyyyMMdd = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * Despite its name, this returns the month-name formatter, so output has month text rather
     * than digits.
     */
    @NotNull
    public static final DateTimeFormatter getDateTimeFormatterMMDDYYYY() {
        return dateFormatterMMMddyyyy;
    }

    /**
     * Returns the ISO-style year-month-day formatter with numeric, zero-padded fields.
     */
    @NotNull
    public static final DateTimeFormatter getDateTimeFormatterYYYYMMDD() {
        return dateFormatterYyyyMMdd;
    }
}
