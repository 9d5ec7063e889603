/*
 * Holds rewards configuration: a tenant id, a points-pill info flag and an achievement grid
 * layout. Each layout pairs a column count with composable lambdas that read sizes and styles from
 * GenesisTheme, so they must be called during composition.
 */
package life.league.rewards.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

data class InternalRewardsSettings(
    val achievementsColumnsLayout : AchievementsColumnsLayout,
    val tenantId: String,
    val enablePointsPillInfo: Boolean,
) {

    enum class AchievementsColumnsLayout(
        val columns: Int,
        val imageSize: @Composable () -> Dp,
        val textStyle : @Composable () -> TextStyle
    ) {
        TWO_COLUMNS(
            columns = 2,
            imageSize = { GenesisTheme.spacing.five },
            textStyle = { GenesisTheme.typography.subtitleTwo }
        ),
        THREE_COLUMNS(
            columns = 3,
            imageSize = { GenesisTheme.spacing.four },
            textStyle = { GenesisTheme.typography.caption }
        )
    }

}
