/*
 * Supplies the digital pharmacy path by delegating to HealthDeepLinker on each invoke, so it can
 * be passed wherever a no-argument function is expected.
 */
package app.health.links;

import kotlin.jvm.functions.Function0;

import life.league.healthprofile.contract.health.navigation.HealthDeepLinker;

public final class DigitalPharmacyPathSupplier implements Function0 {
    public DigitalPharmacyPathSupplier() {}

    @Override
    public final Object invoke() {
        return HealthDeepLinker.HealthPaths.DigitalPharmacy.buildDigitalPharmacyPath();
    }

    public DigitalPharmacyPathSupplier(int i) {}
}
