/*
 * Holds the selection strings for achievement analytics in a nested Params holder. Both classes
 * have private constructors and expose one shared INSTANCE each.
 */
package life.league.rewards.analytics;

import org.jetbrains.annotations.NotNull;

final class AchievementsAnalytics {

    @NotNull
    public static final AchievementsAnalytics INSTANCE = new AchievementsAnalytics();

    public static final class Params {

        @NotNull
        public static final Params INSTANCE = new Params();

        @NotNull
        public static final String ACHIEVEMENT_CELEBRATION_SELECTION_VIEW_ACHIEVEMENTS = "view achievements";

        @NotNull
        public static final String ACHIEVEMENT_CELEBRATION_SELECTION_CLOSE = "back to journey";

        /**
         * Aliases the celebration close constant, so both report "back to journey". Editing that
         * literal changes both selections.
         */
        @NotNull
        public static final String ACHIEVEMENT_DETAIL_SELECTION_BACK_TO_JOURNEY = ACHIEVEMENT_CELEBRATION_SELECTION_CLOSE;

        @NotNull
        public static final String ACHIEVEMENT_DETAIL_SELECTION_CLOSE = "close";

        private Params() { }
    }

    private AchievementsAnalytics() { }
}
