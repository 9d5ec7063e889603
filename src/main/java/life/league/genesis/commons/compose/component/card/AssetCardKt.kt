package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import backgroundcolor.backgroundPrimaryColor
import dismissicon.modifierFor
import life.league.genesis.commons.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import textcolor.textColor
import themebackground.themeBackground
import themecolor.resolveColor

/**
 * A card containing an asset with an optional media [imageContent]
 *
 * @param overLine The first top string of the card
 * @param title The second, bold string placed below the top one
 * @param body The third, non-bold string placed below the top one
 * @param modifier : the modifier of container of the card
 * @param overLineColor : the color of textual content of the card
 * @param titleColor : the color of textual content of the card
 * @param bodyColor : the color of textual content of the card
 * @param elevation : z elevation - by default use card elevation specified in the theme
 * @param shape : border shape - by default use card shape specified in the theme
 * @param backgroundColor : background color - by default use card background color specified in the theme
 * @param dismissIconDescription : [String]: description of the text on the dismiss icon for accessibility purposes
 * @param onDismissClick : a dismiss button will display if this callback exists
 * @param onClick : If the card is clickable, this way the card clicked
 * @param bottomRowContent : a horizontal bar at the bottom of the card
 * @param imageContent : composable content to place on the right(or left) side of think card
 * @param imageContentAlignment : Where to place the [imageContent], can be one of [IconAlignment.Start] for leading or
 * [IconAlignment.End] for trailing
 * @param onHtmlLinkClick an option callback to handle html link click
 */
@Composable
public fun AssetCard(
    overLine: String,
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    overLineColor: Color = GenesisTheme.resolveColor,
    titleColor: Color = GenesisTheme.textColor,
    bodyColor: Color = GenesisTheme.textColor,
    renderBodyAsHtml: Boolean = false,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    backgroundColor: Color = GenesisTheme.backgroundPrimaryColor,
    dismissIconDescription: String = stringResource(R.string.genesis_close),
    bottomRowContent: @Composable RowScope.() -> Unit = {},
    onDismissClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onHtmlLinkClick: ((url: String) -> Unit)? = null,
    imageContentAlignment: IconAlignment? = IconAlignment.End,
    imageContent: @Composable RowScope.() -> Unit,
) {
    // The description column gets weight 1f, so it fills the width left after the image and
    // spacer, and the image keeps its own size.
    AssetCard(
        modifier = modifier,
        elevation = elevation,
        shape = shape,
        backgroundColor = backgroundColor,
        dismissIconDescription = dismissIconDescription,
        onDismissClick = onDismissClick,
        onClick = onClick,
        imageContent = imageContent,
        imageContentAlignment = imageContentAlignment,
        descriptionContent = {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // An empty overline is skipped along with its spacer, so the title starts at the
                // top with no gap above it.
                if (overLine.isNotEmpty()) {
                    GenesisText(
                        text = overLine,
                        style = GenesisTextStyle.EYEBROW,
                        textStyle = TextStyle(color = overLineColor)
                    )
                    HalfVerticalSpacer()
                }
                GenesisText(
                    text = title,
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                    textStyle = TextStyle(color = titleColor)
                )
                HalfVerticalSpacer()
                // Only this path passes link taps out. The plain-text path shows the body as-is.
                if (renderBodyAsHtml) {
                    GenesisParagraphText(
                        htmlContent = body,
                        style = GenesisParagraphTextStyle.SMALL,
                        textStyle = TextStyle(color = bodyColor),
                        onLinkClick = { link ->
                            // A tapped link goes to the link handler, any other tap acts as a card click
                            if (link != null) {
                                // If onHtmlLinkClick is null, a tapped link does nothing and does
                                // not fall back to onClick.
                                onHtmlLinkClick?.invoke(link.url)
                            } else {
                                // A tap on non-link text calls onClick here because the paragraph
                                // handles the tap itself. With onClick null it does nothing.
                                onClick?.invoke()
                            }
                        }
                    )
                } else {
                    GenesisText(
                        text = body,
                        style = GenesisTextStyle.SMALL,
                        textStyle = TextStyle(color = bodyColor)
                    )
                }
                // This spacer and the row below are always added, even with the default empty
                // bottomRowContent, so the bottom gap is always there.
                HalfVerticalSpacer()
                Row(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    bottomRowContent()
                }
            }
        }
    )
}

/**
 * A card containing an asset with an optional media [imageContent]
 *
 * @param title The bold string placed at the top
 * @param body The non-bold string placed below the title
 * @param modifier : the modifier of container of the card
 * @param titleColor : the color of textual content of the card
 * @param bodyColor : the color of textual content of the card
 * @param elevation : z elevation - by default use card elevation specified in the theme
 * @param shape : border shape - by default use card shape specified in the theme
 * @param backgroundColor : background color - by default use card background color specified in the theme
 * @param dismissIconDescription : [String]: description of the text on the dismiss icon for accessibility purposes
 * @param onDismissClick : a dismiss button will display if this callback exists
 * @param onClick : If the card is clickable, this way the card clicked
 * @param bottomRowContent : a horizontal bar at the bottom of the card
 * @param imageContent : composable content to place on the right(or left) side of think card
 * @param imageContentAlignment : Where to place the [imageContent], can be one of [IconAlignment.Start] for leading or
 * [IconAlignment.End] for trailing
 */
@Composable
public fun AssetCard(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    titleColor: Color = GenesisTheme.textColor,
    bodyColor: Color = GenesisTheme.textColor,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    backgroundColor: Color = GenesisTheme.backgroundPrimaryColor,
    dismissIconDescription: String = stringResource(R.string.genesis_close),
    bottomRowContent: @Composable RowScope.() -> Unit = {},
    onDismissClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    imageContentAlignment: IconAlignment? = IconAlignment.End,
    imageContent: @Composable RowScope.() -> Unit,
) {
    // This overload has no overline and no HTML body, so links in the body are never handled
    // separately.
    AssetCard(
        modifier = modifier,
        elevation = elevation,
        shape = shape,
        backgroundColor = backgroundColor,
        dismissIconDescription = dismissIconDescription,
        onDismissClick = onDismissClick,
        onClick = onClick,
        imageContent = imageContent,
        imageContentAlignment = imageContentAlignment,
        descriptionContent = {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Here the title and body use material Text with the theme typography instead of
                // the GenesisText styles used above.
                Text(text = title, color = titleColor, style = GenesisTheme.typography.headingThree)
                HalfVerticalSpacer()
                Text(text = body, color = bodyColor, style = GenesisTheme.typography.bodyTwo)
                HalfVerticalSpacer()
                Row(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    bottomRowContent()
                }
            }
        }
    )
}

/**
 * Base card layout: places [imageContent] and [descriptionContent] side by side and shows a dismiss icon
 * when [onDismissClick] is set.
 */
@Composable
public fun AssetCard(
    elevation: Dp,
    shape: Shape,
    backgroundColor: Color,
    dismissIconDescription: String?,
    imageContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    imageContentAlignment: IconAlignment? = IconAlignment.End,
    onClick: (() -> Unit)? = null,
    onDismissClick: (() -> Unit)? = null,
    descriptionContent: @Composable RowScope.() -> Unit,
) {
    // The "AssetCard" test tag goes on the caller's modifier, so tests can find every card by this
    // one id.
    Card(
        modifier = modifier.setTestTagId("AssetCard"),
        elevation = elevation,
        shape = shape
    ) {

        // The background comes before clickable, so the press indication is drawn on top of the
        // background colour.
        Row(
            modifier = Modifier
                .background(color = backgroundColor)
                .clickable(enabled = onClick != null, role = if (onClick != null) Role.Button else null, onClick = { onClick?.invoke() })
                .themeBackground(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only IconAlignment.Start puts the image first. End and null both fall through to the
            // trailing layout.
            if (imageContentAlignment == IconAlignment.Start) {
                imageContent()
                OneHorizontalSpacer()
                descriptionContent()
            } else {
                descriptionContent()
                OneHorizontalSpacer()
                imageContent()
            }
        }

        // Card stacks its children like a Box, so this row is laid over the top end of the content
        // and does not push it down.
        if (onDismissClick != null) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Only the icon is clickable. A null dismissIconDescription leaves the icon
                // without a spoken label.
                Image(
                    painter = painterResource(id = R.drawable.ic_circular_close),
                    contentDescription = dismissIconDescription,
                    modifier = Modifier.clickable(onClick = { onDismissClick() }).modifierFor()
                )
            }
        }
    }
}

@Composable
@Preview(name = "Asset card", group = "Card")
@ExcludeFromGeneratedCoverageReport
public fun AssetCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}
