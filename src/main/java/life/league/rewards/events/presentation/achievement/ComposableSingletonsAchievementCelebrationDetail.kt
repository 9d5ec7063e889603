package life.league.rewards.events.presentation.achievement

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.events.R

// Heading shown above the grand total of earned rewards
internal val earnedGrandTotalTitle: @Composable () -> Unit = {
    GenesisText(
        text = stringResource(id = R.string.rewards_earned_grand_total_of),
        textStyle = GenesisTheme.typography.subtitleTwo.copy(color = GenesisTheme.colors.onSurface.textPrimary)
    )
}
