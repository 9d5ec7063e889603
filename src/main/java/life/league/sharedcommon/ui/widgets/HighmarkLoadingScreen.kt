/*
 * Renders a full-screen loading view with three parts, centered vertically and horizontally: a
 * logo taken from the injected drawables, a description string that includes the app name, and an
 * indeterminate progress spinner. Each element exposes its test tag as a resource id, so UI
 * automation can find it. The preview renders the screen under every theme that the provider
 * supplies.
 */
package life.league.sharedcommon.ui.widgets

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import themecolors.actionPrimaryColor
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.theme.HighmarkThemeProvider

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HighmarkLoadingScreen(
    highmarkCommonDrawables: HighmarkCommonDrawables,
    modifier: Modifier = Modifier,
    @StringRes descriptionResId: Int = R.string.highmark_loading_description,
) {
    // The caller's modifier is applied first, so a caller cannot override the full-size fill or
    // the horizontal padding chained after it.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(horizontal = GenesisTheme.spacing.three)
                .semantics { testTagsAsResourceId = true }
                .testTag("loading-screen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services skip the logo, leaving the text
        // below to carry the meaning.
        Image(
            painter = painterResource(highmarkCommonDrawables.highmarkFoundationDrawables.loadingScreenLogo),
            contentDescription = null,
            modifier =
                Modifier
                    .width(200.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("loading-image"),
        )
        OneAndHalfVerticalSpacer()
        // The description resource is formatted with the app name as its only argument, so any
        // custom descriptionResId should contain a matching placeholder.
        GenesisParagraphText(
            stringResource(
                descriptionResId,
                stringResource(R.string.app_name),
            ),
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("loading-text"),
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )
        TwoAndHalfVerticalSpacer()
        // No progress value is passed, so the spinner is indeterminate and animates until the
        // caller removes this screen.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = GenesisTheme.actionPrimaryColor(),
        )
    }
}

@Preview
@Composable
private fun HighmarkLoadingScreenPreview(
    @PreviewParameter(provider = HighmarkThemeProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // The preview uses default-constructed drawables and the default description.
        HighmarkLoadingScreen(
            highmarkCommonDrawables = HighmarkCommonDrawables(),
        )
    }
}
