/*
 * Shared constants for the newsletter library: base URLs for each environment, a tenant id and app
 * type pair for each app, bare numeric values and two date formatters.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.utils;

import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {
    @NotNull()
    public static final java.lang.String AMH_APP_TYPE = "all-my-health-app";

    @NotNull()
    public static final java.lang.String AMH_TENANT_ID = "highmark-allmyhealth";

    /**
     * This value is identical to BASE_CDN_PROD_URL, and the two stage CDN URLs also match each
     * other.
     */
    @NotNull()
    public static final java.lang.String BASE_CDN_AMH_PROD_URL = "https://cdn.insurer.example";

    @NotNull()
    public static final java.lang.String BASE_CDN_AMH_STAGE_URL = "https://test.cdn.insurer.example";

    @NotNull()
    public static final java.lang.String BASE_CDN_PROD_URL = "https://cdn.insurer.example";

    @NotNull()
    public static final java.lang.String BASE_CDN_STAGE_URL = "https://test.cdn.insurer.example";

    /**
     * The trailing '/' is what Retrofit needs so that a relative path such as
     * v3/members/benefits/newsletters resolves under digital/.
     */
    @NotNull()
    public static final java.lang.String BASE_PROD_URL = "https://api.health-services.example/digital/";

    /**
     * This is the stage counterpart of BASE_PROD_URL and differs from it only in the host.
     */
    @NotNull()
    public static final java.lang.String BASE_STAGE_URL = "https://apiqa.health-services.example/digital/";

    @NotNull()
    public static final java.lang.String BCBSWY_APP_TYPE = "bcbswy-app";

    @NotNull()
    public static final java.lang.String BCBSWY_TENANT_ID = "bcbs-wyoming";

    @NotNull()
    public static final java.lang.String BENEFICITY_APP_TYPE = "beneficity-app";

    @NotNull()
    public static final java.lang.String BENEFICITY_TENANT_ID = "highmark-beneficity";

    /**
     * Human-readable labels for the production and staging environments.
     */
    @NotNull()
    public static final java.lang.String FRIENDLY_NAME_PROD = "Production";

    @NotNull()
    public static final java.lang.String FRIENDLY_NAME_STAGE = "staging";

    @NotNull()
    public static final java.lang.String HIGH_MARK_APP_TYPE = "my-highmark-app";

    @NotNull()
    public static final java.lang.String HIGH_MARK_TENANT_ID = "highmark-iel";

    /**
     * Bare numeric constants, named only by their value.
     */
    public static final int NUMBER_FOUR_HUNDRED = 400;

    public static final int NUMBER_SEVEN_HUNDRED = 700;

    public static final int NUMBER_SIX_HUNDRED = 600;

    public static final int NUMBER_TWENTY = 20;

    public static final int NUMBER_TWENTY_FOUR = 24;

    public static final int NUMBER_TWENTY_SIX = 26;

    /**
     * Formats a date as a two-digit month, a two-digit day and a four-digit year joined by
     * slashes. DateTimeFormatter is immutable, so one shared instance serves all threads.
     */
    public static final java.time.format.DateTimeFormatter dateFormatMMDDYYYY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    /**
     * A year-month-day pattern separated by dashes.
     */
    public static final java.time.format.DateTimeFormatter dateFormatYYYYMMDD = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * Returns the shared formatter instance rather than creating a new one.
     */
    public static final DateTimeFormatter getDateTimeFormatterMMDDYYYY() {
        return dateFormatMMDDYYYY;
    }

    public static final DateTimeFormatter getDateTimeFormatterYYYYMMDD() {
        return dateFormatYYYYMMDD;
    }
}
