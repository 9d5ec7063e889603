/*
 * Keeps fixed hyphenated tag strings for the tobacco screen and its dialogs, in two nested
 * holders: ErrorAndSuccessDialog and TobaccoLibraryScreen. Each class, outer and nested, builds
 * one INSTANCE in its static initializer through a constructor whose int argument is ignored. The
 * tags are static constants, so INSTANCE holds no state and reading a tag never touches it.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * The outer holder declares no tags of its own; it only nests the two groups and exposes its own
 * INSTANCE.
 */
public final class TobaccoLibraryTestTags {
    @NotNull
    public static final TobaccoLibraryTestTags INSTANCE;

    static {
        INSTANCE = new TobaccoLibraryTestTags(0);
    }

    /**
     * Other objects can still be made through this public constructor, and they differ from
     * INSTANCE in nothing, since no instance fields exist.
     */
    public TobaccoLibraryTestTags() {}

    public TobaccoLibraryTestTags(int i) {}

    /**
     * The eleven dialog tags are distinct and none equals a screen tag, so each value names one
     * element group without ambiguity.
     */
    @StabilityInferred(parameters = 0)
    public static final class ErrorAndSuccessDialog {
        public static final int $stable = 0;
        @NotNull
        public static final ErrorAndSuccessDialog INSTANCE;
        /**
         * Its value begins tobacco-success- though the constant name does not; anything matching
         * tags must use the value string.
         */
        @NotNull
        public static final String TOBACCO_CHANGES_SAVED = "tobacco-success-changes-saved";

        @NotNull
        public static final String TOBACCO_ERROR_DIALOG_ERROR_TEXT = "tobacco-error-dialog-error-text";

        @NotNull
        public static final String TOBACCO_ERROR_DIALOG_INFORMATION_CIRCLE = "tobacco-error-dialog-information-circle";

        @NotNull
        public static final String TOBACCO_ERROR_DIALOG_OK = "tobacco-error-dialog-ok";

        @NotNull
        public static final String TOBACCO_ERROR_DIALOG_OOPS_SOMETHING_WENT_WRONG = "tobacco-error-dialog-oops-something-went-wrong";

        @NotNull
        public static final String TOBACCO_ERROR_DIALOG_PLEASE_TRY_AGAIN = "tobacco-error-dialog-please-try-again";

        @NotNull
        public static final String TOBACCO_ERROR_DIALOG_UNABLE_TO_SAVE_CHANGES = "tobacco-error-dialog-unable-to-save-changes";

        @NotNull
        public static final String TOBACCO_ERROR_DIALOG_UNEXPECTED_ERROR = "tobacco-error-dialog-unexpected-error";

        @NotNull
        public static final String TOBACCO_SUCCESS_DIALOG_OK = "tobacco-success-dialog-ok";

        @NotNull
        public static final String TOBACCO_SUCCESS_ICON = "tobacco-success-icon";

        @NotNull
        public static final String TOBACCO_SUCCESS_TEXT = "tobacco-success-text";

        static {
            INSTANCE = new ErrorAndSuccessDialog(0);
        }

        public ErrorAndSuccessDialog() {}

        public ErrorAndSuccessDialog(int i) {}
    }

    /**
     * There are seventeen distinct tags for the form screen. They cover the header, name line and
     * paragraphs, the yes/no radio pair, the two clarification questions, the last-used date field
     * with its picker, icon, label and error text, and the save and back buttons.
     */
    @StabilityInferred(parameters = 0)
    public static final class TobaccoLibraryScreen {
        public static final int $stable = 0;
        @NotNull
        public static final TobaccoLibraryScreen INSTANCE;
        @NotNull
        public static final String TOBACCO_BACK_BUTTON = "tobacco-back-button";
        @NotNull
        public static final String TOBACCO_BOTTOM_LINE_PARAGRAPH = "tobacco-bottom-line-paragraph";
        @NotNull
        public static final String TOBACCO_CALENDAR_ICON = "tobacco-calendar-icon";
        @NotNull
        public static final String TOBACCO_DATE_ERROR_MESSAGE = "tobacco-date-error-message";
        @NotNull
        public static final String TOBACCO_DATE_OF_LAST_USAGE_LABEL = "tobacco-date-of-last-usage-label";
        @NotNull
        public static final String TOBACCO_DATE_PICKER = "tobacco-date-picker";
        @NotNull
        public static final String TOBACCO_LAST_TOBACCO_USED_DATE_FIELD = "tobacco-last-tobacco-used-date-field";
        @NotNull
        public static final String TOBACCO_PARAGRAPH_ONE = "tobacco-paragraph-one";
        @NotNull
        public static final String TOBACCO_PARAGRAPH_TWO_OFF_EXCHANGE = "tobacco-paragraph-two-for-off-exchange-user";
        @NotNull
        public static final String TOBACCO_PARAGRAPH_TWO_ON_EXCHANGE = "tobacco-paragraph-two-for-on-exchange-user";
        @NotNull
        public static final String TOBACCO_RADIO_BUTTON_NO = "tobacco-radio-button-no";
        @NotNull
        public static final String TOBACCO_RADIO_BUTTON_YES = "tobacco-radio-button-yes";
        @NotNull
        public static final String TOBACCO_SAVE_CHANGES_BUTTON = "tobacco-save-changes-button";
        /**
         * The value ends in -question, and the dependents variant extends it with -for-dependents,
         * so a prefix match on this tag also matches the dependents tag.
         */
        @NotNull
        public static final String TOBACCO_USAGE_CLARIFICATION = "tobacco-usage-clarification-question";
        @NotNull
        public static final String TOBACCO_USAGE_CLARIFICATION_FOR_DEPENDENTS = "tobacco-usage-clarification-question-for-dependents";
        @NotNull
        public static final String TOBACCO_USER_FIRST_LAST_NAME = "tobacco-user-first-last-name";
        @NotNull
        public static final String TOBACCO_USE_STATUS_HEADER_TEXT = "tobacco-use-status-header-text";

        static {
            INSTANCE = new TobaccoLibraryScreen(0);
        }

        public TobaccoLibraryScreen() {}

        public TobaccoLibraryScreen(int i) {}
    }
}
