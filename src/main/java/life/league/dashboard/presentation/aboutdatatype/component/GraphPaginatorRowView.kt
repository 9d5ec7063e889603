/*
 * Draws one row for paging through a graph, with a previous chevron button on the left, a centered
 * title with an optional uppercased overline, and a next chevron button on the right. It keeps no
 * state: the caller owns the paging and passes in the click callbacks, the labels and whether the
 * next button is enabled.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.dashboard.masonry2.components.intervalswitcher.brandPrimaryPastelColor
import life.league.genesis.commons.R
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import themecolors.overlineColor

/**
 * Only title is required. Both click handlers default to no-ops, so a caller that omits one gets a
 * button that does nothing. The default content descriptions are read from string resources.
 */
@Composable
fun GraphPaginatorRowView(
    modifier: Modifier = Modifier,
    overline: String? = null,
    onPreviousClick: () -> Unit = {},
    previousButtonContentDescription: String = stringResource(R.string.genesis_previous),
    nextButtonContentDescription: String = stringResource(R.string.genesis_next),
    onNextClick: () -> Unit = {},
    nextEnabled: Boolean = true,
    title: String,
) {
    // SpaceBetween pushes the two buttons to the edges and leaves the title column between them.
    // Both paddings sit inside the pastel background.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(GenesisTheme.brandPrimaryPastelColor())
            .padding(vertical = GenesisTheme.spacing.oneAndHalf)
            .padding(horizontal = GenesisTheme.spacing.one)
    ) {
        IconButton(
            onClick = onPreviousClick,
            modifier = Modifier.testTag("back scroll")
        ) {
            // The right chevron is rotated to point left for "previous".
            Icon(
                painter = painterResource(R.drawable.ic_right_chevron_gray),
                contentDescription = previousButtonContentDescription,
                modifier = Modifier.rotate(180f)
            )
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When overline is null, neither the overline text nor its quarter spacer is drawn, so
            // the title stands alone.
            overline?.let {
                Text(
                    text = it.uppercase(),
                    color = GenesisTheme.overlineColor(),
                    style = GenesisTheme.typography.overline
                )
                QuarterVerticalSpacer()
            }
            Text(
                text = title,
                style = GenesisTheme.typography.headingThree
            )
        }

        // Only this button takes an enabled flag. The previous button is always clickable, so
        // stopping at the first page is left to onPreviousClick.
        IconButton(
            onClick = onNextClick,
            modifier = Modifier.testTag("next scroll"),
            enabled = nextEnabled
        ) {
            // Same drawable as the previous button, drawn unrotated so it points right.
            Icon(
                painter = painterResource(R.drawable.ic_right_chevron_gray),
                contentDescription = nextButtonContentDescription
            )
        }
    }
}
