/*
 * A no-argument function object whose invoke returns ExperienceSettings.alwaysFalse() on every
 * call; the int constructor ignores its argument.
 */
package life.league.zendedex.experience.contract.model;

import kotlin.jvm.functions.Function0;

public final class ExperienceSettingsSupplier implements Function0 {
    public ExperienceSettingsSupplier() {
    }

    @Override
    public final Object invoke() {
        return ExperienceSettings.alwaysFalse();
    }

    public ExperienceSettingsSupplier(int i) {
    }
}
