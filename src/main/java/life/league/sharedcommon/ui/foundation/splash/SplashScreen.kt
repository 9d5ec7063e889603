/*
 * Shows a full-screen loading view: a logo image stacked above one centred line of description
 * text, both centred inside a column with horizontal padding from the theme. The logo's drawable
 * comes from the HighmarkCommonDrawables passed in, so callers choose the image. The text is built
 * from a string resource. The column, image and text each get their own test tag. A preview draws
 * the screen once for each theme that HighmarkThemeProvider supplies.
 */
package life.league.sharedcommon.ui.foundation.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.theme.HighmarkThemeProvider

@Composable
fun SplashScreen(
    highmarkCommonDrawables: HighmarkCommonDrawables,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(horizontal = GenesisTheme.spacing.three)
                .semantics {
                    // With this set, the test tag is exposed as a resource id, so UI automation
                    // outside Compose tests can find "loading-screen".
                    testTagsAsResourceId = true
                }.testTag("loading-screen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 200dp width keeps the logo the same size on any screen; its height follows
        // from the painter.
        Image(
            painter = painterResource(id = highmarkCommonDrawables.highmarkFoundationDrawables.splashLogo),
            contentDescription = null,
            modifier =
                Modifier
                    .width(200.dp)
                    .semantics {
                        testTagsAsResourceId = true
                    }.testTag("loading-image"),
        )
        OneAndHalfVerticalSpacer()
        // The app name is passed as a format argument into the description string. Centring the
        // paragraph needs both the column alignment and TextAlign.Center.
        GenesisText(
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .semantics {
                        testTagsAsResourceId = true
                    }.testTag("loading-text"),
            text =
                stringResource(
                    id = R.string.highmark_splash_description,
                    stringResource(id = R.string.app_name),
                ),
            style =
                GenesisTextStyle.BASE,
            textStyle =
                TextStyle(
                    textAlign = TextAlign.Center,
                ),
        )
    }
}

@Preview
@Composable
private fun SplashScreenPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme,
) {
    // The preview uses HighmarkCommonDrawables' default constructor, so it shows whatever logo
    // those defaults give.
    GenesisTheme(theme, content = { SplashScreen(highmarkCommonDrawables = HighmarkCommonDrawables()) })
}
