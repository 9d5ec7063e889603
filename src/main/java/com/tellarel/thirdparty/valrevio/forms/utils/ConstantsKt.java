/*
 * Holds shared constants: plain numbers, byte-size limits, plan and eligibility codes, base URLs
 * for production and staging, tenant and app-type identifiers, form-type and plan-year strings,
 * and a viewer URL prefix. Because they are static final primitives and Strings, Java inlines them
 * at every use site, so changing one means recompiling the classes that use it.
 */
package com.tellarel.thirdparty.valrevio.forms.utils;

import org.jetbrains.annotations.NotNull;

/**
 * App's constants used in various places
 */
public final class ConstantsKt {
   // THE PRIMARY CONSTANTS
   public static final float FRICTION_33F = 0.33F;
   public static final float FLOAT_NUMBER_EIGHT = 8.0F;
   /**
    * 1024 × 1024 bytes, one binary megabyte; dividing a byte count by it gives megabytes, for
    * example 5242880 / 1048576 = 5.
    */
   public static final int MEGABYTE_SIZE = 1048576;
   /**
    * Most of these constants spell out their value in the name, so editing a value would leave the
    * name misleading; add a new constant instead.
    */
   public static final int NUMBER_MINUS_ONE = -1;
   public static final int NUMBER_ZERO = 0;
   public static final int NUMBER_ONE = 1;
   public static final int NUMBER_TWO = 2;
   public static final int NUMBER_THREE = 3;
   public static final int NUMBER_FOUR = 4;
   public static final int NUMBER_FIVE = 5;
   public static final int NUMBER_SIX = 6;
   public static final int NUMBER_SEVEN = 7;
   public static final int NUMBER_EIGHT = 8;
   public static final int NUMBER_NINE = 9;
   public static final int NUMBER_TEN = 10;
   public static final int NUMBER_ELEVEN = 11;
   public static final int NUMBER_TWELVE = 12;
   public static final int NUMBER_THIRTEEN = 13;
   public static final int NUMBER_FOURTEEN = 14;
   public static final int NUMBER_FIFTEEN = 15;
   public static final int NUMBER_SIXTEEN = 16;
   public static final int NUMBER_SEVENTEEN = 17;
   public static final int NUMBER_EIGHTEEN = 18;
   public static final int NUMBER_NINETEEN = 19;
   public static final int NUMBER_TWENTY = 20;
   public static final int NUMBER_TWENTY_ONE = 21;
   public static final int NUMBER_TWENTY_TWO = 22;
   public static final int NUMBER_TWENTY_THREE = 23;
   public static final int NUMBER_TWENTY_FOUR = 24;
   public static final int NUMBER_TWENTY_EIGHT = 28;
   public static final int NUMBER_THIRTY = 30;
   public static final int NUMBER_THIRTY_TWO = 32;
   public static final int NUMBER_THIRTY_THREE = 33;
   public static final int NUMBER_THIRTY_SIX = 36;
   public static final int NUMBER_FORTY = 40;
   public static final int NUMBER_FORTY_FOUR = 44;
   public static final int NUMBER_FORTY_EIGHT = 48;
   public static final int NUMBER_FIFTY = 50;
   public static final int NUMBER_SIXTY = 60;
   public static final int NUMBER_SIXTY_FOUR = 64;
   public static final int NUMBER_ONE_HUNDRED_TWENTY = 120;
   public static final int NUMBER_FOUR_HUNDRED = 400;
   public static final int NUMBER_FIVE_HUNDRED = 500;
   public static final int NUMBER_SEVEN_HUNDRED = 700;
   public static final int NUMBER_ONE_THOUSAND_TWENTY_FOUR = 1024;
   public static final int NUMBER_EIGHTEEN_THOUSAND_NINETY = 1890;
   /**
    * Ten times MEGABYTE_SIZE: 10 × 1048576 = 10485760 bytes. Whether a file of exactly that size
    * passes depends on whether callers compare with < or <=.
    */
   public static final int TEN_MB_SIZE_IN_BYTES = 10485760;
   @NotNull
   public static final String MEDIGAP = "Medigap";
   @NotNull
   public static final String MEDICARE_ADVANTAGE = "Medicare Advantage";
   @NotNull
   public static final String MEDICARE = "Medicare";
   /**
    * Eligibility codes are kept as Strings, so they have to be matched with equals against string
    * values, not compared as ints.
    */
   @NotNull
   public static final String NEPA_ELIGIBILITY = "9002";
   @NotNull
   public static final String WPA_ELIGIBILITY = "9001";
   @NotNull
   public static final String CPA_ELIGIBILITY = "6002";
   @NotNull
   public static final String PHARMACY_TAB = "Pharmacy/Rx";
   @NotNull
   public static final String DRUG = "drug";
   // THE URL AND TENANT ID CONSTANTS
   @NotNull
   public static final String BASE_PROD_URL = "https://api.provider.example/digital/";
   /**
    * Like the production URL, this one ends in a slash. When a relative path such as forms is
    * resolved against it, a missing slash would make the path replace the last segment, digital,
    * instead of being appended after it.
    */
   @NotNull
   public static final String BASE_STAGE_URL = "https://apiqa.provider.example/digital/";

   /**
    * The CDN base URLs have no trailing slash, unlike the API URLs, so any path joined to them by
    * plain concatenation must start with its own slash.
    */
   @NotNull
   public static final String BASE_CDN_PROD_URL = "https://cdn.healthplan.example";
   @NotNull
   public static final String BASE_CDN_STAGE_URL = "https://test.cdn.healthplan.example";
   /**
    * Holds the same value as BASE_CDN_PROD_URL but is a separate constant, so this tenant's CDN
    * can change without affecting the others.
    */
   @NotNull
   public static final String BASE_CDN_AMH_PROD_URL = "https://cdn.healthplan.example";
   @NotNull
   public static final String BASE_CDN_AMH_STAGE_URL = "https://test.cdn.healthplan.example";

   /**
    * Each of the four tenant IDs has a matching app-type string further down; keep the pairs in
    * step when adding or renaming a tenant.
    */
   @NotNull
   public static final String HIGH_MARK_TENANT_ID = "highmark-iel";

   @NotNull
   public static final String BCBSWY_TENANT_ID = "bcbs-wyoming";

   @NotNull
   public static final String BENEFICITY_TENANT_ID = "highmark-beneficity";

   @NotNull
   public static final String AMH_TENANT_ID = "highmark-allmyhealth";

   @NotNull
   public static final String HIGH_MARK_APP_TYPE = "my-highmark-app";

   @NotNull
   public static final String BCBSWY_APP_TYPE = "bcbswy-app";

   @NotNull
   public static final String BENEFICITY_APP_TYPE = "beneficity-app";

   @NotNull
   public static final String AMH_APP_TYPE = "all-my-health-app";

   /**
    * The two friendly names differ in case, capitalised Production against lowercase staging, so
    * case-sensitive comparisons must use them exactly as written.
    */
   @NotNull
   public static final String FRIENDLY_NAME_PROD = "Production";

   @NotNull
   public static final String FRIENDLY_NAME_STAGE = "staging";
   /**
    * Form-type identifier strings mix styles, some hyphenated and some run together, so reference
    * these constants rather than retyping the values.
    */
   @NotNull public static final String DENTAL_FORM_TYPE = "dental-claim";
   @NotNull public static final String VISION_FORM_TYPE = "direct-reimbursement-claim";
   @NotNull public static final String MEDICATION_FORM_TYPE = "medicationexception";
   @NotNull public static final String STEP_THERAPY_FORM_TYPE = "steptherapy";
   /**
    * Plan-year selector strings; getCobEligibilty in MainRepository takes its planYear as a
    * nullable String.
    */
   @NotNull public static final String PLAN_YEAR_PAST = "past";
   @NotNull public static final String PLAN_YEAR_CURRENT = "current";
   @NotNull public static final String PLAN_YEAR_FUTURE = "future";
   // THE URL FOR PDF DOCUMENT VIEWER
   @NotNull public static final String PDF_BASE_URL = "https://docs.google.com/gview?embedded=true&url=";
}
