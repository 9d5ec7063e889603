/*
 * Holds the string values for messaging analytics, grouped by kind into five nested classes:
 * Detail, PARAMETERS, ProductArea, Screen and SubProductArea. Each nested class holds only string
 * constants, a singleton INSTANCE and a private constructor, and has a $stable of 0, so the
 * Compose runtime treats each one as stable.
 */
package life.league.messaging.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MessagingAnalytics {

    /**
     * The outer class has no constants of its own; it only serves as a namespace for the nested
     * groups.
     */
    public static final int $stable = 0;

    /**
     * Detail values are lowercase words or phrases, such as send, discard and photo library.
     */
    @StabilityInferred(parameters = 1)
    public static final class Detail {
        public static final int $stable = 0;
        @NotNull
        public static final String CANCEL = "cancel";
        @NotNull
        public static final String CHOOSE_FILES = "choose files";
        @NotNull
        public static final String CREATE_MESSAGE = "create message";
        @NotNull
        public static final String DISCARD = "discard";
        @NotNull
        public static final String DOCUMENT = "document";
        @NotNull
        public static final String EXIT = "exit";
        /**
         * FILE and PHOTO have the same text as Screen.FILE and Screen.PHOTO, so only the enclosing
         * group, not the string, tells them apart.
         */
        @NotNull
        public static final String FILE = "file";
        @NotNull
        public static final MessagingAnalytics.Detail INSTANCE = new MessagingAnalytics.Detail();
        @NotNull
        public static final String PHOTO = "photo";
        @NotNull
        public static final String PHOTO_LIBRARY = "photo library";
        @NotNull
        public static final String SEND = "send";
        @NotNull
        public static final String START_NEW_MESSAGE = "start a new message";
        @NotNull
        public static final String THREAD = "thread";
        /**
         * Its text, thread details, is the same as Screen.THREAD_DETAILS.
         */
        @NotNull
        public static final String THREAD_DETAIL = "thread details";

        private Detail() {
        }
    }

    /**
     * PARAMETERS holds property key names in snake_case, unlike the spaced lowercase values in the
     * other groups.
     */
    @StabilityInferred(parameters = 1)
    public static final class PARAMETERS {

        public static final int $stable = 0;

        @NotNull
        public static final String CARE_ADVISOR_SELECTED = "is_care_advisor_selected";

        @NotNull
        public static final MessagingAnalytics.PARAMETERS INSTANCE = new MessagingAnalytics.PARAMETERS();

        @NotNull
        public static final String HAS_DOCUMENT = "has_document";

        /**
         * The key text is is_subject_created even though the constant is named HAS_SUBJECT, so
         * code that sends the key should use the constant to get this exact text.
         */
        @NotNull
        public static final String HAS_SUBJECT = "is_subject_created";

        @NotNull
        public static final String NO_OF_PARTICIPANTS = "number_message_participants";

        @NotNull
        public static final String THREAD_CONTAINS_CARE_ADVISOR = "thread_contains_care_advisor";

        private PARAMETERS() {
        }
    }

    /**
     * ProductArea has a single value, get care, just as SubProductArea has the single value
     * messaging.
     */
    @StabilityInferred(parameters = 1)
    public static final class ProductArea {
        public static final int $stable = 0;
        @NotNull
        public static final String GET_CARE = "get care";
        @NotNull
        public static final MessagingAnalytics.ProductArea INSTANCE = new MessagingAnalytics.ProductArea();

        private ProductArea() {
        }
    }

    /**
     * Screen holds nine screen name strings, all spaced lowercase phrases.
     */
    @StabilityInferred(parameters = 1)
    public static final class Screen {
        public static final int $stable = 0;
        @NotNull
        public static final String DISCARD_MESSAGE = "discard message";
        @NotNull
        public static final String FILE = "file";
        @NotNull
        public static final String HOME_SCREEN = "home screen";
        @NotNull
        public static final MessagingAnalytics.Screen INSTANCE = new MessagingAnalytics.Screen();
        @NotNull
        public static final String MESSAGES = "messages";
        @NotNull
        public static final String MESSAGE_THREAD = "message thread";
        @NotNull
        public static final String NEW_MESSAGE = "new message";
        @NotNull
        public static final String PHOTO = "photo";
        @NotNull
        public static final String THREAD_DETAILS = "thread details";
        @NotNull
        public static final String UPLOAD_DOCUMENT = "upload a document";

        private Screen() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SubProductArea {
        public static final int $stable = 0;
        @NotNull
        public static final MessagingAnalytics.SubProductArea INSTANCE = new MessagingAnalytics.SubProductArea();
        @NotNull
        public static final String MESSAGING = "messaging";

        /**
         * Private constructor, as in each group, so INSTANCE stays the only instance.
         */
        private SubProductArea() {
        }
    }
}
