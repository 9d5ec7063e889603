/*
 * Holds test tags for the call-to-action prompt's title, description and image. Local and remote
 * images get separate tags, so a test can tell which image source was rendered, and tests should
 * reference these constants rather than retyping the values.
 */
package life.league.benefits.presentation.ordernewcard.components.calltoactionprompt;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CallToActionPromptTestTags {
    public static final int $stable = 0;

    @NotNull
    public static final String DESCRIPTION_TAG = "CALL_TO_ACTION_PROMPT_DESCRIPTION_TAG";

    @NotNull
    public static final String LOCAL_IMAGE_TAG = "CALL_TO_ACTION_PROMPT_LOCAL_IMAGE_TAG";

    @NotNull
    public static final String REMOTE_IMAGE_TAG = "CALL_TO_ACTION_PROMPT_REMOTE_IMAGE_TAG";

    @NotNull
    public static final String TITLE_TAG = "CALL_TO_ACTION_PROMPT_TITLE__TAG";

    @NotNull
    public static final CallToActionPromptTestTags INSTANCE = new CallToActionPromptTestTags();

    private CallToActionPromptTestTags() {
    }
}
