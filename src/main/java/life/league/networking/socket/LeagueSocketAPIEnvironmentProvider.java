package life.league.networking.socket;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface LeagueSocketAPIEnvironmentProvider {

    /**
     * Callbacks receive no arguments, so call getSocketEndpoint to read the new value.
     */
    @NotNull
    Set<Function0<Unit>> getEnvironmentChangedListeners();

    @NotNull
    String getSocketEndpoint();
}
