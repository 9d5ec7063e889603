/*
 * Supplies the health path by delegating to HealthDeepLinker on each invoke, for use wherever a
 * no-argument function is required.
 */
package app.health.links;

import kotlin.jvm.functions.Function0;

import life.league.healthprofile.contract.health.navigation.HealthDeepLinker;

public final class HealthPathSupplier implements Function0 {

    public HealthPathSupplier() {}

    @Override
    public final Object invoke() {
        return HealthDeepLinker.HealthPaths.Health.buildHealthPath();
    }

    public HealthPathSupplier(int i) {}
}
