package life.league.networking.rest;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface LeagueRestAPIEnvironmentProvider {

    /**
     * Callbacks receive no arguments, so listeners must call getRestEndpoint themselves to see the
     * new value.
     */
    @NotNull
    Set<Function0<Unit>> getEnvironmentChangedListeners();

    @NotNull
    String getRestEndpoint();
}
