/*
 * Renders the same eyebrow row as ConfigurableHeadlineCardLambda14: a star icon, a gap and a
 * caption-styled label side by side. It can only be used inside a column because Content extends
 * ColumnScope.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import themecolor.ThemeColorResolver

internal object ConfigurableHeadlineCardLambda19 {
    @Composable
    public fun ColumnScope.Content() {
        // Children start at the row's leading edge and are centered on the vertical axis, so an
        // icon and text of different heights share one midline.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_star),
                contentDescription = null,
                modifier = Modifier.size(GenesisTheme.spacing.threeQuarters),
            )
            // Sits between the icon and the label in the row, so whatever width it takes becomes
            // the gap between them.
            QuarterHorizontalSpacer()
            Text(
                text = "Card eyebrow with icon",
                color = ThemeColorResolver.resolve(GenesisTheme),
                style = GenesisTheme.typography.caption,
            )
        }
    }
}
