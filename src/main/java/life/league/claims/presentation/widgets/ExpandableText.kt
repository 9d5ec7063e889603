/*
 * Renders a clickable header with a title and a chevron, with a content block underneath that
 * expands and collapses with a vertical animation. The expanded flag lives in saveable state
 * inside ExpandableText, and the header click toggles it. That flag picks the title and the
 * chevron, is exposed through expandable semantics, and is passed down to ExpandableContent to
 * drive the animation.
 */
package life.league.claims.presentation.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import themecolors.actionPrimaryColor
import life.league.genesis.commons.compose.semantics.expandable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Shows or hides the content by animating its height over duration milliseconds, using the same
 * value for both the expand and the shrink animation.
 */
@Composable
private fun ExpandableContent(
    scope: ColumnScope,
    values: PaddingValues,
    visible: Boolean,
    duration: Int,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Called on the given ColumnScope so the ColumnScope variant of AnimatedVisibility is used.
    // The padding is applied to the animated container, so the padding is hidden along with the
    // content.
    scope.AnimatedVisibility(
        enter = expandVertically(animationSpec = tween(duration)),
        exit = shrinkVertically(animationSpec = tween(duration)),
        visible = visible,
        modifier = Modifier.padding(values),
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

/**
 * animationDuration is in milliseconds and is fed to tween for both directions. With the defaults,
 * the widget starts collapsed and shows collapsedTitleText.
 */
@Composable
fun ExpandableText(
    collapsedTitleText: String,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(0.dp, 0.dp),
    expandedTitleText: String? = null,
    onExpandedChange: ((Boolean) -> Unit)? = null,
    animationDuration: Int = 600,
    initiallyExpanded: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // initiallyExpanded is read only when the state is first created. After that, the saved value
    // wins, including after the state is restored, so later changes to the parameter are ignored.
    var isVisible by rememberSaveable { mutableStateOf(initiallyExpanded) }

    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier styles only the header row, not the whole widget, and the header's
        // click handler flips the state. The state is flipped before the callback runs, so
        // onExpandedChange receives the new expanded value.
        ConstraintLayout(modifier = modifier
            .clickable(role = Role.Button) {
                isVisible = !isVisible
                onExpandedChange?.invoke(isVisible)
            }
            .semantics { expandable(isVisible) }) {
            // title and icon are the constraint references that tie the text and the chevron to
            // each other.
            val (title, icon) = createRefs()
            // An up chevron means expanded and a down chevron means collapsed.
            val chevron =
                if (isVisible) GenesisTheme.icons.`interface`.chevronUp
                else GenesisTheme.icons.`interface`.chevronDown

            // Falls back to the collapsed title when no expanded title is given
            val text =
                if (isVisible) expandedTitleText ?: collapsedTitleText
                else collapsedTitleText

            GenesisText(
                text = text,
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The title ends 4dp before the icon, and preferredWrapContent keeps its width
                    // within those constraints. A long title therefore wraps and then ellipsizes
                    // after two lines instead of pushing the chevron off the row.
                    end.linkTo(icon.start, 4.dp)
                    width = Dimension.preferredWrapContent
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                textStyle = GenesisTheme.typography.buttonTwo.copy(
                    color = GenesisTheme.actionPrimaryColor(),
                )
            )
            GenesisIcon(
                icon = chevron,
                contentDescription = null,
                modifier = Modifier.constrainAs(icon) {
                    end.linkTo(parent.end)

                    // The chevron is centered vertically on the title rather than on the parent,
                    // so it stays aligned with the text when the title takes two lines.
                    top.linkTo(title.top)
                    bottom.linkTo(title.bottom)
                },
                tint = GenesisTheme.actionPrimaryColor(),
                size = GenesisTheme.spacing.one
            )
        }

        // Passes this Column's scope so the animated content sits directly below the header, and
        // it receives the same isVisible value that the header shows.
        ExpandableContent(this, values, isVisible, animationDuration, content)
    }
}
