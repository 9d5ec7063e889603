/*
 * Holds the display data for a rewards program header: the program type, an optional status,
 * image, title, dates, and an optional reward and status message. Status entries map a raw string
 * to a label resource and theme colors, and Status.get turns an incoming string into an entry.
 */
package life.league.zendedex.rewardsprogram.presentation.program.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import colors.fallbackColor
import icontint.iconTint
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R

/**
 * The status, completionDate, reward and statusMessage fields are nullable, so anything reading
 * this model must handle them being absent.
 */
data class RewardsProgramHeaderUIModel(
    val programType: RewardsProgramType,
    val status: Status?,
    val imageUrl: String,
    val title: String,
    val displayGlobalProgress: Boolean,
    val startDate: String,
    val endDate: String,
    val completionDate: String?,
    val reward: Reward?,
    val statusMessage: StatusMessage?
) {
    data class RewardsProgramType(
        val iconUrl: String,
        val title: String
    )

    /**
     * Colors are composable lambdas rather than values, so they read GenesisTheme only when
     * invoked during composition and follow the current theme.
     */
    enum class Status(
        private val value: String,
        @StringRes val text: Int,
        val indicatorColor: @Composable () -> Color,
        val backgroundColor: @Composable () -> Color
    ) {
        ACTIVE(
            "active",
            R.string.health_journey_rewardsprogram_status_active,
            { GenesisTheme.colors.success.icon },
            { GenesisTheme.colors.success.backgroundSubdued }
        ),
        COMPLETED(
            "completed",
            R.string.health_journey_rewardsprogram_status_program_complete,
            { GenesisTheme.iconTint() },
            { GenesisTheme.fallbackColor() }
        ),
        PENDING(
            "pending",
            R.string.health_journey_rewardsprogram_status_pending,
            { GenesisTheme.colors.warning.icon },
            { GenesisTheme.colors.warning.backgroundSubdued }
        ),
        ENDED(
            "ended",
            R.string.health_journey_rewardsprogram_status_ended,
            { GenesisTheme.colors.critical.icon },
            { GenesisTheme.colors.critical.backgroundSubdued }
        );

        companion object {
            /**
             * Matches the raw value exactly and case-sensitively, so null or an unknown string
             * such as "Active" yields null rather than an error.
             */
            fun get(value: String?): Status? {
                return entries.find { it.value == value }
            }
        }
    }

    data class Reward(
        val iconUrl: String,
        val earnedValue: Int,
        val availableValue: Int
    )

    data class StatusMessage(
        val description: String,
        val iconUrl: String?
    )
}
