/*
 * Shows a full-screen error state: an icon, a title and a centered body sit midway down the
 * screen, above a full-width retry button at the bottom that calls onRetry. The preview renders it
 * inside the default Genesis theme.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material.Text
import themebackground.themeBackground

import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.configuration.createDefaultGDSTheme
import life.league.messaging.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ErrorView(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .themeBackground(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Together with the spacer above the button, both weighted 1f, this splits the leftover
        // height equally, so the message block stays vertically centered in the space above the
        // button.
        Spacer(Modifier.weight(1f))

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The image's content description reuses the title string, so screen readers announce
            // the same words as the visible title.
            Image(
                painter = painterResource(R.drawable.ic_action_error),
                contentDescription = stringResource(R.string.messaging_message_list_error_title),
                modifier = Modifier.testTag("ERROR_IMAGE")
            )

            Text(
                text = stringResource(R.string.messaging_message_list_error_title),
                modifier = Modifier.testTag("ERROR_TITLE"),
                style = GenesisTheme.typography.headingFour
            )

            OneVerticalSpacer()

            // Only the body sets center alignment, because it is the text that can wrap onto
            // several lines.
            Text(
                text = stringResource(R.string.messaging_message_list_error_body),
                modifier = Modifier.testTag("ERROR_DESC"),
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.bodyOne
            )
        }

        Spacer(Modifier.weight(1f))
        // The button has no weight, so it keeps its own height at the bottom while the two spacers
        // share the rest of the column.
        GenesisButton(
            text = stringResource(R.string.messaging_try_again),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("ERROR_CTA"),
            onClick = { onRetry() }
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun ErrorViewPreview() {
    // The preview is wrapped in GenesisTheme because the view reads GenesisTheme.typography.
    GenesisTheme(theme = createDefaultGDSTheme()) {
        ErrorView(onRetry = {})
    }
}
