/*
 * Supplies a stateless zero-argument function that returns whatever
 * AchievementCelebrationViewKt.emptyCloseAction() gives on each call.
 */
package life.league.rewards.achievements.presentation.achievementcelebration;

import kotlin.jvm.functions.Function0;

public final class AchievementCelebrationCloseActionProvider implements Function0 {
    public AchievementCelebrationCloseActionProvider() { }

    /**
     * The int argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public AchievementCelebrationCloseActionProvider(int i) { }

    @Override
    public final Object invoke() {
        return AchievementCelebrationViewKt.emptyCloseAction();
    }
}
