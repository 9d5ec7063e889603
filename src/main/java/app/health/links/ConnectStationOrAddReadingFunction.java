/*
 * Wraps the connect-station-or-add-reading path builder from HealthDeepLinker as a one-argument
 * function that takes an Integer.
 */
package app.health.links;

import kotlin.jvm.functions.Function1;

import life.league.healthprofile.contract.health.navigation.HealthDeepLinker;

public final class ConnectStationOrAddReadingFunction implements Function1 {
    public ConnectStationOrAddReadingFunction() {}

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an Integer fails this cast with ClassCastException.
        return HealthDeepLinker.HealthPaths.HealthProfileConnectStationOrAddReading.buildConnectStationOrAddReadingPath((Integer) obj);
    }

    /**
     * The int argument is ignored, so this instance behaves like the no-argument one.
     */
    public ConnectStationOrAddReadingFunction(int i) {}
}
