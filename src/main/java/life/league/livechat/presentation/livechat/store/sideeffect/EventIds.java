/*
 * Holds the fixed id under which the waiting-room message is written, so that message always uses
 * one known key.
 */
package life.league.livechat.presentation.livechat.store.sideeffect;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class EventIds {
    public static final int $stable = 0;
    @NotNull
    public static final EventIds INSTANCE = new EventIds();
    @NotNull
    public static final String waitingRoomSent = "Args.WaitingRoomSent";

    private EventIds() {
    }
}
