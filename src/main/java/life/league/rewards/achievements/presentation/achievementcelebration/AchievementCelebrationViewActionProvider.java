/*
 * Supplies a stateless zero-argument function that returns whatever
 * AchievementCelebrationViewKt.emptyViewAction() gives on each call.
 */
package life.league.rewards.achievements.presentation.achievementcelebration;

import kotlin.jvm.functions.Function0;

public final class AchievementCelebrationViewActionProvider implements Function0 {
    public AchievementCelebrationViewActionProvider() { }

    /**
     * The int argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public AchievementCelebrationViewActionProvider(int i) { }

    @Override
    public final Object invoke() {
        return AchievementCelebrationViewKt.emptyViewAction();
    }
}
