package life.league.genesis.core.component.typography.paragraph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.preview.previewRichAnnotatedString
import life.league.genesis.core.theme.GenesisTheme

/**
 * Rich annotated text in the subtle small style, without inline content.
 */
@Composable
fun ParagraphTextRichAnnotatedPreview() {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label "SMALL" describes the SMALL_SUBTLE style passed below, so they must change
        // together. No inlineContent map is given, unlike the inline content preview, so the
        // string is built without inline content.
        GenesisParagraphText(
            text = previewRichAnnotatedString(
                name = "SMALL",
                type = "ParagraphText",
                headingFourStyle = GenesisTheme.typography.headingFour.toSpanStyle(),
                captionStyle = GenesisTheme.typography.caption.toSpanStyle(),
                isForComponent = true,
            ),
            style = GenesisParagraphTextStyle.SMALL_SUBTLE
        )
    }
}
