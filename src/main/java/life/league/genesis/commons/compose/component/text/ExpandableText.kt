/*
 * Renders text that collapses to a line limit with an ellipsis and a button to expand it, but only
 * once the text is measured as longer than that limit. The first layout runs unbounded so the real
 * line count is known. The layout callback then switches three remembered flags, and the button's
 * click reverses two of them, so the text stays fully shown afterwards.
 */
package life.league.genesis.commons.compose.component.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Displays a [TextButton] to show the full text content when the provided text
 * exceeds [maxLines].
 * @param text the text to be displayed
 * @param textColor color of the text
 * @param expandTextStyle text style for the show more text (e.g. see more)
 * @param expandTextColor text color for the show more text (e.g. see more)
 */
@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    text: String,
    expandText: String,
    maxLines: Int = 3,
    style: TextStyle = GenesisTheme.typography.bodyTwo,
    textColor: Color = GenesisTheme.colors.onSurface.textSubdued,
    expandTextColor: Color = GenesisTheme.colors.secondary.textDefault,
    expandTextStyle: TextStyle = GenesisTheme.typography.subtitleOne
) {
    // Starts unbounded so the first layout reports the text's full line count rather than a
    // clipped one.
    var lineLimit by remember { mutableStateOf(Int.MAX_VALUE) }
    var expanded by remember { mutableStateOf(false) }
    // Guards the collapse so it happens at most once; after the user expands, later layouts do not
    // collapse the text again.
    var showButton by remember { mutableStateOf(true) }
    Column(modifier = modifier.setTestTagId("ExpandableText")) {
        Text(
            text = text,
            style = style,
            color = textColor,
            maxLines = lineLimit,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { textLayoutResult ->
                if (showButton && (textLayoutResult.lineCount > maxLines)) {
                    // For example, with maxLines 3 and text laying out to 7 lines, this pass
                    // collapses it to 3 lines and shows the button. A text of 3 or fewer lines
                    // leaves every flag unchanged, and no button appears.
                    expanded = true
                    lineLimit = maxLines
                    showButton = false
                }
            }
        )
        // Clicking restores the unbounded limit and hides the button, while showButton stays
        // false.
        if (expanded) {
            TextButton(
                contentPadding = PaddingValues(0.dp),
                onClick = {
                    lineLimit = Int.MAX_VALUE
                    expanded = false
                },
            ) {
                Text(
                    text = expandText,
                    style = expandTextStyle,
                    color = expandTextColor
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Text", name = "Expandable Text")
fun ExpandableTextPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Renders one preview per theme value supplied by the preview parameter provider.
    GenesisTheme(theme) {
        ExpandableText(text = LoremIpsum(50).values.joinToString(separator = " "), expandText = "Show more")
    }
}
