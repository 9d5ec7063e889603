/*
 * Draws the feature flags error state as a full screen: a top app bar with a back action, and
 * below it a centered heading and description. The screen keeps no state of its own, and the
 * caller's onBackClick goes straight to the bar's left action. A preview renders it inside
 * GenesisTheme for the themes given by ThemePreviewProvider, with an empty back handler.
 */
package life.league.featureflag.internal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.internal.featureflag.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar gets a fresh Modifier, so the caller's modifier only shapes the outer column.
        GenesisTopAppBar(
            title = stringResource(R.string.feature_flags_title),
            modifier = Modifier.fillMaxWidth(),
            onLeftActionClick = onBackClick
        )

        // With fill = false, weight caps the box at the height left below the app bar, and
        // fillMaxSize then stretches it to that cap. The content is therefore centered in the
        // space under the bar, not on the whole screen.
        Box(
            modifier = Modifier
                .padding(GenesisTheme.spacing.two)
                .weight(weight = 1f, fill = false)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The centered TextStyle aligns wrapped lines within the text itself, while the
                // column's CenterHorizontally only positions the text block.
                GenesisHeadingText(
                    text = stringResource(R.string.feature_flags_title_error_screen),
                    style = GenesisHeadingTextStyle.X_LARGE,
                    textStyle = TextStyle(textAlign = TextAlign.Center),

                )

                GenesisText(
                    text = stringResource(R.string.feature_flags_description_error_screen),
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ErrorScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        // The trailing lambda fills onBackClick, the last parameter, and leaves modifier at its
        // default.
        ErrorScreen { }
    }
}
