/*
 * Supplies a stateless zero-argument function that returns BadgeDetailViewKt.getUnit() on each
 * call.
 */
package life.league.rewards.achievements.presentation.badgedetail;

import kotlin.jvm.functions.Function0;

public final class BadgeDetailUnitProvider implements Function0 {
    public BadgeDetailUnitProvider() { }

    /**
     * The int argument is ignored; the result does not depend on it.
     */
    public BadgeDetailUnitProvider(int i) { }

    @Override
    public final Object invoke() {
        return BadgeDetailViewKt.getUnit();
    }
}
