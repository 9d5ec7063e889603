/*
 * Singleton of tag strings for the home-screen message list's recent, start-message and view-all
 * elements. Each value equals its constant name, so matching must use those exact strings.
 */
package life.league.messaging.presentation.messagelist.homescreen;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MessageListHomeScreenViewTags {
    @NotNull
    public static final String RECENT = "RECENT";
    @NotNull
    public static final String START_MESSAGE = "START_MESSAGE";
    @NotNull
    public static final String VIEW_ALL = "VIEW_ALL";
    public static final int $stable = 0;
    @NotNull
    public static final MessageListHomeScreenViewTags INSTANCE = new MessageListHomeScreenViewTags();

    private MessageListHomeScreenViewTags() {
    }
}
