/*
 * Renders a success message sheet from string and drawable resources: a large heading, an image,
 * body text and a full-width primary button, stacked from the top and centred horizontally. The
 * sheet holds no state and does not dismiss itself; the button only hands its click to the
 * caller's onOkayClicked. The preview draws the sheet once for each theme supplied by
 * HighmarkThemeProvider.
 */
package life.league.sharedcommon.masonry.hsa

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.theme.HighmarkThemeProvider

@Composable
fun HsaMasonrySuccessBottomSheet(
    onOkayClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before the padding, so any size or placement the caller sets
    // applies outside this inset. The top inset is twoAndHalf, while the other sides use
    // oneAndHalf.
    Column(
        modifier = modifier
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.twoAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.oneAndHalf
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        GenesisHeadingText(
            text = stringResource(R.string.highmark_hsa_success_title),
            style = GenesisHeadingTextStyle.LARGE
        )

        TwoAndHalfVerticalSpacer()

        // The content description comes from a string resource, so screen readers announce the
        // image instead of skipping it.
        Image(
            painter = painterResource(R.drawable.ic_hsa_success),
            contentDescription = stringResource(R.string.highmark_hsa_success_image_content_description),
        )

        TwoAndHalfVerticalSpacer()

        GenesisText(
            text = stringResource(R.string.highmark_hsa_success_description),
            style = GenesisTextStyle.BASE
        )

        TwoVerticalSpacer()

        // The half-step bottom padding adds to the column's own bottom inset. onClick passes the
        // caller's lambda straight through.
        GenesisButton(
            text = stringResource(R.string.highmark_hsa_success_okay),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.half),
            onClick = onOkayClicked,
        )
    }
}

@Preview
@Composable
private fun HsaMasonrySuccessBottomSheetPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    // Wrapping the sheet in GenesisTheme makes the spacing and component styles come from the
    // previewed theme.
    GenesisTheme(theme = theme) {
        HsaMasonrySuccessBottomSheet(
            onOkayClicked = {}
        )
    }
}
