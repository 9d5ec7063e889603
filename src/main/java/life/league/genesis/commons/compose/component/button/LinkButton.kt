/*
 * Draws a full-width clickable link whose text can end with an icon placed inline in the text.
 * LinkButton first builds an inline-content map under the DRAWABLE_END key, then appends a
 * placeholder with that same key to the text, so Text draws the Icon in that slot. The preview
 * shows the default button under each theme from ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.component.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.commons.R
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The placeholder in the text and the inline-content map must use this same key, or the icon is
 * not drawn.
 */
private const val DRAWABLE_END = "drawable_end"

@Composable
fun LinkButton(
    modifier: Modifier,
    linkText: String,
    color: Color = GenesisTheme.colors.interactive.actionPrimary,
    @DrawableRes drawableEnd: Int? = R.drawable.ic_right_chevron,
    drawableTint: Color = GenesisTheme.colors.interactive.actionPrimary,
    onClick: () -> Unit,
    testTag: String = "",
    drawableTestTag: String = ""
) {
    // The placeholder takes the subtitleOne font size for both width and height, so the icon stays
    // square and scales with the text; a 16sp font gives a 16sp by 16sp slot. A null drawableEnd
    // gives an empty map.
    val inlineContent =
        drawableEnd?.let { drawable ->
            mapOf(
                DRAWABLE_END to InlineTextContent(
                    placeholder = Placeholder(
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                        width = GenesisTheme.typography.subtitleOne.fontSize,
                        height = GenesisTheme.typography.subtitleOne.fontSize
                    )
                ) {
                    // fillMaxSize makes the icon fill the placeholder slot. The null
                    // contentDescription leaves it out of accessibility, since the text already
                    // names the link.
                    Icon(
                        modifier = Modifier
                            .fillMaxSize()
                            .setTestTagId(drawableTestTag),
                        painter = painterResource(id = drawable),
                        contentDescription = null,
                        tint = drawableTint
                    )
                }
            )
        } ?: mapOf()

    // The Button role lets accessibility services announce a button. The click target is the whole
    // full-width box, not only the text.
    Box(
        modifier = modifier
            .semantics { role = Role.Button }
            .clickable(
                onClick = onClick
            )
            .fillMaxWidth()
    ) {
        val annotatedLinkText = buildAnnotatedString {
            append(linkText)
            // This matches the null check on drawableEnd above, so text and map stay in step; the
            // two spaces separate the icon from the text.
            if (drawableEnd != null) {
                append("  ")
                appendInlineContent(DRAWABLE_END)
            }
        }
        Text(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .setTestTagId(testTag),
            text = annotatedLinkText,
            color = color,
            style = GenesisTheme.typography.subtitleOne,
            inlineContent = inlineContent
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewLinkButton(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        // Uses only the defaults: the right chevron and the primary action colour.
        LinkButton(modifier = Modifier, linkText = "Link", onClick = { })
    }
}
