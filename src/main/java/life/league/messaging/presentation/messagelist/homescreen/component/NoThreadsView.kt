/*
 * Renders a bordered, centered card that stacks an icon, a title, a description and a
 * call-to-action button, with text taken from fixed string resources. The caller supplies only the
 * drawable and the click callback, and the button's tap is passed straight to that callback. A
 * preview composable draws the card under each theme from the preview provider.
 */
package life.league.messaging.presentation.messagelist.homescreen.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import pillbutton.borderWidth
import pillbutton.textColor
import themecolors.borderColor

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun NoThreadPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // The preview tool renders this once for each theme value the provider yields, and the empty
    // lambda makes the button do nothing in previews.
    GenesisTheme(theme) {
        NoThreadsView(iconRes = R.drawable.ic_get_care) {}
    }
}

@Composable
internal fun NoThreadsView(
    @DrawableRes iconRes: Int,
    onCtaClicked: () -> Unit
) {
    // Padding is applied before the border, so the border is drawn inside the start, top and end
    // spacing. With no bottom padding, its lower edge meets the column's bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(GenesisTheme.shapes.small)
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.two,
                end = GenesisTheme.spacing.oneAndHalf,
            )
            .border(
                width = GenesisTheme.borderWidth(),
                color = GenesisTheme.borderColor()
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The image is forced to 81 by 95 dp whatever the drawable's own size, and the null
        // description leaves it out of accessibility output.
        Image(
            modifier = Modifier
                .padding(vertical = GenesisTheme.spacing.one)
                .width(81.dp)
                .height(95.dp),
            painter = painterResource(iconRes),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.messaging_homescreen_empty_title),
            color = GenesisTheme.textColor(),
            style = GenesisTheme.typography.subtitleOne
        )
        // Unlike the title, this text is centered and inset by one spacing unit on each side.
        Text(
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.one,
                top = GenesisTheme.spacing.quarter,
                end = GenesisTheme.spacing.one,
            ),
            text = stringResource(R.string.messaging_homescreen_empty_desc),
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.bodyTwo
        )
        // The bottom padding keeps space between the button and the border, and the test tag lets
        // UI tests find the button.
        GenesisButton(
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.one,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.oneAndHalf,
                )
                .testTag("START_MESSAGE"),
            text = stringResource(R.string.messaging_homescreen_empty_cta),
        ) {
            // The tap is passed on unchanged, so the caller's lambda decides what happens.
            onCtaClicked()
        }
    }
}
