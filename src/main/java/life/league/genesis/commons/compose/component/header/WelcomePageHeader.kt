/*
 * Renders a welcome header card as a Compose composable, built from two private parts. The public
 * composable draws a colored, optionally image-backed area clipped by a bottom arc shape. Inside
 * it sit a row with a logo and a top-right control, then a title and description, then an optional
 * primary button. An optional header image sits at the bottom end. A single FocusRequester is
 * created at the top level and passed down to whichever top-right control is shown, and a launched
 * effect asks for focus on it once.
 */
package life.league.genesis.commons.compose.component.header

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.extension.toFloat
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Fraction of the screen width given to the title and description; on a 400dp-wide screen each
 * text is 240dp wide.
 */
private const val TEXT_SCREEN_WIDTH_PERCENTAGE = 0.6f

/**
 * Lays out the logo at the start and the top-right control at the end of one row; the shared
 * requester is attached only to the control that is actually drawn.
 */
@Composable
private fun AppLogoAndButton(
    logoImageUrl: String,
    @DrawableRes logoRes: Int?,
    logoContentDescription: String,
    @DrawableRes topButtonIcon: Int?,
    topButtonAltText: String,
    pillButtonText: String,
    topButtonBackgroundColor: Color,
    topRightButtonOnClick: () -> Unit,
    pillButtonTextColor: Color,
    logoAndButtonBottomPadding: Dp,
    requester: FocusRequester
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = GenesisTheme.spacing.oneAndHalf, bottom = logoAndButtonBottomPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A non-empty logo URL wins over logoRes; when both are absent no logo is drawn and the
        // row holds only the control.
        if (logoImageUrl.isNotNullOrEmpty()) {
            RemoteImage(
                url = logoImageUrl,
                contentDescription = logoContentDescription,
                modifier = Modifier.height(GenesisTheme.spacing.four),
                contentScale = ContentScale.Fit,
            )
        } else if (logoRes != null) {
            Image(
                painter = painterResource(logoRes),
                contentDescription = logoContentDescription,
                modifier = Modifier.height(GenesisTheme.spacing.four),
                contentScale = ContentScale.Fit
            )
        }
        // An icon takes precedence over the pill: if topButtonIcon is set, pillButtonText is
        // ignored even when non-empty.
        if (topButtonIcon != null) {
            // Clipping comes before background and clickable, so both the fill color and the touch
            // area follow the circle.
            Image(
                painter = painterResource(topButtonIcon),
                contentDescription = topButtonAltText,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(GenesisTheme.spacing.four)
                    .background(topButtonBackgroundColor)
                    .clickable(role = Role.Image, onClick = { topRightButtonOnClick() })
                    .focusable(enabled = true)
                    .focusRequester(requester)
            )
        } else {
            // With no icon and empty pill text, no control is drawn and the requester is left
            // unattached, which is why the caller checks the same condition before requesting
            // focus.
            if (pillButtonText.isNotNullOrEmpty()) {
                PillButton(
                    text = pillButtonText,
                    modifier = Modifier.focusRequester(requester),
                    icon = null,
                    backgroundColor = topButtonBackgroundColor,
                    onClick = topRightButtonOnClick,
                    textColor = pillButtonTextColor
                )
            }
        }
    }
}

/**
 * Stacks the title over the description, both limited to the same responsive width.
 */
@Composable
private fun BodyTitleAndDescription(
    headerText: String,
    headerTextStyle: TextStyle,
    headerTextColor: Color,
    descriptionText: String,
    descriptionTextStyle: TextStyle,
    descriptionTextColor: Color,
    titleAndDescriptionVerticalPadding: Dp,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // screenWidthDp is the whole screen's width, not the header's, so the text width ignores
        // the outer horizontal padding.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        //Responsive size
        val textWidth = screenWidth.times(TEXT_SCREEN_WIDTH_PERCENTAGE)
        // Each text gets vertical padding above and below, so the gap between title and
        // description is twice titleAndDescriptionVerticalPadding.
        Text(
            text = headerText,
            modifier = Modifier
                .padding(vertical = titleAndDescriptionVerticalPadding)
                .width(textWidth)
                .focusable(enabled = true),
            color = headerTextColor,
            style = headerTextStyle
        )
        // Made focusable like the title so focus navigation can stop on each text in turn.
        Text(
            text = descriptionText,
            modifier = Modifier
                .padding(vertical = titleAndDescriptionVerticalPadding)
                .width(textWidth)
                .focusable(enabled = true),
            color = descriptionTextColor,
            style = descriptionTextStyle
        )
    }
}

/**
 * contentModifier is applied to the outer Surface and modifier to the inner Box, so size
 * constraints and inner decoration go to different layers.
 */
@Composable
fun WelcomePageHeader(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    backgroundColor: Color = GenesisTheme.colors.decorative.brandPrimaryPastel,
    @DrawableRes backgroundImageRes: Int? = null,
    logoImageUrl: String = "",
    @DrawableRes logoRes: Int? = null,
    logoContentDescription: String = "",
    @DrawableRes topButtonIcon: Int? = null,
    topButtonAltText: String = "",
    pillButtonText: String = "",
    pillButtonTextColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    topButtonBackgroundColor: Color = Color.Transparent,
    headerText: String = "",
    headerTextStyle: TextStyle = GenesisTheme.typography.headingThree,
    headerTextColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    descriptionText: String = "",
    descriptionTextStyle: TextStyle = GenesisTheme.typography.bodyTwo,
    descriptionTextColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    buttonText: String = "",
    headerImageUrl: String? = "",
    @DrawableRes headerImageRes: Int? = null,
    headerImageContentDescription: String = "",
    logoAndButtonBottomPadding: Dp = GenesisTheme.spacing.oneAndHalf,
    titleAndDescriptionVerticalPadding: Dp = GenesisTheme.spacing.half,
    contentBottomPadding: Dp = GenesisTheme.spacing.three,
    buttonOnClick: () -> Unit = {},
    topRightButtonOnClick: () -> Unit = {},
) {
    // Remembered so the same requester survives recompositions and stays bound to the attached
    // control.
    val requester = remember { FocusRequester() }
    // Keyed on the remembered requester, so this runs once when the header enters composition and
    // does not rerun if topButtonIcon or pillButtonText change later. The guard mirrors
    // AppLogoAndButton's choice; requesting focus on a requester that no node is attached to
    // throws in Compose.
    LaunchedEffect(requester) {
        if (topButtonIcon != null || pillButtonText.isNotNullOrEmpty()) {
            requester.requestFocus()
        }
    }
    // The bottom arc shape is built from one spacing unit converted to a float, and the Surface
    // clips its content to it.
    Surface(
        modifier = contentModifier
            .fillMaxWidth()
            .setTestTagId("WelcomePageHeader"),
        shape = BottomArcShape(GenesisTheme.spacing.one.toFloat())
    ) {
        // Children of this Box are stacked in order: background color, optional background image,
        // the text column, and then the header image drawn on top.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(backgroundColor)
        ) {
            // FillBounds stretches the image to the box in both directions without keeping its
            // aspect ratio.
            if (backgroundImageRes != null) {
                Image(
                    painter = painterResource(backgroundImageRes),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )
            }
            // The column has no bottom padding; the bottom gap comes from the trailing Spacer
            // instead.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        top = GenesisTheme.spacing.oneAndHalf,
                        end = GenesisTheme.spacing.oneAndHalf
                    ),
            ) {
                // Arguments are positional and several share the String or Color type, so
                // reordering AppLogoAndButton's parameters would silently mis-bind them.
                AppLogoAndButton(
                    logoImageUrl,
                    logoRes,
                    logoContentDescription,
                    topButtonIcon,
                    topButtonAltText,
                    pillButtonText,
                    topButtonBackgroundColor,
                    topRightButtonOnClick,
                    pillButtonTextColor,
                    logoAndButtonBottomPadding,
                    requester
                )
                BodyTitleAndDescription(
                    headerText,
                    headerTextStyle,
                    headerTextColor,
                    descriptionText,
                    descriptionTextStyle,
                    descriptionTextColor,
                    titleAndDescriptionVerticalPadding
                )

                // The primary button appears only when buttonText is non-empty; buttonOnClick is
                // otherwise never used.
                if (buttonText.isNotNullOrEmpty()) {
                    GenesisButton(
                        text = buttonText,
                        modifier = Modifier.padding(top = GenesisTheme.spacing.half),
                        style = ButtonStyle.Primary,
                        onClick = buttonOnClick

                    )
                }
                // Provides the space under the content that the column's padding leaves out,
                // controlled by contentBottomPadding.
                Spacer(modifier = Modifier.height(contentBottomPadding))
            }
            // A non-empty URL wins over headerImageRes. The image is aligned to the bottom end and
            // drawn after the column, so it can overlap the text or button.
            if (headerImageUrl.isNotNullOrEmpty()) {
                RemoteImage(
                    url = headerImageUrl ?: "",
                    contentDescription = headerImageContentDescription,
                    modifier = Modifier.align(Alignment.BottomEnd),
                    contentScale = ContentScale.FillBounds,
                )
            } else if (headerImageRes != null) {
                Image(
                    painter = painterResource(headerImageRes),
                    contentDescription = headerImageContentDescription,
                    modifier = Modifier.align(Alignment.BottomEnd),
                    contentScale = ContentScale.FillBounds,
                )
            }
        }
    }

}

/**
 * The preview uses only default arguments, so it shows just the background color and shape: no
 * logo, text, buttons or focus request.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Welcome Page Header", group = "Header")
fun WelcomePageHeaderPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The theme wrapper is required because WelcomePageHeader's default colors, typography and
    // spacing are read from GenesisTheme.
    GenesisTheme(theme) {
        WelcomePageHeader()
    }
}
