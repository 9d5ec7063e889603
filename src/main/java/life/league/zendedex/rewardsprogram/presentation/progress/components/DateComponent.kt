/*
 * Shows an optional date row. When a DateUIModel is given, it emits a half-height spacer and then
 * a full-width row pairing an icon with the date text. When the date is null, nothing is emitted,
 * not even the spacer.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.rewardsprogram.presentation.progress.model.DateUIModel

@Composable
fun DateComponent(
    date: DateUIModel?
) {
    // The spacer sits inside let, so a null date leaves no empty gap.
    date?.let {
        HalfVerticalSpacer()
        // The icon has no content description, so accessibility services skip it, and it is sized
        // to a square of one spacing unit.
        IconText(
            icon = {
                Image(
                    painter = painterResource(id = date.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(size = GenesisTheme.spacing.one)
                )
            },
            text = {
                GenesisText(
                    text = date.text,
                    style = GenesisTheme.typography.bodyTwo,
                )
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
