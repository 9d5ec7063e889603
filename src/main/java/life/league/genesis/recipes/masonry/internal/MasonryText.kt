/*
 * Lays out a masonry card's text block as a column aligned to the top and start. It holds an
 * optional small label, then the title, then an optional paragraph body, then any content the
 * caller passes, and each part gets a test tag id. Both composables share this shape. One places
 * an eyebrow above the title, marks the title as an accessibility heading and takes the title
 * style from the caller. The other places a badge above the title and uses a fixed title style.
 * Both previews render inside the theme that the preview provider supplies.
 */
package life.league.genesis.recipes.masonry.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import colors.badgeColors
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.recipes.masonry.extensions.containsHtml
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The title is always drawn. The eyebrow and body are skipped when they are null or empty. The
 * style parameter affects only the title.
 */
@Composable
public fun MasonryText(
    title: String,
    modifier: Modifier = Modifier,
    body: String? = null,
    eyebrow: String? = null,
    style: GenesisTextStyle = GenesisTextStyle.BASE_EMPHASIZED,
    onLinkClick: ((GenesisHtmlLink) -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier.setTestTagId("masonry_text"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When the eyebrow is missing, its half spacer is skipped too, so the title sits at the
        // very top of the column.
        if (!eyebrow.isNullOrEmpty()) {
            GenesisText(
                text = eyebrow,
                modifier = Modifier.setTestTagId("masonry_text_eyebrow"),
                style = GenesisTextStyle.EYEBROW,
            )
            HalfVerticalSpacer()
        }

        // The heading semantics let screen readers jump to the title. LineBreak.Heading with
        // automatic hyphens controls how long titles wrap.
        GenesisText(
            modifier = Modifier
                .setTestTagId("masonry_text_title")
                .semantics { heading() },
            text = title,
            style = style,
            textStyle = TextStyle(
                lineBreak = LineBreak.Heading,
                hyphens = Hyphens.Auto,
            ),
        )

        if (!body.isNullOrEmpty()) {
            QuarterVerticalSpacer()
            // onLinkClick reaches the paragraph only when containsHtml reports true. For a plain
            // body the callback is never passed on, so a caller's handler has no effect there.
            if (body.containsHtml()) {
                GenesisParagraphText(
                    modifier = Modifier.setTestTagId("masonry_text_body"),
                    text = body,
                    style = GenesisParagraphTextStyle.SMALL,
                    onHtmlLinkClick = onLinkClick,
                )
            } else {
                GenesisParagraphText(
                    modifier = Modifier.setTestTagId("masonry_text_body"),
                    text = body,
                    style = GenesisParagraphTextStyle.SMALL,
                )
            }
        }

        // Caller content follows the body with no spacer, so any gap must come from the content's
        // own modifiers.
        content?.invoke()
    }
}

/**
 * The default badge properties read the theme's small shape, badge colors and emphasized eyebrow
 * style at the call site during composition. The title style is fixed to BASE_EMPHASIZED and has
 * no heading semantics.
 */
@Composable
public fun MasonryCardTextWithBadge(
    title: String,
    modifier: Modifier = Modifier,
    badgeProperties: GenesisBadgeProperties = GenesisBadgeProperties(
        GenesisTheme.shapes.small,
        GenesisTheme.badgeColors(),
        GenesisTextStyle.EYEBROW_EMPHASIZED,
    ),
    body: String? = null,
    badgeText: String? = null,
    onLinkClick: ((GenesisHtmlLink) -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier.setTestTagId("masonry_text"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (!badgeText.isNullOrEmpty()) {
            MasonryBadge(
                text = badgeText,
                properties = badgeProperties,
                modifier = Modifier.setTestTagId("masonry_text_badge"),
            )
            HalfVerticalSpacer()
        }

        GenesisText(
            modifier = Modifier.setTestTagId("masonry_text_title"),
            text = title,
            style = GenesisTextStyle.BASE_EMPHASIZED,
            textStyle = TextStyle(
                lineBreak = LineBreak.Heading,
                hyphens = Hyphens.Auto,
            ),
        )

        // Only a null body is skipped here. An empty string still adds the quarter spacer and an
        // empty paragraph, and onLinkClick is passed whether or not the body contains HTML.
        if (body != null) {
            QuarterVerticalSpacer()
            GenesisParagraphText(
                modifier = Modifier.setTestTagId("masonry_text_body"),
                text = body,
                style = GenesisParagraphTextStyle.SMALL,
                onHtmlLinkClick = onLinkClick,
            )
        }

        content?.invoke()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Masonry", name = "MasonryCardText")
@Composable
fun PreviewMasonryCardText(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Only the title is set, so the preview shows the smallest layout, with no eyebrow, body
        // or content.
        MasonryText(title = "Masonry Title")
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Masonry", name = "MasonryCardTextWithBadge")
@Composable
fun PreviewMasonryCardTextWithBadge(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // The badge text is set but no body, so the preview shows the badge, the half spacer and
        // the title.
        MasonryCardTextWithBadge(
            title = "Masonry Title",
            badgeText = "BADGE",
        )
    }
}
