/*
 * Constants for the COB module: tenant IDs paired with app types, production and staging base
 * URLs, named integers, plan-year and environment labels, input regexes and two date formatters.
 * Each regex and formatter is built once at class load, and its getter returns that same instance,
 * so all callers share one object. None of these values change at run time.
 */
package com.tellarel.thirdparty.capability.highmark.cob.utils;

import java.time.format.DateTimeFormatter;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {

/**
 * Tenant IDs and app types are declared in adjacent pairs, one pair per tenant, so adding a tenant
 * means adding both values.
 */
@NotNull
public final static String AMH_TENANT_ID = "highmark-allmyhealth";

@NotNull
public final static String AMH_APP_TYPE = "all-my-health-app";

@NotNull
public final static String BCBSWY_TENANT_ID = "bcbs-wyoming";

@NotNull
public final static String BCBSWY_APP_TYPE = "bcbswy-app";

@NotNull
public final static String HIGH_MARK_TENANT_ID = "highmark-iel";

@NotNull
public final static String HIGH_MARK_APP_TYPE = "my-highmark-app";

@NotNull
public final static String BENEFICITY_TENANT_ID = "highmark-beneficity";

@NotNull
public final static String BENEFICITY_APP_TYPE = "beneficity-app";

//LIVE URL
@NotNull
public final static String BASE_PROD_URL = "https://api.provider.example/digital/";

//STAGING URL
@NotNull
public final static String BASE_STAGE_URL = "https://apiqa.provider.example/digital/";

/**
 * The values are not in ascending order (48 sits between 21 and 22), so find a value by its name,
 * not by its position.
 */
public final static int NUMBER_ZERO = 0;
public final static int NUMBER_ONE = 1;

public final static int NUMBER_TWO = 2;

public final static int NUMBER_THREE = 3;

public final static int NUMBER_FOUR = 4;

public final static int NUMBER_FIVE = 5;

public final static int NUMBER_SIX = 6;

public final static int NUMBER_SEVEN = 7;

public final static int NUMBER_EIGHT = 8;

public final static int NUMBER_NINE = 9;

public final static int NUMBER_TEN = 10;
public final static int NUMBER_ELEVEN = 11;

public final static int NUMBER_TWELVE = 12;

public final static int NUMBER_THIRTEEN = 13;

public final static int NUMBER_FOURTEEN = 14;

public final static int NUMBER_FIFTEEN = 15;

public final static int NUMBER_SIXTEEN = 16;

public final static int NUMBER_SEVENTEEN = 17;

public final static int NUMBER_EIGHTEEN = 18;

public final static int NUMBER_NINETEEN = 19;

public final static int NUMBER_TWENTY = 20;

public final static int NUMBER_TWENTY_ONE = 21;

public final static int NUMBER_FORTY_EIGHT = 48;

public final static int NUMBER_TWENTY_TWO = 22;

public final static int NUMBER_TWENTY_THREE = 23;

public final static int NUMBER_TWENTY_FOUR = 24;

public final static int NUMBER_TWENTY_EIGHT = 28;

public final static int NUMBER_THIRTY = 30;

public final static int NUMBER_THIRTY_THREE = 33;

public final static int NUMBER_THIRTY_TWO = 32;

public final static int NUMBER_THIRTY_FIVE = 35;

public final static int NUMBER_THIRTY_SIX = 36;

public final static int NUMBER_FORTY = 40;

public final static int NUMBER_FORTY_FOUR = 44;

public final static int NUMBER_FIFTY = 50;

public final static int NUMBER_SIXTY = 60;

public final static int NUMBER_FIVE_HUNDRED = 500;

public final static int NUMBER_SEVENTY = 70;

public final static int NUMBER_EIGHTY_FOUR = 84;

public final static int NUMBER_ONE_HUNDRED_TWENTY = 120;

public final static int NUMBER_FOUR_HUNDRED = 400;

public final static int NUMBER_SEVEN_HUNDRED = 700;
public final static int NUMBER_ONE_THOUSAND_TWENTY_FOUR = 1024;

public final static int NUMBER_EIGHTEEN_THOUSAND_NINETY = 1890;

public final static int NUMBER_SIXTY_FOUR = 64;

public final static int NUMBER_FIFTY_SIX = 56;

public final static int NUMBER_TWO_HUNDRED_FIFTY = 250;
public final static int NUMBER_DOB_MIN = -150;

@NotNull
public final static String TAG = "COB";

@NotNull
public final static String PLAN_YEAR_CURRENT = "current";

@NotNull
public final static String PLAN_YEAR_FUTURE = "future";

/**
 * The labels differ in case, lower-case staging against capitalised Production, so match them
 * exactly.
 */
@NotNull
public final static String FRIENDLY_NAME_STAGE = "staging";

@NotNull
public final static String FRIENDLY_NAME_PROD = "Production";

/**
 * Only a whole-input test such as matches limits input to letters and whitespace: "Mary Ann"
 * passes and "Mary2" fails. The star lets an empty string pass, and a find-style test succeeds on
 * any string.
 */
@NotNull
public static final Regex charPattern = new Regex("^[a-zA-Z\\s]*");@NotNull

public static final Regex getCharPattern() {
        return charPattern;
}

/**
 * Letters, apostrophes and hyphens only under a whole-input test, so "O'Neil-Smith" passes and
 * "Smith Jr" fails on its space; an empty string passes.
 */
@NotNull
public static final Regex lastNamePattern = new Regex("^[a-zA-Z'-]*");@NotNull

public static final Regex getLastNamePattern() {
        return lastNamePattern;
}

/**
 * Anchored at both ends with a plus, so it needs at least one character and all of them letters,
 * digits or whitespace: "AB 123" passes, "" and "AB-1" fail.
 */
@NotNull
public static final Regex alphaNumericPattern = new Regex("^[0-9a-zA-Z\\s]+$");@NotNull

public static final Regex getAlphaNumericPattern() {
        return alphaNumericPattern;
}

/**
 * Like alphaNumericPattern but with no whitespace: "AB123" passes, "AB 123" fails.
 */
@NotNull
public static final Regex alphaNumericPatternWithoutSpace = new Regex("^[0-9a-zA-Z]+$");@NotNull

public static final Regex getAlphaNumericPatternWithoutSpace() {
        return alphaNumericPatternWithoutSpace;
}

/**
 * One or more ASCII digits and nothing else, so "0042" passes while "", "-1" and "4.2" fail.
 */
@NotNull
public static final Regex numberPattern = new Regex("^\\d+$");@NotNull

public static final Regex getNumberPattern() {
        return numberPattern;
}

/**
 * Two-digit month, then day, then a four-digit year, all joined by slashes; DateTimeFormatter is
 * immutable, so one shared instance serves every caller.
 */
public static final DateTimeFormatter dateTimeFormatterMMDDYYYY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

public static final DateTimeFormatter getDateTimeFormatterMMDDYYYY() {
        return dateTimeFormatterMMDDYYYY;
}

/**
 * Dash-separated year, month, day; to convert between the two layouts, parse with one formatter
 * and format with the other.
 */
public static final DateTimeFormatter dateTimeFormatterYYYYMMDD = DateTimeFormatter.ofPattern("yyyy-MM-dd");

public static final DateTimeFormatter getDateTimeFormatterYYYYMMDD() {
        return dateTimeFormatterYYYYMMDD;
}
}
