/*
 * Singleton holding the test tag strings for the chat providers screen. UI tests use them to find
 * the provider list and the chat history navigation icon.
 */
package life.league.carehome.presentation.chatproviders;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ChatProvidersTestTags {
    public static final int $stable = 0;

    @NotNull
    public static final String CHAT_PROVIDERS_LIST = "chat_providers_list";

    @NotNull
    public static final String CHAT_HISTORY_NAVIGATION_ICON = "chat_history_navigation_icon";
    @NotNull
    public static final ChatProvidersTestTags INSTANCE = new ChatProvidersTestTags();

    private ChatProvidersTestTags() {
    }
}
