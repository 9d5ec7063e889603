/*
 * Renders one Info record as a left-aligned vertical block: a remote logo image, then its heading,
 * then its body text, with a vertical spacer between each. The composable reads only the imageId,
 * heading and content fields and holds no state of its own, so it redraws whenever the caller
 * passes a new Info. A preview function wraps it in GenesisTheme once for each theme the
 * ThemePreviewProvider supplies, using sample text.
 */
package life.league.health.profile.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.health.model.profile.Info
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ContentProviderInfo(info: Info) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is fetched by its content id into a fixed 100 by 30 dp box. ContentScale.Fit
        // shrinks it to fit whole inside that box while keeping its aspect ratio, so a 400x60
        // image draws at 100x15 dp. A null contentDescription leaves it unlabelled for
        // accessibility services.
        RemoteImageContent(
            imageContentId = info.imageId,
            contentDescription = null,
            modifier = Modifier
                .size(
                    width = 100.dp,
                    height = 30.dp
                )
                .align(Alignment.Start),
            contentScale = ContentScale.Fit
        )
        OneVerticalSpacer()
        // The heading uses the theme's headingThree style and the body below uses bodyOne, so both
        // follow whichever GenesisTheme encloses this call.
        GenesisText(
            text = info.heading,
            style = GenesisTheme.typography.headingThree
        )
        OneVerticalSpacer()
        GenesisText(
            text = info.content,
            style = GenesisTheme.typography.bodyOne,
        )
    }
}

/**
 * Excluded from generated coverage reports. The preview is drawn once per theme value the provider
 * yields.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewContentProviderInfoScreen(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        ContentProviderInfo(
            info = Info(
                imageId = "https://images.example/image/upload/android",
                heading = "Connected Apple Health",
                content = "In order to store your data and provide you with better, individualized recommendations, " +
                    "Acme Wellness needs your name for legal purposes. By putting your name, " +
                    "you are allowing Acme Wellness to collect your name and use it for the purposes " +
                    "given here. It is noted that Acme Wellness will never sell personal information or share with any organization without your consent, unless it is required by the court or other legal obligation."
            )
        )
    }
}
