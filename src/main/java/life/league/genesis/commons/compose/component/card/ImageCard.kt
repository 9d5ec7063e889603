/*
 * Renders a themed card that stacks an image slot above a description area and makes that content
 * area clickable. Both text-based overloads build a description column and hand it to the
 * slot-based overload, which alone creates the Card, its test tag, background colour and click
 * handling. A title, description or caption that is blank renders no Text at all, so it also adds
 * none of that Text's padding. The preview shows the title/description variant once for each theme
 * that the provider supplies.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.MediumButton
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import themecolorresolver.descriptionTextColor
import themecolors.textColor

/**
 * Text overload: builds a title, a description and a bottom row from strings, then delegates all
 * card chrome to the slot overload.
 */
@Composable
fun ImageCard(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    descriptionModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    titleColor: Color = GenesisTheme.textColor(),
    titleTextStyle: TextStyle = GenesisTheme.typography.headingThree,
    descriptionColor: Color = GenesisTheme.descriptionTextColor(),
    onClick: () -> Unit = { },
    bottomRowContent: @Composable RowScope.() -> Unit = { },
    imageContent: @Composable ColumnScope.() -> Unit
) {
    // The first four arguments are passed by position, so they must stay in the slot overload's
    // parameter order of modifier, elevation, shape, onClick.
    ImageCard(
        modifier, elevation, shape, onClick, imageContent = imageContent,
        descriptionContent = {
            Column(modifier = descriptionModifier) {
                // isNotBlank skips whitespace-only titles too, so a title of "  " produces neither
                // text nor its quarter-spacing bottom gap.
                if (title.isNotBlank()) Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = GenesisTheme.spacing.quarter),
                    color = titleColor,
                    style = titleTextStyle,
                    textAlign = TextAlign.Start
                )
                // Unlike the caption overload, the description has no bottom padding here; the
                // only gap before the buttons comes from the Row's top padding.
                if (description.isNotBlank()) Text(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = descriptionColor,
                    style = GenesisTheme.typography.bodyTwo,
                    textAlign = TextAlign.Start
                )
                // The Row is always emitted, even with the empty default content, so its top
                // quarter-spacing padding still adds height below the text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = GenesisTheme.spacing.quarter)
                        .wrapContentHeight(),
                    content = bottomRowContent
                )

            }
        })
}

/**
 * Slot overload that the other two call; callers fill the image and description areas with their
 * own composables.
 */
@Composable
fun ImageCard(
    modifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    onClick: () -> Unit = { },
    imageContent: @Composable ColumnScope.() -> Unit,
    descriptionContent: @Composable ColumnScope.() -> Unit
) {
    // The test tag is chained after the caller's modifier, and the background is fixed to the
    // theme's cardSecondary surface with no parameter to override it.
    Card(
        modifier = modifier
            .setTestTagId("ImageCard"),
        shape = shape,
        backgroundColor = GenesisTheme.colors.surface.cardSecondary,
        elevation = elevation
    ) {
        // clickable sits on the inner Column, not on the Card, so the click area is the content
        // column and the default no-op onClick still makes it clickable.
        Column(
            modifier = Modifier.clickable { onClick() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is emitted before the description, so it always appears above it.
            imageContent()
            descriptionContent()
        }
    }
}

/**
 * Caption overload: like the text overload, but with an extra AnnotatedString line below the
 * description. The trailing comma after imageContent still lets callers pass the image as a
 * trailing lambda.
 */
@Composable
fun ImageCard(
    title: String,
    description: String,
    caption: AnnotatedString,
    modifier: Modifier = Modifier,
    descriptionModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    titleColor: Color = GenesisTheme.textColor(),
    titleTextStyle: TextStyle = GenesisTheme.typography.headingThree,
    descriptionColor: Color = GenesisTheme.descriptionTextColor(),
    captionColor: Color = GenesisTheme.textColor(),
    onClick: () -> Unit = { },
    bottomRowContent: @Composable RowScope.() -> Unit = { },
    imageContent: @Composable ColumnScope.() -> Unit,

) {
    ImageCard(
        modifier, elevation, shape, onClick, imageContent = imageContent,
        descriptionContent = {
            Column(
                modifier = descriptionModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (title.isNotBlank()) Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = GenesisTheme.spacing.quarter),
                    color = titleColor,
                    style = titleTextStyle,
                    textAlign = TextAlign.Start
                )
                // This description gets a bottom gap because a caption may follow it; if the
                // caption is blank, the gap still comes before the Row's own top padding.
                if (description.isNotBlank()) Text(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = GenesisTheme.spacing.quarter),
                    color = descriptionColor,
                    style = GenesisTheme.typography.bodyTwo,
                    textAlign = TextAlign.Start
                )
                // AnnotatedString is a CharSequence, so the same blank check applies to its plain
                // text, whatever its styling.
                if (caption.isNotBlank()) Text(
                    text = caption,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = captionColor,
                    style = GenesisTheme.typography.bodyTwo,
                    textAlign = TextAlign.Start
                )
                // Children are top-aligned, so buttons of different heights line up along their
                // top edges.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = GenesisTheme.spacing.quarter, bottom = 0.dp)
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.Top,
                    content = bottomRowContent
                )
            }
        })
}

/**
 * Excluded from coverage and rendered once per GDSTheme value from ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Card", name = "Image card")
@Composable
fun ShopImageCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // The trailing lambda after the named arguments binds to imageContent. Each MediumButton
        // has weight(1F) from RowScope, so the two split the row width equally.
        ImageCard(title = "HEADING III", description = "In platin√¶ett dimintos lanret. Ellabo poriberibus eiur, et pos volorem.",
            descriptionModifier = Modifier.padding(end = 16.dp), onClick = { }, bottomRowContent = {
            MediumButton(
                text = "HEADING 5 CHIP FORM",
                modifier = Modifier.weight(1F),
                leftIcon = R.drawable.ic_shop,
                onClick = { })
            MediumButton(text = "HEADING 5 CHIP FORM",
                modifier = Modifier.weight(1F),
                leftIcon = R.drawable.ic_shop,
                onClick = { })
        }) {
            // The image is tinted with the brand secondary colour and is 120 dp tall. FillHeight
            // scales the drawable to that height, and the 8 dp bottom padding separates it from
            // the text.
            Image(
                painter = painterResource(id = R.drawable.ic_genesis),
                contentDescription = "Genesis illustration",
                colorFilter = ColorFilter.tint(GenesisTheme.colors.decorative.brandSecondaryDefault),
                modifier = Modifier
                    .height(120.dp)
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                contentScale = ContentScale.FillHeight
            )
        }

    }
}
