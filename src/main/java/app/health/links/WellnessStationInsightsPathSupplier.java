/*
 * Supplies the wellness station insights path by delegating to HealthDeepLinker on each invoke, so
 * it fits where a no-argument function is expected.
 */
package app.health.links;

import kotlin.jvm.functions.Function0;

import life.league.healthprofile.contract.health.navigation.HealthDeepLinker;

public final class WellnessStationInsightsPathSupplier implements Function0 {
    public WellnessStationInsightsPathSupplier() {}

    @Override
    public final Object invoke() {
        return HealthDeepLinker.HealthPaths.WellnessStationInsights.buildWellnessStationInsightsPath();
    }

    public WellnessStationInsightsPathSupplier(int i) {}
}
