/*
 * Supplies the health profile path by delegating to HealthDeepLinker on each invoke, so it fits
 * where a no-argument function is expected.
 */
package app.health.links;

import kotlin.jvm.functions.Function0;

import life.league.healthprofile.contract.health.navigation.HealthDeepLinker;

public final class HealthProfilePathSupplier implements Function0 {
    public HealthProfilePathSupplier() {}

    @Override
    public final Object invoke() {
        return HealthDeepLinker.HealthPaths.HealthProfile.buildHealthProfilePath();
    }

    public HealthProfilePathSupplier(int i) {}
}
