/*
 * Holds the messaging module's two boolean feature flags in a singleton that implements
 * FeatureFlags. The flags are built once in the static initializer and then returned by plain
 * getters.
 */
package life.league.messaging.featureflags;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MessageListFeatureFlags implements FeatureFlags {
    @NotNull
    public static final MessageListFeatureFlags INSTANCE = new MessageListFeatureFlags();
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag messageListAPIV2;
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag questionnaireEnabled;
    public static final int $stable;

    private MessageListFeatureFlags() {
    }

    static {
        // Each flag is built from a key, a title, a description and a default. Both defaults are
        // false, so the V2 message-list API and questionnaire navigation start off.
        messageListAPIV2 = new FeatureFlag.BooleanFeatureFlag("rel_care_messagingThreadV2", "Get Message List From V2 API", "if this flag is true, get message list is going to use the V2 API, changing some of the mapping", false);
        questionnaireEnabled = new FeatureFlag.BooleanFeatureFlag("rel_care_messagingQuestionnaire", "Navigate to Questionnaire Screen", "if this flag is true, the user will be able to navigate to the questionnaire screen if questionnaireId is available", false);
        // Set from BooleanFeatureFlag.$stable rather than a literal.
        $stable = FeatureFlag.BooleanFeatureFlag.$stable;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getMessageListAPIV2() {
        return messageListAPIV2;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getQuestionnaireEnabled() {
        return questionnaireEnabled;
    }
}
