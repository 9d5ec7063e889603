/*
 * Renders a centered error layout in Compose: an illustration, a large heading from a string
 * resource, the caller's message, and then an optional caller-supplied slot. The column fills the
 * available space unless the caller turns that off, and it always carries a test tag. A preview
 * wraps it in each provided theme and fills the slot with sample rows.
 */
package life.league.claims.presentation.widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.claims.R as ClaimsResources
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The title defaults to the claims error string and the content defaults to an empty lambda, so
 * callers may pass only the message and the icon.
 */
@Composable
fun ErrorScreen(
    errorMessage: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    @StringRes title: Int = ClaimsResources.string.claims_error_title,
    fillSize: Boolean = true,
    content: @Composable () -> Unit = {},
) {

    Column(
        modifier = if (fillSize) {
            modifier
                .fillMaxSize()
        } else {
            modifier
        }.testTag("ErrorScreen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(150.dp)
        )

        OneVerticalSpacer()

        GenesisHeadingText(
            text = stringResource(title),
            style = GenesisHeadingTextStyle.LARGE,
            textStyle = TextStyle(
                textAlign = TextAlign.Center,
            ),
        )

        HalfVerticalSpacer()

        GenesisText(
            text = errorMessage,
            textAlign = TextAlign.Center,
        )

        // Caller content is emitted last in the same column, so it inherits the centering and
        // appears under the message.
        content()
    }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun ErrorScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The preview parameter renders this preview once for each theme that ThemePreviewProvider
    // supplies.
    GenesisTheme(theme = theme) {
        ErrorScreen(
            errorMessage = "Error message",
            icon = ClaimsResources.drawable.claim_help_illustration,
        ) {
            // Sample rows fill the slot to show how nested content lays out below the message.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Row {
                    GenesisText(text = "Button 1")
                    GenesisText(text = "Button 1")
                }
                OneVerticalSpacer()
                Row {
                    GenesisText(text = "Button 1")
                    GenesisText(text = "Button 1")
                }
            }
        }
    }
}
