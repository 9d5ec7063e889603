/*
 * Draws an image message: an error image, a header, a description with one tappable phone link,
 * and one close button, with all text taken from string resources. The composable keeps no state
 * and sends every user action out through its two callbacks. The preview renders it once for each
 * theme from HighmarkThemeProvider, with callbacks that do nothing.
 */
package life.league.sharedcommon.ui.foundation.welcome.nolongereffective

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import kotlinx.collections.immutable.persistentListOf
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.params.LinkAnnotation
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.widgets.HighmarkImageMessage

@Composable
fun NoLongerEffectiveScreen(
    highmarkCommonDrawables: HighmarkCommonDrawables,
    onCloseClick: () -> Unit,
    onAnnotationClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The one LinkAnnotation pairs the displayed link text with its target string.
    // HighmarkImageMessage can pass a null annotation, which is dropped, so onAnnotationClick only
    // ever gets non-null strings. The two test tags are fixed strings that UI tests can find.
    HighmarkImageMessage(
        imageResource = highmarkCommonDrawables.highmarkFoundationDrawables.rubikError,
        title = stringResource(R.string.highmark_no_longer_effective_blocker_header),
        description = stringResource(R.string.highmark_no_longer_effective_blocker_description),
        primaryButtonText = stringResource(R.string.highmark_no_longer_effective_blocker_close_button),
        onPrimaryButtonClick = onCloseClick,
        modifier = modifier,
        headerStyle = GenesisHeadingTextStyle.LARGE,
        descriptionStyle = GenesisParagraphTextStyle.BASE,
        titleTestTag = "no_longer_effective_title",
        descriptionTestTag = "no_longer_effective_text",
        linkAnnotation = persistentListOf(
            LinkAnnotation(
                name = stringResource(R.string.highmark_no_longer_effective_blocker_description_tel),
                url = stringResource(R.string.highmark_no_longer_effective_blocker_description_tel_link)
            )
        ),
        onAnnotationClick = { if (it != null) onAnnotationClick(it) },
    )
}

@Preview
@Composable
private fun NoLongerEffectiveScreenPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    // GenesisTheme is applied so the heading and paragraph styles resolve against each theme the
    // preview supplies.
    GenesisTheme(theme) {
        // HighmarkCommonDrawables is built directly because no injection takes place in a preview.
        NoLongerEffectiveScreen(
            highmarkCommonDrawables = HighmarkCommonDrawables(),
            onCloseClick = {},
            onAnnotationClick = {}
        )
    }
}
