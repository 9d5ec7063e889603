/*
 * Draws a clickable themed card that stacks an image slot above a text slot. The first overload
 * turns a title and an optional description into the text slot, then passes everything else
 * unchanged to the second overload. The second overload owns the Card, its secondary card
 * background, the test tag and the column layout. The description is shown only when it is
 * non-empty and is capped at three lines, either as plain text or as HTML paragraph text whose
 * link taps go to onHtmlLinkClick.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Convenience overload: callers supply plain strings instead of a composable text slot, and an
 * empty title still renders an empty Text line.
 */
@Composable
fun MiniCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    title: String = "",
    description: String = "",
    renderDescriptionAsHtml: Boolean = false,
    onHtmlLinkClick: ((url: String) -> Unit)? = null,
    imageContent: @Composable ColumnScope.() -> Unit
) {

    // Only the text slot is built here; modifiers, elevation, shape, click and image slot pass
    // straight through.
    MiniCard(
        modifier = modifier,
        contentModifier = contentModifier,
        elevation = elevation,
        shape = shape,
        onClick = onClick,
        textContent = {
            Text(
                text = title,
                color = GenesisTheme.colors.onSurface.textPrimary,
                overflow = TextOverflow.Ellipsis,
                style = GenesisTheme.typography.subtitleOne,
            )

            if (description.isNotEmpty()) {
                // The gap sits inside the non-empty check, so a title-only card ends at the title
                // with no trailing space.
                HalfVerticalSpacer()
                // HTML rendering is opt-in, so a description containing markup shows as literal
                // text unless this flag is set.
                if (renderDescriptionAsHtml) {
                    GenesisParagraphText(
                        text = description,
                        style = GenesisParagraphTextStyle.SMALL,
                        maxLines = 3,
                        onHtmlLinkClick = { link ->
                            // A tap outside any link counts as a click on the card
                            if (link != null) {
                                // With no link handler supplied, a link tap does nothing here; it
                                // does not fall back to the card's onClick.
                                onHtmlLinkClick?.invoke(link.url)
                            } else {
                                onClick()
                            }
                        }
                    )
                } else {
                    // Plain descriptions are cut with an ellipsis after three lines, and links are
                    // not clickable.
                    GenesisText(
                        text = description,
                        style = GenesisTextStyle.SMALL,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
            }
        },
        imageContent = imageContent
    )
}

/**
 * Base overload that takes any composable text slot, for callers that need content other than
 * title and description.
 */
@Composable
fun MiniCard(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    onClick: () -> Unit,
    textContent: @Composable ColumnScope.() -> Unit,
    imageContent: @Composable ColumnScope.() -> Unit
) {

    // The test tag is applied after the caller's modifier, so every instance carries the same tag.
    val layoutModifier = modifier.setTestTagId("MiniCard")

    Card(
        onClick = { onClick() },
        modifier = layoutModifier,
        shape = shape,
        backgroundColor = GenesisTheme.colors.surface.cardSecondary,
        elevation = elevation
    ) {
        // contentModifier acts inside the card, for example as padding around both slots, while
        // modifier acts on the card itself.
        Column(
            modifier = contentModifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            imageContent()
            // This spacer is always added, so an empty text slot still leaves a half gap below the
            // image.
            HalfVerticalSpacer()
            textContent()
        }
    }
}


@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Card", name = "Mini card")
fun MiniCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
}
