/*
 * Shows a notice built from an HTML string resource, centred in a padded Box, with clickable links
 * that pass their URL to the caller's onClick. A preview renders the view under each theme
 * supplied by ThemePreviewProvider.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.core.extension.asHtmlAnnotatedString
import life.league.genesis.commons.compose.component.text.ClickableLinkText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun NonReplyableMessageView(
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
) {
    Box(
        modifier = modifier.padding(GenesisTheme.spacing.one),
        contentAlignment = Alignment.TopStart,
    ) {
        // The string resource holds HTML markup, and it is turned into an AnnotatedString before
        // it is appended below.
        val supportText = stringResource(R.string.messaging_support_text).asHtmlAnnotatedString()
        // The link callback can receive a null URL, and only non-null URLs reach onClick, so the
        // caller never has to handle null.
        ClickableLinkText(
            modifier = Modifier.align(Alignment.Center),
            style = GenesisTheme.typography.subtitleTwo,
            text = buildAnnotatedString {
                // Box alignment positions only the text block, so a paragraph style around the
                // whole text is what centres each line within it.
                withStyle(ParagraphStyle(textAlign = TextAlign.Center)) {
                    append(supportText)
                }
            }
        ) { url -> url?.let { onClick(it) } }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
@Preview(heightDp = 300, showSystemUi = true)
fun NonReplyableMessageViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme,
    ) {
        // A no-op onClick is enough here, since the preview shows only how the view looks.
        NonReplyableMessageView(onClick = {})
    }
}
