/*
 * Holds the string tags used to mark parts of the new-message screen, reachable through the single
 * INSTANCE object.
 */
package life.league.messaging.presentation.newmessages;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class NewMessageScreenTags {
    /**
     * Together with the StabilityInferred annotation, this field carries Compose stability
     * information for the class.
     */
    public static final int $stable = 0;
    @NotNull
    public static final String ERROR_RETRY = "error retry";
    @NotNull
    public static final String ERROR_MESSAGE = "error message";
    @NotNull
    public static final String NAME_MESSAGE = "name message";
    @NotNull
    public static final String SUBJECT_ERROR = "subject error";
    @NotNull
    public static final String CREATE_MESSAGE = "create message";
    @NotNull
    public static final String LOADING_VIEW = "loading";
    @NotNull
    public static final NewMessageScreenTags INSTANCE = new NewMessageScreenTags();

    /**
     * Being private, this constructor leaves INSTANCE as the only object of this class.
     */
    private NewMessageScreenTags() {}
}
