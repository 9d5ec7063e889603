/*
 * Exposes the health profile builder path as a four-argument function; the arguments are cast in
 * order to String, Boolean, String and String before being passed to HealthDeepLinker.
 */
package app.health.links;

import kotlin.jvm.functions.Function4;

import life.league.healthprofile.contract.health.navigation.HealthDeepLinker;

public final class HealthProfileBuilderFunction implements Function4 {
    public HealthProfileBuilderFunction() {}

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return HealthDeepLinker.HealthPaths.HealthProfileBuilder.buildHealthProfileBuilderPath((String) obj, (Boolean) obj2, (String) obj3, (String) obj4);
    }

    public HealthProfileBuilderFunction(int i) {}
}
