/*
 * Shows the explanation of how claims work as a large heading followed by body text from string
 * resources. Both sit in a single scrollable column. A preview renders the content under each
 * supplied theme.
 */
package life.league.claims.presentation.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.claims.R
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import pillbutton.ThemeColors

@Composable
internal fun HowClaimsWorkContent() {
    // The scroll state is remembered, so the scroll position survives recomposition. Scrolling
    // lets long detail text go past the available height.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // The heading colour comes from ThemeColors.textColor(GenesisTheme), so it follows the
        // active Genesis theme instead of being fixed.
        GenesisHeadingText(
            text = stringResource(R.string.claims_understand_how_claims_work),
            style = GenesisHeadingTextStyle.LARGE,
            textStyle = TextStyle(
                color = ThemeColors.textColor(GenesisTheme)
            )
        )
        // Adds a vertical gap between the heading and the details.
        OneVerticalSpacer()
        GenesisText(
            text = stringResource(R.string.claims_understand_how_claims_work_details),
            style = GenesisTextStyle.BASE
        )
    }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun HowClaimsWorkSheetPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // Calls the content directly with no sheet container around it.
        HowClaimsWorkContent()
    }
}
