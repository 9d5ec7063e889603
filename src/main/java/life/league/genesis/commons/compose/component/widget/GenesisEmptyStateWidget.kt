package life.league.genesis.commons.compose.component.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import themebackground.themeBackground
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Turns a plain description into a Text tagged EMPTY_STATE_DESCRIPTION_TAG, so UI tests can find
 * it, colored with onSurface.textPrimary. It then hands everything to the slot overload.
 */
@Composable
fun GenesisEmptyStateContentWidget(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    titleAlignment: TextAlign = TextAlign.Left,
    descriptionAlign: TextAlign = TextAlign.Left,
    titleStyle: TextStyle = GenesisTheme.typography.headingTwo,
    descriptionStyle: TextStyle = GenesisTheme.typography.caption,
    headerContent: @Composable ColumnScope.() -> Unit
) {
    // Passing a lambda as the second argument selects the slot overload rather than this one, and
    // the remaining positional arguments must keep that overload's order: modifier,
    // titleAlignment, titleStyle, header.
    GenesisEmptyStateContentWidget(
        title,
        {
            Text(
                description,
                modifier = Modifier.setTestTagId("EMPTY_STATE_DESCRIPTION_TAG"),
                color = GenesisTheme.colors.onSurface.textPrimary,
                textAlign = descriptionAlign,
                style = descriptionStyle
            )
        },
        modifier,
        titleAlignment,
        titleStyle,
        headerContent
    )
}

@Composable
fun GenesisEmptyStateRemoteImageWidget(
    title: String,
    description: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    placeHolder: Painter? = null,
    titleAlignment: TextAlign = TextAlign.Left,
    descriptionAlignment: TextAlign = TextAlign.Left,
    contentScale: ContentScale = ContentScale.None,
    titleStyle: TextStyle = GenesisTheme.typography.headingTwo,
    descriptionStyle: TextStyle = GenesisTheme.typography.caption
) {
    GenesisEmptyStateContentWidget(
        title,
        description,
        modifier,
        titleAlignment,
        descriptionAlignment,
        titleStyle,
        descriptionStyle,
        headerContent = {
            RemoteImage(
                url = imageUrl,
                contentDescription = title,
                modifier = imageModifier,
                placeholder = placeHolder,
                contentScale = contentScale,
            )
        }
    )
}

/**
 * Same remote header as the String version, but the caller supplies the description slot, so no
 * description style or alignment applies and the call goes straight to the slot overload.
 */
@Composable
fun GenesisEmptyStateRemoteImageWidget(
    title: String,
    descriptionContent: @Composable ColumnScope.() -> Unit,
    imageUrl: String,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    placeHolder: Painter? = null,
    titleAlignment: TextAlign = TextAlign.Left,
    contentScale: ContentScale = ContentScale.None,
    titleStyle: TextStyle = GenesisTheme.typography.headingTwo
) {
    GenesisEmptyStateContentWidget(
        title,
        descriptionContent,
        modifier,
        titleAlignment,
        titleStyle,
        headerContent = {
            RemoteImage(
                url = imageUrl,
                contentDescription = title,
                modifier = imageModifier,
                placeholder = placeHolder,
                contentScale = contentScale,
            )
        }
    )
}

@Composable
fun GenesisEmptyStateContentServerImageWidget(
    title: String,
    description: String,
    imageId: String,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    titleAlignment: TextAlign = TextAlign.Left,
    descriptionAlignment: TextAlign = TextAlign.Left,
    contentScale: ContentScale = ContentScale.None
) = GenesisEmptyStateContentWidget(
    title,
    description,
    modifier,
    titleAlignment = titleAlignment,
    descriptionAlign = descriptionAlignment,
    headerContent = {
        RemoteImageContent(
            imageId,
            contentDescription = title,
            modifier = imageModifier
                .size(142.dp),
            contentScale = contentScale
        )
    }
)

@Composable
fun GenesisEmptyStateWidget(
    @DrawableRes resDrawable: Int,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    titleAlignment: TextAlign = TextAlign.Left,
    descriptionAlign: TextAlign = TextAlign.Left,
    titleStyle: TextStyle = GenesisTheme.typography.headingTwo,
    descriptionStyle: TextStyle = GenesisTheme.typography.caption
) {
    GenesisEmptyStateContentWidget(
        title,
        {
            Text(
                description,
                modifier = Modifier.setTestTagId("EMPTY_STATE_DESCRIPTION_TAG"),
                color = GenesisTheme.colors.onSurface.textPrimary,
                textAlign = descriptionAlign,
                style = descriptionStyle
            )
        },
        modifier,
        titleAlignment,
        titleStyle,
        headerContent = {
            Image(
                painterResource(resDrawable),
                title,
                Modifier.size(142.dp)
            )
        }
    )
}

/**
 * Drawable header with a caller-built description slot; the title still takes its content
 * description role for the image.
 */
@Composable
fun GenesisEmptyStateWidget(
    @DrawableRes resDrawable: Int,
    title: String,
    descriptionContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    titleAlignment: TextAlign = TextAlign.Left,
    titleStyle: TextStyle = GenesisTheme.typography.headingTwo
) {
    GenesisEmptyStateContentWidget(
        title,
        descriptionContent,
        modifier,
        titleAlignment,
        titleStyle,
        headerContent = {
            Image(
                painterResource(resDrawable),
                title,
                Modifier.size(142.dp)
            )
        }
    )
}

/**
 * The core layout: themeBackground is chained after the caller's modifier. Vertical centering only
 * shows when the column is given more height than its content. Because the title Text wraps its
 * content width, its alignment is mostly visible on multi-line titles.
 */
@Composable
fun GenesisEmptyStateContentWidget(
    title: String,
    descriptionContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    titleAlignment: TextAlign = TextAlign.Left,
    titleStyle: TextStyle = GenesisTheme.typography.headingTwo,
    headerContent: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier.themeBackground(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header comes first and sits spacing.two above the title, while the title sits only
        // spacing.one above the description, grouping text tighter than image.
        headerContent()

        Spacer(Modifier.height(GenesisTheme.spacing.two))

        Text(
            title,
            modifier = Modifier.setTestTagId("EMPTY_STATE_TITLE_TAG"),
            textAlign = titleAlignment,
            style = titleStyle
        )

        Spacer(Modifier.height(GenesisTheme.spacing.one))

        descriptionContent()
    }
}

/**
 * Both Text calls run inside the column's ColumnScope, so they stack as separate centered lines
 * below the title.
 */
@Composable
@Preview(group = "Widget", name = "Genesis Empty State Widget")
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisEmptyStateWidget(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisEmptyStateWidget(
            R.drawable.ic_round_person,
            "Congratulations!",
            {
                Text(
                    text = "Your check in streak has started and it's just so amazing "
                )

                Text(
                    text = "Your check in streak has started and it's just so am"
                )
            },
            Modifier
        )
    }
}

/**
 * Nests the description in its own Column and uses TextAlign.Start, which follows layout
 * direction, instead of the default Left.
 */
@Composable
@Preview(group = "Widget", name = "Genesis Empty State Widget Left Aligned")
@ExcludeFromGeneratedCoverageReport
fun GenesisEmptyStateWidthLeftAlignedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisEmptyStateWidget(
            R.drawable.ic_round_person,
            "Congratulations!",
            {
                Column {
                    Text(
                        text = "Your check in streak has started and it's just so amazing "
                    )
                }
            },
            Modifier,
            titleAlignment = TextAlign.Start
        )
    }
}
