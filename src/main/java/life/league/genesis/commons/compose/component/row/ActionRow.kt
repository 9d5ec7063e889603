/*
 * Builds a tappable list row with an optional leading icon, a text column that fills the remaining
 * width, and an optional trailing chevron, all inside a Surface clipped to a caller-chosen shape.
 * The slot-based ActionRow does the layout. The String overload wraps one Text into that slot and
 * forwards every other argument. ActionRowIconAligment repeats the same layout but takes its
 * background as a parameter and uses the iconAlignment string to choose between a leading icon and
 * a trailing remote image. Both layouts draw their chevron through ChevronIconContent, which falls
 * back to a drawable that flips with layout direction.
 */
package life.league.genesis.commons.compose.component.row

import bordercolor.GenesisBorderColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import life.league.claims.presentation.widgets.backgroundColor
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import tint.contentColor

/**
 * Slot-based row. textContent runs in a ColumnScope and the icon and chevronIcon lambdas run in a
 * BoxScope, so callers place their own children inside those containers.
 */
@Composable
fun ActionRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ActionRowDefaults.contentPadding(),
    stroke: BorderStroke? = null,
    shape: Shape = RectangleShape,
    icon: (@Composable BoxScope.() -> Unit)? = null,
    chevronIcon: (@Composable BoxScope.() -> Unit)? = null,
    showChevron: Boolean = false,
    showDivider: Boolean = false,
    onClick: (() -> Unit)? = null,
    textContent: @Composable ColumnScope.() -> Unit
) {
    // The row only becomes clickable, with the Button role, when onClick is non-null, so a static
    // row is not announced as a button. clip runs before clickable so the press ripple stays
    // inside shape.
    val clickableModifier = modifier.clip(shape).clickable(
        enabled = onClick != null,
        role = if (onClick != null) Role.Button else null,
        onClick = { onClick?.let { it() } },
    ).background(backgroundColor(GenesisTheme))

    // With showDivider a divider line is drawn over the row's bottom edge, on top of its content.
    val dividerColor = GenesisTheme.GenesisBorderColor
    // The border stroke uses the same shape as the clip. Test tag and divider drawing are chained
    // onto the already clickable, clipped modifier.
    Surface(
        modifier = clickableModifier.setTestTagId("ActionRow").drawWithContent {
            drawContent()
            // The strip is 0.5dp tall and full width. For example, at density 2 a 48dp row is 96px
            // tall, so the strip covers y = 95 to 96px.
            if (showDivider) drawRect(dividerColor, Offset(0f, size.height - 0.5.dp.toPx()), Size(size.width, 0.5.dp.toPx()))
        },
        shape = shape,
        border = stroke,
    ) {
        // contentPadding is applied inside the clickable area, so the padded margin still responds
        // to taps. Children are centered vertically.
        Row(
            modifier = Modifier.fillMaxWidth().padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The wrapping Surface sets contentColor, so an Icon inside the slot that reads
            // LocalContentColor picks up the theme color. The Spacer is only added when an icon
            // exists.
            icon?.let {
                Surface(
                    contentColor = contentColor(GenesisTheme),
                ) {
                    Box(content = it, contentAlignment = Alignment.TopStart)
                }
                Spacer(Modifier.width(GenesisTheme.spacing.oneAndHalf))
            }
            // weight(1f) gives the text all the width left after the icon and chevron, so long
            // text wraps instead of pushing the chevron off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                content = textContent
            )
            // The end padding is added again on top of the Row's own padding. With a 16dp end
            // padding, the chevron therefore sits 32dp from the row's end edge, and the left edge
            // in RTL.
            if (showChevron) {
                Surface(
                    modifier = Modifier.padding(end = contentPadding.calculateEndPadding(LocalLayoutDirection.current)),
                    contentColor = GenesisTheme.colors.interactive.actionSubdued,
                ) {
                    ChevronIconContent(chevronIcon)
                }
            }
        }
    }
}

/**
 * Convenience overload for single-line text. Color.Unspecified lets Text take its color from style
 * or the ambient content color.
 */
@Composable
fun ActionRow(
    text: String,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ActionRowDefaults.contentPadding(),
    stroke: BorderStroke? = null,
    shape: Shape = RectangleShape,
    textColor: Color = Color.Unspecified,
    style: TextStyle = GenesisTheme.typography.subtitleTwo,
    icon: (@Composable BoxScope.() -> Unit)? = null,
    chevronIcon: (@Composable BoxScope.() -> Unit)? = null,
    showChevron: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // showDivider is not forwarded, so rows built through this overload keep the default of no
    // divider.
    ActionRow(
        modifier = modifier,
        contentPadding = contentPadding,
        stroke = stroke,
        shape = shape,
        icon = icon,
        chevronIcon = chevronIcon,
        showChevron = showChevron,
        onClick = onClick,
        textContent = {
            Text(
                text = text,
                color = textColor,
                style = style,
            )
        }
    )
}

/**
 * Variant with an explicit backgroundColor. Its chevron is always the default drawable, because no
 * chevronIcon can be passed in.
 */
@Composable
fun ActionRowIconAligment(
    modifier: Modifier = Modifier,
    values: PaddingValues = ActionRowDefaults.contentPadding(),
    stroke: BorderStroke? = null,
    shape: Shape = RectangleShape,
    icon: (@Composable BoxScope.() -> Unit)? = null,
    iconAlignment: String = "",
    imageUrl: String? = null,
    imageContentDescription: String? = null,
    showChevron: Boolean = false,
    backgroundColor: Color = GenesisTheme.colors.interactive.backgroundDefault,
    onClick: (() -> Unit)? = null,
    textContent: @Composable ColumnScope.() -> Unit
) {
    // Same clickable rule as ActionRow: enabled with the Button role only when onClick is set.
    // Here the test tag is applied before clickable.
    val clickableModifier = modifier.clip(shape).setTestTagId("ActionRowIconAligment").clickable(
        enabled = onClick != null,
        role = if (onClick != null) Role.Button else null,
        onClick = { onClick?.let { it() } },
    )
    // backgroundColor is painted both by the modifier and as the Surface color, so the row's fill
    // follows that parameter rather than the theme.
    Surface(
        modifier = clickableModifier.background(backgroundColor),
        shape = shape,
        color = backgroundColor,
        border = stroke,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(values),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon?.let {
                // The leading icon is drawn only when iconAlignment differs from
                // IconSide.END.side; the empty default takes this branch. A non-null icon with the
                // END value is not drawn anywhere.
                if (iconAlignment.isEmpty() || iconAlignment != IconSide.END.side) {
                    Surface(
                        color = backgroundColor,
                        contentColor = contentColor(GenesisTheme),
                    ) {
                        Box(content = it, contentAlignment = Alignment.TopStart)
                    }
                    Spacer(Modifier.width(GenesisTheme.spacing.oneAndHalf))
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                content = textContent
            )
            if (showChevron) {
                Surface(
                    modifier = Modifier.padding(end = values.calculateEndPadding(LocalLayoutDirection.current)),
                    contentColor = GenesisTheme.colors.interactive.actionSubdued,
                ) {
                    ChevronIconContent(null)
                }
            }
            // Trailing remote image when an alignment is set
            if (iconAlignment.isNotEmpty() || iconAlignment == IconSide.END.side) {
                // The spacer is added whenever this branch runs, even if imageUrl is null and no
                // image follows. The image comes after the chevron.
                Spacer(Modifier.width(GenesisTheme.spacing.threeQuarters))

                imageUrl?.let {
                    // ContentScale.Inside only scales the image down to fit the fixed spacing.four
                    // box, never up. A null description is passed on as an empty string.
                    RemoteImage(
                        url = it,
                        contentDescription = imageContentDescription ?: "",
                        modifier = Modifier.size(GenesisTheme.spacing.four),
                        contentScale = ContentScale.Inside
                    )
                }
            }
        }
    }
}

/**
 * Renders once for each GDSTheme supplied by ThemePreviewProvider, wrapped in GenesisTheme, and is
 * left out of generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Row", name = "Action Row")
@Composable
fun ActionRowPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
}

/**
 * A custom icon replaces the default chevron entirely and gets the same top-start Box that the
 * leading icon slot uses.
 */
@Composable
private fun ChevronIconContent(icon: (@Composable BoxScope.() -> Unit)?) {
    if (icon != null) {
        Box(content = icon, contentAlignment = Alignment.TopStart)
    } else {
        // The default arrow points toward the end side: RTL layouts get the left chevron, all
        // others the right one. contentDescription is null, so the chevron is treated as
        // decorative.
        val rightChevron = R.drawable.ic_right_chevron_gray
        val leftChevron = R.drawable.ic_left_chevron_grey
        Icon(
            painter = painterResource(
                if (LocalLayoutDirection.current == LayoutDirection.Rtl) leftChevron
                else rightChevron
            ),
            contentDescription = null
        )
    }
}
