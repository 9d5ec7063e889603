/*
 * Renders one selectable tab for the care home tab row: a title, an optional badge, and a 2dp
 * underline drawn only while selected. The caller owns the selection state and passes it in with
 * onClick, and CareTab only reflects it by feeding selected to Title for its color and to the
 * underline. The private Badge and lineHeightPadding helpers draw the badge circle and lift its
 * text.
 */
package life.league.carehome.presentation.compponents.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.datetime.actionPrimaryColor
import app.datetime.textReversedColor
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.homepage.contract.CareHomeTabBadge

@Composable
fun CareTab(
    modifier: Modifier = Modifier,
    title: String,
    selected: Boolean,
    badge: CareHomeTabBadge?,
    onClick: () -> Unit
) {
    // The selectable modifier with Role.Tab exposes the tab role and selected state to
    // accessibility services, and the 44dp minimum height holds even for short titles.
    Box(
        modifier = modifier
            .testTag("CareTab")
            .defaultMinSize(minHeight = 44.dp)
            .selectable(
                selected = selected,
                onClick = onClick,
                role = Role.Tab
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Title(title = title, selected = selected)
            // The spacer is added even when badge is null, so a tab without a badge still carries
            // that trailing gap in its centered row.
            QuarterHorizontalSpacer()
            if (badge != null) {
                Badge(
                    text = badge.text,
                    description = badge.contentDescription
                )
            }
        }
        // The indicator aligns to the outer Box's bottom center and fills its width, so it spans
        // the whole tab rather than only the text.
        if (selected) {
            Box(
                modifier = Modifier
                    .testTag("TabBar")
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(
                        actionPrimaryColor(
                            theme = GenesisTheme
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {}
        }
    }
}

@Composable
private fun Title(
    title: String,
    selected: Boolean
) {
    // Selected titles take the primary action color and unselected ones the subdued text color, so
    // selection shows in the text as well as the underline.
    val color = if (selected)
        GenesisTheme.colors.interactive.actionPrimary
    else
        GenesisTheme.colors.onSurface.textSubdued
    Text(
        text = title,
        modifier = Modifier.testTag("CareTabTitle"),
        color = color,
        style = GenesisTheme.typography.subtitleTwo
    )
}

@Composable
private fun Badge(
    text: String,
    description: String?
) {
    // Background comes before padding, so the circle covers the whole box while the bottom padding
    // only pushes the text up inside it. With a 16sp line height and a 10sp font,
    // lineHeightPadding returns 6, giving 6.dp of bottom padding.
    Box(
        modifier = Modifier
            .defaultMinSize(minWidth = 24.dp, minHeight = 24.dp)
            .background(
                GenesisTheme.colors.highlight.icon,
                CircleShape
            )
            .padding(
                bottom = lineHeightPadding(
                    style = GenesisTheme.typography.overline
                ).dp
            ).semantics(mergeDescendants = false) {
                testTag = "CareTabBadge"
                // Falls back to the badge text when no description is provided
                contentDescription = description ?: text
            },
        contentAlignment = Alignment.Center
    ) {
        // The overline style here is the same one passed to lineHeightPadding, so the padding
        // follows this text's own metrics.
        Text(
            text = text,
            modifier = Modifier.testTag("CareTabBadgeText"),
            color = textReversedColor(theme = GenesisTheme),
            style = GenesisTheme.typography.overline
        )
    }
}

// Difference between the style's line height and its font size
@Composable
private fun lineHeightPadding(
    style: TextStyle
): Float = style.lineHeight.value - style.fontSize.value
