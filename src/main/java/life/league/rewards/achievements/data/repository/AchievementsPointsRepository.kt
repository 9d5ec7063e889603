/*
 * Keeps the user's reward point and token counts in session preferences, each under its own key. A
 * sign-out listener, registered when the repository is built, clears the data source.
 */
package life.league.rewards.achievements.data.repository

import life.league.core.localdatasource.SessionPreferencesDataSource
import life.league.core.util.SessionUtils

class AchievementsPointsRepository(
    private val dataSource: SessionPreferencesDataSource,
    sessionUtils: SessionUtils
) {
    /**
     * Reads 0 when nothing is stored, for example after sign-out has cleared the data source; the
     * same default applies to tokens.
     */
    var rewardsPoints: Int
        get() = dataSource.getInt(POINTS_KEY, 0)
        set(value) {
            dataSource.putInt(POINTS_KEY, value)
        }

    var rewardsTokens: Int
        get() = dataSource.getInt(TOKENS_KEY, 0)
        set(value) {
            dataSource.putInt(TOKENS_KEY, value)
        }

    init {
        // Stored reward values belong to the session and are wiped on sign-out
        sessionUtils.addSignOutListener { _, _ ->
            dataSource.clear()
        }
    }

    private companion object {
        const val POINTS_KEY = "activity_reward_points"
        const val TOKENS_KEY = "activity_reward_tokens"
    }
}
