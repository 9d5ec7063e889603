/*
 * Shows a full-screen, vertically centred progress bar and announces a localized loading message
 * to accessibility services when the spinner first appears. The preview renders it under each
 * theme that ThemePreviewProvider supplies.
 */
package life.league.carecore.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.carecore.R
import life.league.core.extension.announceForAccessibility
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LoadingSpinner() {
    // The test tag lets UI tests find the spinner. The column's Start alignment is overridden for
    // the bar itself by align(CenterHorizontally).
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("LoadingSpinner"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Run as an effect, so the loading message is announced once when the spinner appears,
        // not on every recomposition.
        val context = LocalContext.current
        // The string is resolved during composition because stringResource is composable and
        // cannot be called inside the effect's coroutine.
        val loadingMessage = stringResource(R.string.care_core_loading_spinner_content_description)
        // The Unit key means the announcement repeats only if the spinner leaves composition and
        // enters it again.
        LaunchedEffect(Unit) { context.announceForAccessibility(loadingMessage) }
        GenesisIntermittentProgressBar(modifier = Modifier.align(Alignment.CenterHorizontally))
    }
}

/**
 * The preview is excluded from generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = true, widthDp = 300)
@Composable
private fun LoadingSpinnerPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) { LoadingSpinner() }
}
