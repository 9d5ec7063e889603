/*
 * Holds the string tags that UI tests use to find messaging views, such as avatars, group users,
 * message rows, the snack bar and the user selector.
 */
package life.league.messaging;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MessagingTestTags {
    /**
     * A $stable of 0 marks the class as stable to the Compose runtime, which fits a holder of
     * constants only.
     */
    public static final int $stable = 0;
    @NotNull
    public static final String AVATAR_VIEW_IMAGE = "AVATAR_VIEW_IMAGE";
    @NotNull
    public static final String AVATAR_VIEW_INITIALS = "AVATAR_VIEW_INITIALS";
    @NotNull
    public static final String AVATAR_VIEW_ONE = "AVATAR_VIEW_ONE";
    @NotNull
    public static final String AVATAR_VIEW_ONLY = "AVATAR_VIEW_ONLY";
    @NotNull
    public static final String AVATAR_VIEW_TWO = "AVATAR_VIEW_TWO";
    @NotNull
    public static final String GROUP_USER_ITEM = "GROUP_USER_ITEM";
    @NotNull
    public static final String GROUP_VIEW_TITLE = "GROUP_VIEW_TITLE";
    @NotNull
    public static final String MESSAGE_ROW_BORDER = "MESSAGE_ROW_BORDER";
    @NotNull
    public static final String MESSAGE_ROW_DATE = "MESSAGE_ROW_DATE";
    @NotNull
    public static final String MESSAGE_ROW_LATEST = "MESSAGE_ROW_LATEST";
    @NotNull
    public static final String MESSAGE_ROW_TOPIC = "MESSAGE_ROW_TOPIC";
    @NotNull
    public static final String MESSAGE_ROW_UNREAD = "MESSAGE_ROW_UNREAD";
    /**
     * The tag text is MESSAGING_FHIR_SNACK_BAR, without QUESTIONNAIRE, so tests must match that
     * exact string rather than the constant's name.
     */
    @NotNull
    public static final String MESSAGING_FHIR_QUESTIONNAIRE_SNACK_BAR = "MESSAGING_FHIR_SNACK_BAR";
    /**
     * Singleton instance; the private constructor below keeps any other instance from being made.
     */
    @NotNull
    public static final MessagingTestTags INSTANCE = new MessagingTestTags();
    @NotNull
    public static final String MESSAGING_USER_SELECTOR = "MESSAGING_USER_SELECTOR";
    @NotNull
    public static final String MESSAGING_USER_SUBTEXT = "MESSAGING_USER_SUBTEXT";

    /**
     * Private so INSTANCE is the only instance; the tags are reached as static constants.
     */
    private MessagingTestTags() {
    }
}
