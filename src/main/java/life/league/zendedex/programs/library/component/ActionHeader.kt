/*
 * Draws a section header: a title row with an action slot at the end, and an optional subtitle in
 * caption style below it. The slot-based overload does the layout. The text-action overload turns
 * a label and a click callback into a clickable Surface with the button role, then passes it to
 * the slot version. A preview draws the slot version once for each theme that ThemePreviewProvider
 * supplies, using a disabled action.
 */
package life.league.zendedex.programs.library.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import actioncolor.actionPrimaryColor

import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import colors.subtitleColor

/**
 * The caller's modifier applies only to the outer Column. The inner Row always fills the full
 * width, so SpaceBetween pushes the action to the far end.
 */
@Composable
fun ActionHeader(
    title: String,
    actionContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title whatever width is left after the spacer and action are
        // measured, so a long title wraps instead of pushing the action out of view. heading()
        // marks it as a heading for accessibility services.
        Text(
            modifier = Modifier
                .weight(1f)
                .semantics(
                    properties = {
                        heading()
                    },
                ),
            text = title,
            style = GenesisTheme.typography.headingThree
        )

        QuarterHorizontalSpacer()

        // actionContent runs in RowScope, so callers can apply weight or align to their own
        // elements inside the row.
        actionContent()
    }

    // A null subtitle emits neither the spacer nor the caption, so the header is only as tall as
    // the row. An empty string still emits both.
    if (subtitle != null) {
        QuarterVerticalSpacer()

        Text(
            text = subtitle,
            style = GenesisTheme.typography.caption,
            color = GenesisTheme.subtitleColor(),
        )
    }
}

/**
 * Use this overload when the action is just a text label with a click handler, rather than custom
 * content.
 */
@Composable
fun ActionHeader(
    title: String,
    onActionClick: () -> Unit,
    actionText: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    // The Surface sets the Button role in semantics, so screen readers announce the label as a
    // button. The click wraps onActionClick in a new lambda.
    ActionHeader(
        title = title,
        actionContent = {
            Surface(
                onClick = { onActionClick() },
                modifier = Modifier
                    .semantics(
                        properties = {
                            role = Role.Button
                        },
                    )
            ) {
                // The label uses the small emphasized text style, coloured with the theme's
                // primary action colour.
                GenesisText(
                    text = actionText,
                    textStyle = GenesisTextStyle.SMALL_EMPHASIZED,
                    style = TextStyle(color = GenesisTheme.actionPrimaryColor()),
                )
            }
        },
        modifier = modifier,
        subtitle = subtitle,
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ActionHeaderPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // The action Surface is disabled and its onClick does nothing, so the preview action cannot be
    // clicked.
    ActionHeader(
        title = "Today's meal plan",
        actionContent = {
            Surface(
                enabled = false,
                onClick = {},
                modifier = Modifier
                    .semantics(
                        properties = {
                            role = Role.Button
                        },
                    ),
                content = {
                    GenesisText(
                        text = "Shuffle",
                        textStyle = GenesisTextStyle.SMALL_EMPHASIZED,
                        style = TextStyle(color = GenesisTheme.actionPrimaryColor()),
                    )
                }
            )
        },
        subtitle = "Sample subtitle",
    )
}
