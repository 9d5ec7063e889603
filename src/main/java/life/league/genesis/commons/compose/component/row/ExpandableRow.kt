/*
 * Draws a collapsible section: a header row with an optional leading icon, a title and a state
 * indicator, above content that slides open and shut vertically. The component keeps no state of
 * its own; the caller holds isExpanded and must flip it from onClick, after which recomposition
 * updates everything. That one flag picks the indicator drawable, sets the header's expandable
 * semantics and drives the AnimatedVisibility around the content. A preview function wraps a theme
 * for each theme the preview provider supplies.
 */
package life.league.genesis.commons.compose.component.row

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import icontint.IconTintTokens
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.semantics.expandable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import pillbutton.ThemeColors

/**
 * Length in milliseconds of the tween used by both the expand and the shrink animation, so opening
 * and closing take the same time.
 */
private const val DEFAULT_COLLAPSE_EXPAND_ANIMATION_DURATION = 600

@Composable
public fun ExpandableRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ActionRowDefaults.contentPadding(),
    stroke: BorderStroke? = null,
    shape: Shape = RectangleShape,
    text: String,
    textStyle: TextStyle = GenesisTheme.typography.headingFour,
    @DrawableRes collapsedIconResource: Int = R.drawable.ic_plus,
    @DrawableRes expandedIconResource: Int = R.drawable.ic_minus,
    isExpanded: Boolean,
    icon: @Composable (BoxScope.() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable (ColumnScope.() -> Unit),
) {
    // Clipping to the same shape keeps the content and the click ripple inside rounded corners; a
    // null stroke draws no border.
    Surface(
        modifier = modifier.clip(shape),
        shape = shape,
        border = stroke,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Click handling is turned on only when onClick is non-null, so a row without a
            // handler does not react to taps.
            Row(
                modifier = Modifier
                    .clickable(
                        enabled = onClick != null,
                        role = Role.Button,
                        onClick = { onClick?.invoke() }
                    )
                    .fillMaxWidth()
                    .padding(contentPadding)
                    .semantics {
                        // Exposes the current isExpanded value through the expandable semantics
                        // helper, so the state is set on the whole header row.
                        expandable(isExpanded)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The spacer is added only together with the icon, so without an icon the title
                // starts right at the content padding.
                if (icon != null) {
                    // This Surface supplies the theme's icon tint as the content color for
                    // whatever the icon lambda draws.
                    Surface(
                        contentColor = IconTintTokens.iconTint(GenesisTheme),
                    ) {
                        Box {
                            icon()
                        }
                    }
                    Spacer(modifier = Modifier.width(GenesisTheme.spacing.oneAndHalf))
                }
                // A weight of 1f gives the title all leftover width, which pins the indicator icon
                // to the end of the row.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.textColor(GenesisTheme),
                    style = textStyle
                )
                // The description is null because the expanded state is already set on the row's
                // semantics above.
                Icon(
                    painter = painterResource(
                        id = if (isExpanded) {
                            expandedIconResource
                        } else {
                            collapsedIconResource
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = GenesisTheme.spacing.oneAndHalf)
                        .size(GenesisTheme.spacing.threeQuarters)
                )
            }
            // The content is composed only while it is visible or still running the shrink
            // animation, and is dropped once collapsed.
            AnimatedVisibility(
                visible = isExpanded,
                enter = expandVertically(animationSpec = tween(DEFAULT_COLLAPSE_EXPAND_ANIMATION_DURATION)),
                exit = shrinkVertically(animationSpec = tween(DEFAULT_COLLAPSE_EXPAND_ANIMATION_DURATION))
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    content()
                }
            }
        }
    }
}

/**
 * Renders once for each theme from ThemePreviewProvider and is left out of generated coverage
 * reports.
 */
@Preview(group = "Row", name = "Expandable Row")
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun ExpandableRowPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
    }
}
