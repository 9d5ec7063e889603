/*
 * Renders a PWP overview as a column aligned to the top and start. It shows an optional large
 * heading with a spacer below it, then the body as an HTML paragraph. Link taps in the body go
 * unchanged to the caller's callback, whose link argument may be null.
 */
package life.league.sharedcommon.masonry.widgets.pwpoverview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun PwpOverviewContent(disclaimer: PwpOverview, modifier: Modifier = Modifier, onHtmlLinkClick: ((link: String?) -> Unit)) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A null header drops both the heading and the spacer after it, so the body starts at the
        // top with no gap.
        disclaimer.header?.let {
            GenesisHeadingText(
                text = it,
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            )

            OneVerticalSpacer()
        }

        // The body uses the same horizontal padding as the heading, so their left edges line up.
        GenesisParagraphText(
            htmlText = disclaimer.body,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            onLinkClick = onHtmlLinkClick
        )
    }
}
