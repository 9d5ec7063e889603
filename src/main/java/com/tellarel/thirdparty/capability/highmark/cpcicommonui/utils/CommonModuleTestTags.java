/*
 * Test tag strings for locating common-module Compose elements in UI tests. A test finds an
 * element only when it uses exactly the string the screen assigns.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils;

import org.jetbrains.annotations.NotNull;

public final class CommonModuleTestTags {

    @NotNull
    public static final CommonModuleTestTags INSTANCE = new CommonModuleTestTags(0);

    public CommonModuleTestTags() {
    }

    /**
     * The argument is ignored; INSTANCE is created through this overload.
     */
    public CommonModuleTestTags(int marker) {
    }

    @NotNull
    public static final String COMMON_MODULE_SUCCESS_HEADER = "common-module-success-header-text";

    @NotNull
    public static final String COMMON_MODULE_PHONE_NUMBER = "common-module-phone-number";

    @NotNull
    public static final String COMMON_MODULE_PHONE_NUMBER_LABEL = "common-module-phone-number-label";

    @NotNull
    public static final String COMMON_MODULE_INVALID_PHONE_NUMBER_ERROR = "common-module-invalid-phone-number-error";

    /**
     * This value mixes hyphens and an underscore, and lookups must match it exactly as written.
     */
    @NotNull
    public static final String COMMON_MODULE_ATTENTION_HEADER_TEXT = "common-module-attention_header_text";

    @NotNull
    public static final String COMMON_MODULE_EMAIL_ADDRESS = "common-module-email-address";

    @NotNull
    public static final String COMMON_MODULE_EMAIL_ADDRESS_LABEL = "common-module-email-address-label";

    @NotNull
    public static final String COMMON_MODULE_VALID_EMAIL_ADDRESS = "common-module-valid-email-address";

    /**
     * Tag for the prompt asking for the confirmation code, kept apart from the code field and its
     * label below.
     */
    @NotNull
    public static final String COMMON_MODULE_ENTER_CONFIRMATION_CODE = "common-module-enter-confirmation-code";

    @NotNull
    public static final String COMMON_MODULE_CONFIRMATION_CODE= "common-module-confirmation-code";
    @NotNull
    public static final String COMMON_MODULE_CONFIRMATION_CODE_LABEL= "common-module-confirmation-code-label";

    /**
     * Tag for the generic error message.
     */
    @NotNull
    public static final String COMMON_MODULE_SOMETHING_WENT_WRONG = "common-module-something-went-wrong";
}
