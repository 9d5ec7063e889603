/*
 * Draws a pill-shaped, theme-coloured button made of an optional leading icon and a text slot. The
 * text overload and the icon-URL overload both end in the slot-based overload, which wraps the
 * content in a Surface. It uses the clickable Surface only when onClick is non-null and draws a
 * border only when enabled is true. PillButtonContent lays out the row as icon, gap, text and a
 * trailing quarter spacer.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import theme.actionPrimaryColor

const val PILL_BUTTON_TEXT_TAG = "pill_button_text"

@Composable
fun PillButton(
    text: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    textColor: Color = GenesisTheme.actionPrimaryColor,
    enabled: Boolean = false,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = {},
    icon: (@Composable RowScope.() -> Unit)? = null,
) {
    // Hands layout to the slot-based overload and supplies only a Text, which carries the text
    // test tag.
    PillButton(
        backgroundColor = backgroundColor,
        icon = icon,
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
    ) {
        Text(
            modifier = Modifier
                .setTestTagId(PILL_BUTTON_TEXT_TAG)
                .semantics {
                    // When contentDescription is null the semantics block sets nothing, so the
                    // Text keeps its default semantics.
                    contentDescription?.let { this.contentDescription = it }
                },
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.subtitleTwo
        )
    }
}

@Composable
fun PillButton(
    text: String,
    backgroundColor: Color,
    iconUrl: String?,
    modifier: Modifier = Modifier,
    textColor: Color = GenesisTheme.actionPrimaryColor,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = {},
    imageContentDescription: String? = null,
    imageSize: Dp = 12.dp,
) {
    // A null or empty URL becomes null here. For example, iconUrl "" gives no icon slot, so
    // PillButtonContent adds neither an image nor the icon gap.
    val imageUrl = iconUrl.takeIf { it.isNotNullOrEmpty() }
    // The lambda only captures the URL, description and size; RemoteImage is composed later,
    // inside the Row.
    val icon: (@Composable RowScope.() -> Unit)? = if (imageUrl != null) {
        {
            RemoteImage(
                imageUrl,
                imageContentDescription,
                Modifier.size(imageSize),
            )
        }
    } else null
    // This overload takes no contentDescription for the text, so the text semantics stay at their
    // defaults.
    PillButton(
        text = text,
        backgroundColor = backgroundColor,
        modifier = modifier,
        textColor = textColor,
        enabled = enabled,
        onClick = onClick,
        icon = icon,
    )
}

@Composable
fun PillButton(
    backgroundColor: Color,
    icon: (@Composable RowScope.() -> Unit)?,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = GenesisTheme.spacing.half,
    verticalPadding: Dp = GenesisTheme.spacing.quarter,
    iconPadding: Dp = GenesisTheme.spacing.quarter,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = {},
    text: @Composable RowScope.() -> Unit,
) {
    // enabled only picks the border: a 1dp borderDefault stroke when true, none when false. It is
    // never passed to Surface, so clicks are not blocked when it is false.
    val border = if (enabled)
        BorderStroke(1.dp, GenesisTheme.colors.secondary.borderDefault)
    else null

    // A null onClick picks the Surface overload with no click handling, but the Button role is
    // still set. The default {} instead gives a clickable Surface that does nothing.
    if (onClick == null) {
        Surface(
            modifier = modifier
                .setTestTagId("PillButton")
                .semantics { role = Role.Button },
            shape = GenesisTheme.shapes.pill,
            color = backgroundColor,
            border = border,
        ) {
            PillButtonContent(horizontalPadding, verticalPadding, iconPadding, icon, text)
        }
    } else {
        Surface(
            onClick = onClick,
            modifier = modifier
                .setTestTagId("PillButton")
                .semantics { role = Role.Button },
            shape = GenesisTheme.shapes.pill,
            color = backgroundColor,
            border = border,
        ) {
            PillButtonContent(horizontalPadding, verticalPadding, iconPadding, icon, text)
        }
    }
}

@Composable
private fun PillButtonContent(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    iconPadding: Dp,
    icon: (@Composable RowScope.() -> Unit)?,
    text: @Composable RowScope.() -> Unit
) {
    // Padding sits on the inner Row, so the Surface's pill shape and border wrap the padded
    // content.
    Row(
        modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The iconPadding gap is added only when an icon exists, so text-only pills start at the
        // horizontal padding.
        icon?.let {
            it()
            Spacer(Modifier.width(iconPadding))
        }
        text()
        // The quarter spacer follows the text in every case, so the right side gets extra space
        // beyond horizontalPadding.
        QuarterHorizontalSpacer()
    }
}

/**
 * Shows one preview per theme from ThemePreviewProvider. It uses the defaults, so the pill has no
 * border and a no-op click.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Pill Button", group = "Button")
@Composable
fun PillButtonPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    PillButton(
        text = "Pill Button",
        backgroundColor = Color.Unspecified
    )
}
