package life.league.rewards

/**
 * Settings to customise rewards behaviour
 */
data class RewardsSettings(
    /**
     * Define layout for column count (number of columns)
     */
    val achievementsColumnsLayout: AchievementsColumnsLayout = AchievementsColumnsLayout.THREE_COLUMNS,
    /**
     * Enable inline points info dialog UI for points pill
     * @see RewardsViews.pointsPillInfoIcon
     */
    val enablePointsPillInfo: Boolean = false,
) {

    /**
     * Column count is fixed by these presets, so callers can only request two or three columns.
     */
    enum class AchievementsColumnsLayout(
        internal val columns: Int
    ) {
        TWO_COLUMNS(2),
        THREE_COLUMNS(3),
    }
}
