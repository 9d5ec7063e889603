/*
 * Draws a full-width banner on the theme's action-primary color, with a row holding a one-line
 * title, a toolbar button and a shuffle icon, plus design-time previews of it. The caller passes
 * the title and button label as strings and gets the button click back through ctaAction. All
 * colors and spacing come from the GenesisTheme in scope, so the previews wrap the banner in
 * GenesisTheme with each theme the preview provider supplies.
 */
package life.league.sharedcommon.masonry.widgets.region

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import colors.actionPrimaryColor
import colors.textReversedColor

import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.theme.HighmarkThemeProvider

/**
 * Full-width banner showing a single-line title, a toolbar CTA button that runs [ctaAction]
 * and a shuffle icon.
 */
@Composable
public fun MultiRegionBannerWidget(
    title: String,
    ctaLabel: String,
    ctaAction:  () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Background color, text color and padding are all read from this one theme value.
    val theme = GenesisTheme


    // The test tag lets UI tests find the banner by the id "GenesisStatusBanner".
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .background(theme.actionPrimaryColor())
            .setTestTagId("GenesisStatusBanner")
    ) {

        // Content is inset by spacing.one at the sides and spacing.half at the top and bottom.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(
                start = theme.spacing.one,
                top = theme.spacing.half,
                end = theme.spacing.one,
                bottom = theme.spacing.half,
            )
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
            ) {
                // weight(1f) gives the title only the width left after the button and icon are
                // measured. A long title is then cut to one line with an ellipsis rather than
                // pushing the button off the row, which the long-title preview exercises.
                GenesisText(
                    title,
                    Modifier
                        .weight(1f),
                    GenesisTextStyle.SMALL,
                    TextOverflow.Ellipsis,
                    1,
                    TextStyle(color = theme.textReversedColor()),
                )
                GenesisToolbarButton(
                    ctaLabel,
                    GenesisButtonStyle.PRIMARY,
                ) {
                    // The click is forwarded to the caller without any state being kept here.
                    ctaAction.invoke()
                }
                // The icon has a null contentDescription, so accessibility services skip it, and
                // it has no click handler, so only the button runs ctaAction.
                Image(
                    painter = painterResource(id = R.drawable.ic_shuffle),
                    contentDescription = null,
                    modifier = Modifier.height(20.dp)
                )
            }
        }
    }
}

/**
 * Rendered once for each theme supplied by the provider.
 */
@Preview
@Composable
private fun MultiRegionBannerWidgetPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // The no-op action is enough here because previews have no interaction.
        MultiRegionBannerWidget(
            title = "Currently shopping for Birmingham, AL",
            ctaLabel = "VIEW PLANS",
            ctaAction = {}
        )
    }
}

/**
 * Renders the same long title and label on two device sizes to check truncation and fit.
 */
@Preview(device = "id:pixel_2", name = "PIXEL_2")
@Preview(device = "id:pixel_3", name = "PIXEL_3")
@Composable
private fun MultiRegionBannerWidgetWithLongPlanNamePreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        MultiRegionBannerWidget(
            title = "Currently shopping for Birmingham, AL with wicked long title text that will not fit on the phone screen",
            ctaLabel = "View Longer Name Plans",
            ctaAction = {},
        )
    }
}
