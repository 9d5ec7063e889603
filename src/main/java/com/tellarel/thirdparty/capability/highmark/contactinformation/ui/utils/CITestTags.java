/*
 * Tag strings for Compose UI nodes, named per screen element and held as public static final
 * String constants. Each is a compile-time constant, so the literal is inlined into code that
 * reads it, and a changed value reaches that code only after it is recompiled. Several groups of
 * constants share one string, which limits how tests can tell their nodes apart.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Keep your test tags for jetpack compose here to be used in test cases
 */
public final class CITestTags {

    /**
     * Not needed to read the tags, which are static; the int constructor it uses ignores its
     * argument.
     */
    @NotNull
    public static final CITestTags INSTANCE = new CITestTags(0);

    public CITestTags() {
    }

    public CITestTags(int i) {
    }

    @NotNull
    public static final String CI_MAIN_TITLE = "contact-information-tab-bar-title";

    @NotNull
    public static final String CI_MAIN_DESCRIPTION = "contact-information-main-description";

    @NotNull
    public static final String CI_BACK_BUTTON = "contact-information-back-arrow";

    @NotNull
    public static final String CI_HEADER_SUCCESS_TEXT = "contact-information-success-header";

    @NotNull
    public static final String CI_HEADER_ATTENTION_TEXT = "contact-information-attention-header";

    @NotNull
    public static final String CI_FIELD_REQUIRED = "contact-information-required-field";

    @NotNull
    public static final String CI_FIELD_ADDRESS_LINE1_TITLE = "contact-information-address-line1";

    @NotNull
    public static final String CI_FIELD_ADDRESS_LINE1 = "contact-information-address-line1";

    @NotNull
    public static final String CI_FIELD_ADDRESS_LINE1_ERROR = "contact-information-address-line1";

    @NotNull
    public static final String CI_FIELD_ADDRESS_LINE2_TITLE = "contact-information-address-line2";

    @NotNull
    public static final String CI_FIELD_ADDRESS_LINE2 = "contact-information-address-line2";

    @NotNull
    public static final String CI_FIELD_CITY_TITLE = "contact-information-city";

    @NotNull
    public static final String CI_FIELD_CITY = "contact-information-city";

    @NotNull
    public static final String CI_FIELD_CITY_ERROR = "contact-information-city";

    @NotNull
    public static final String CI_FIELD_STATE_TITLE = "contact-information-state";

    @NotNull
    public static final String CI_FIELD_STATE = "contact-information-state";

    @NotNull
    public static final String CI_FIELD_STATE_ERROR = "contact-information-state";

    @NotNull
    public static final String CI_FIELD_ZIPCODE_TITLE = "contact-information-zipcode";

    @NotNull
    public static final String CI_FIELD_ZIPCODE = "contact-information-zipcode";

    @NotNull
    public static final String CI_FIELD_ZIPCODE_ERROR = "contact-information-zipcode";

    /**
     * Each phone kind has its own string, so home, work and mobile nodes stay distinct from one
     * another, though not from their own title or error nodes.
     */
    @NotNull
    public static final String CI_FIELD_HOME_PHONE_TITLE = "contact-information-home-phone";

    @NotNull
    public static final String CI_FIELD_HOME_PHONE = "contact-information-home-phone";

    @NotNull
    public static final String CI_FIELD_HOME_PHONE_ERROR = "contact-information-home-phone";

    @NotNull
    public static final String CI_FIELD_WORK_PHONE_TITLE = "contact-information-work-phone";

    @NotNull
    public static final String CI_FIELD_WORK_PHONE = "contact-information-work-phone";

    @NotNull
    public static final String CI_FIELD_WORK_PHONE_ERROR = "contact-information-work-phone";

    @NotNull
    public static final String CI_FIELD_MOBILE_PHONE_TITLE = "contact-information-mobile-phone";

    @NotNull
    public static final String CI_FIELD_MOBILE_PHONE = "contact-information-mobile-phone";

    @NotNull
    public static final String CI_FIELD_MOBILE_PHONE_ERROR = "contact-information-mobile-phone";

    @NotNull
    public static final String CI_FIELD_EMAIL_TITLE = "contact-information-email";

    @NotNull
    public static final String CI_FIELD_EMAIL = "contact-information-email";

    @NotNull
    public static final String CI_FIELD_EMAIL_ERROR = "contact-information-email";

    /**
     * The verified and unverified tags differ from each other and from the shared email string,
     * though both begin with it, so an exact match keeps them apart while a substring match on the
     * email tag also finds them.
     */
    @NotNull
    public static final String CI_FIELD_EMAIL_VERIFIED = "contact-information-email-verified";

    @NotNull
    public static final String CI_FIELD_EMAIL_UNVERIFIED = "contact-information-email-unverified";

    @NotNull
    public static final String CI_BUTTON_SAVE = "contact-information-save-changes";
}
