/*
 * Builds a compact card by putting a row inside a dismissible card wrapper. The row holds a column
 * with an optional image above the title and body text, and an optional trailing icon on the
 * right. Elevation, the dismiss label and the card click handler go straight to
 * MasonryDismissibleCard, while the link handler is first converted by toHtmlLinkClick before it
 * reaches MasonryText. A fixed test tag is added to the caller's modifier. A preview renders the
 * card once for each theme the preview provider supplies.
 */
package life.league.genesis.recipes.masonry.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.recipes.masonry.component.params.MasonryMicroCardDefaults
import life.league.genesis.recipes.masonry.extensions.toHtmlLinkClick
import life.league.genesis.recipes.masonry.internal.MasonryDismissibleCard
import life.league.genesis.recipes.masonry.internal.MasonryText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * MasonryMicroCard creates a smaller sized Masonry card component.
 *
 * @param title title
 * @param imageUrl string image URL; no image is shown when empty
 * @param modifier Modifier
 * @param horizontalAlignment horizontal alignment
 * @param contentPadding padding
 * @param elevation card elevation
 * @param titleTextStyle title text style
 * @param body optional body
 * @param imageContentDescription content description for image
 * @param imagePlaceHolder placeholder painter for the image
 * @param dismissContentDescription content description of the dismiss button
 * @param onClick click handler of the card
 * @param trailingIcon optional icon
 * @param onLinkTextClick optional link click
 */
@Composable
fun MasonryMicroCard(
    title: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    contentPadding: PaddingValues = MasonryMicroCardDefaults.contentPadding,
    elevation: Dp = MasonryMicroCardDefaults.elevation,
    titleTextStyle: GenesisTextStyle = GenesisTextStyle.BASE_EMPHASIZED,
    body: String? = null,
    imageContentDescription: String? = null,
    imagePlaceHolder: Painter? = null,
    dismissContentDescription: String? = null,
    onClick: (() -> Unit)? = null,
    @DrawableRes trailingIcon: Int? = null,
    onLinkTextClick: ((String) -> Unit)? = null
) = MasonryDismissibleCard(
    cardContent = {
        Row(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // With a trailing icon the column takes 90% of the row width, and SpaceBetween pushes
            // the icon into the remaining 10%. Without one the column fills the row. Children are
            // spaced by the theme's half spacing and aligned by horizontalAlignment.
            Column(
                modifier = Modifier
                    .fillMaxWidth(if (trailingIcon != null) 0.9f else 1f),
                verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
                horizontalAlignment = horizontalAlignment
            ) {
                // Only an empty string hides the image. A string of spaces is not empty, so it
                // still renders a GenesisImage.
                if (imageUrl.isNotEmpty()) {
                    // The image always uses the default main image size. The content description
                    // and placeholder are handed to GenesisImage through GenesisImageProperties.
                    GenesisImage(
                        imageUrl = imageUrl,
                        modifier = Modifier.size(MasonryMicroCardDefaults.mainImageSize),
                        properties = GenesisImageProperties(
                            contentDescription = imageContentDescription,
                            placeholder = imagePlaceHolder
                        )
                    )
                }

                // toHtmlLinkClick is called on the nullable handler, so it also runs when
                // onLinkTextClick is null. What it yields in that case depends on that extension.
                MasonryText(
                    title = title,
                    style = titleTextStyle,
                    body = body,
                    onLinkClick = onLinkTextClick.toHtmlLinkClick()
                )
            }
            // The icon is decorative, with a null content description, and is sized by the theme's
            // one-unit spacing. It needs the 0.9 width split above to keep its room.
            if (trailingIcon != null) {
                GenesisIcon(
                    icon = trailingIcon,
                    contentDescription = null,
                    size = GenesisTheme.spacing.one
                )
            }
        }
    },
    modifier = modifier.setTestTagId("MasonryMicroCard"),
    elevation = elevation,
    onDismissClickLabel = dismissContentDescription,
    onCardClick = onClick
)

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Masonry", name = "MasonryMicroCard")
@Composable
fun PreviewMasonryMicroCard(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // The empty imageUrl takes the no-image path, so the preview shows only the title and body
        // text.
        MasonryMicroCard(
            title = "Title",
            imageUrl = "",
            body = "Body"
        )
    }
}
