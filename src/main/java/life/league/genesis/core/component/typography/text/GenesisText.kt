package life.league.genesis.core.component.typography.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.component.typography.text.params.toTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * GDS Text for displaying ordinary text in the app.
 *
 * @param text The text string to be displayed.
 * @param modifier Modifier for styling and layout customization.
 * @param style The pre-defined text style.
 * @param textStyle Advance text style configuration to set customized texts.
 * @param maxLines The maximum number of lines for the text to span, wrapping if necessary. If the text exceeds the given number of lines, it will be truncated according to overflow and softWrap. It is required that 1 <= maxLines.
 * @param overflow How visual overflow should be handled.
 * @param textAlign The alignment of the text within its lines.
 * @param onTextLayout Callback that is executed when the MultiParagraph is calculated.
 */
@Composable
public fun GenesisText(
    text: String,
    modifier: Modifier = Modifier,
    style: GenesisTextStyle = GenesisTextStyle.BASE,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    textAlign: TextAlign? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
): Unit = Text(
    text = text,
    modifier = modifier
        .setTestTagId("GenesisText")
        .debugWithGenesisCoreInspector("GenesisText"),
    textAlign = textAlign,
    onTextLayout = onTextLayout,
    maxLines = maxLines,
    overflow = overflow,
    style = style
        .toTextStyle()
        .plus(textStyle),
)

/** The form many screens call: the genesis style as textStyle and a TextStyle override as style. */
@Composable
public fun GenesisText(
    text: String,
    textStyle: GenesisTextStyle,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle(),
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
): Unit = GenesisText(text, modifier, textStyle, overflow, maxLines, style, textAlign, onTextLayout)

/** The form other screens call: only a TextStyle, as style, over the default genesis style. */
@Composable
public fun GenesisText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
): Unit = GenesisText(text, modifier, GenesisTextStyle.BASE, overflow, maxLines, style, textAlign, onTextLayout)

/**
 * GDS Text for displaying text with ranges attached in the app.
 *
 * @param text The annotated text string to be displayed.
 * @param modifier Modifier for styling and layout customization.
 * @param style The pre-defined text style.
 * @param textStyle Advance text style configuration to set customized texts.
 * @param maxLines The maximum number of lines for the text to span, wrapping if necessary. If the text exceeds the given number of lines, it will be truncated according to overflow and softWrap. It is required that 1 <= maxLines.
 * @param overflow How visual overflow should be handled.
 * @param inlineContent A map to store composables that replaces certain ranges of the text.
 * @param onTextLayout Callback that is executed when the MultiParagraph is calculated.
 */
@Composable
public fun GenesisText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: GenesisTextStyle = GenesisTextStyle.BASE,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    textStyle: TextStyle = TextStyle(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
): Unit = Text(
    text = text,
    modifier = modifier
        .setTestTagId("GenesisText")
        .debugWithGenesisCoreInspector("GenesisText"),
    onTextLayout = onTextLayout,
    maxLines = maxLines,
    inlineContent = inlineContent,
    overflow = overflow,
    style = style
        .toTextStyle()
        .plus(textStyle),
)

/**
 * This function is for previews only, so it is left out of the generated coverage report.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - GenesisText", name = "Default")
fun PreviewGenesisText(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    // This preview is rendered once for each theme that ThemePreviewProvider supplies.
    GenesisTheme(theme = theme) {
        PreviewBox {
            // Each sample gets a divider in its own Column, so the boundaries between samples stay
            // visible.
            UnannotatedTexts.forEach { text ->
                Column {
                    GenesisText(text)
                    HorizontalDivider()
                }
            }

            // The default overflow is Clip, so past three lines the lorem ipsum text is cut off
            // without an ellipsis. This makes the maxLines limit visible in the preview. The
            // clickable and fillMaxHeight modifiers show that caller modifiers still apply after
            // the test tag and inspector modifiers are chained on.
            GenesisText(
                text = generateLoremIpsum(),
                modifier = Modifier
                    .clickable { }
                    .fillMaxHeight(),
                maxLines = 3,
            )
        }
    }
}

/**
 * The preview width is fixed at 550 dp so the rich samples wrap the same way in every theme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - GenesisText", name = "Rich (BASE)", widthDp = 550)
fun PreviewRichGenesisTextBase(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        PreviewBox {
            // Each annotated sample goes to the AnnotatedString overload with its default BASE
            // style and no inline content.
            AnnotatedTexts.forEach { annotatedString ->
                Column {
                    GenesisText(text = annotatedString)
                    HorizontalDivider()
                }
            }

            // As in the default preview, maxLines = 3 with the default Clip overflow cuts the text
            // off at the third line.
            GenesisText(
                text = generateLoremIpsum(20),
                modifier = Modifier
                    .clickable { }
                    .fillMaxHeight(),
                maxLines = 3,
            )
        }
    }
}

/**
 * The preview width is fixed at 500 dp so the eyebrow samples wrap the same way in every theme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - GenesisText", name = "Rich (EYEBROW)", widthDp = 500)
fun PreviewRichGenesisTextEyebrow(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        PreviewBox {
            // Every sample uses the EYEBROW style, and none is wrapped with a divider, so the
            // samples are drawn one after another.
            EyebrowTexts.forEach { annotatedString ->
                GenesisText(
                    text = annotatedString,
                    style = GenesisTextStyle.EYEBROW,
                )
            }
        }
    }
}
