/*
 * Holds the tag strings UI tests use to find the call-to-action prompt's remote image, local
 * image, title and description. The private constructor leaves INSTANCE as the only instance.
 */
package life.league.wallet.components.calltoactionprompt;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CallToActionPromptTestTags {

    private CallToActionPromptTestTags() {
    }

    public static final int $stable = 0;

    @NotNull
    public static final CallToActionPromptTestTags INSTANCE = new CallToActionPromptTestTags();

    /**
     * All four values start with CALL_TO_ACTION_PROMPT_, so they stay distinct from tags of other
     * components in the same tree.
     */
    @NotNull
    public static final String REMOTE_IMAGE_TAG = "CALL_TO_ACTION_PROMPT_REMOTE_IMAGE_TAG";

    @NotNull
    public static final String LOCAL_IMAGE_TAG = "CALL_TO_ACTION_PROMPT_LOCAL_IMAGE_TAG";

    @NotNull
    public static final String TITLE_TAG = "CALL_TO_ACTION_PROMPT_TITLE__TAG";

    @NotNull
    public static final String DESCRIPTION_TAG = "CALL_TO_ACTION_PROMPT_DESCRIPTION_TAG";
}
