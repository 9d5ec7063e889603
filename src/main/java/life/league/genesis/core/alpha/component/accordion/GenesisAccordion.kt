/*
 * Renders a collapsible section: a clickable header row with heading text and a chevron icon,
 * content that animates in and out, and optional dividers above and below. GenesisAccordion holds
 * the expanded flag in saveable state, seeded from isExpanded or defaultExpanded. It passes the
 * current value and a click handler down to the private AccordionHeader. A click flips the flag
 * locally only when isExpanded is null; otherwise it just reports the new value through
 * onExpandedChange and waits for the caller to pass a new isExpanded. Three previews show default
 * expansion, divider positions and controlled use.
 */
package life.league.genesis.core.alpha.component.accordion

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.core.alpha.component.accordion.params.GenesisAccordionDividerPosition
import life.league.genesis.core.alpha.semantics.expandable
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.spacer.GenesisSpacer
import life.league.genesis.core.component.typography.body.GenesisBodyText
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A Genesis accordion composable that displays expandable content
 *
 * @param heading The heading to display
 * @param modifier [Modifier]
 * @param style The [GenesisHeadingTextStyle] to apply to the heading
 * @param defaultExpanded The initial expanded state of the accordion if [isExpanded] is null
 * @param isExpanded The opened or closed state of the accordion, if null, the accordion will be uncontrolled.
 * If it has a value, it will be controlled, and the state will only be updated by updating the value.
 * Use controlled state when you want to manage the state of the accordion yourself,
 * then you must also provide [onExpandedChange]
 * @param dividerPosition Whether you would like to show a divider above the accordion, below the accordion, or both
 */
@Composable
fun GenesisAccordion(
    heading: String,
    modifier: Modifier = Modifier,
    @DrawableRes collapsedIcon: Int = GenesisTheme.icons.`interface`.chevronDown,
    @DrawableRes expandedIcon: Int = GenesisTheme.icons.`interface`.chevronUp,
    style: GenesisHeadingTextStyle = GenesisHeadingTextStyle.LARGE,
    defaultExpanded: Boolean = false,
    isExpanded: Boolean? = null,
    dividerPosition: GenesisAccordionDividerPosition = GenesisAccordionDividerPosition.BOTTOM,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onExpandedChange: ((Boolean) -> Unit)? = null,
    items: @Composable () -> Unit
) {
    // Keying on isExpanded and defaultExpanded rebuilds the state whenever either input changes,
    // so a new controlled value replaces the local one. For example, if the caller moves
    // isExpanded from false to true, the key changes and the state restarts at true. In
    // uncontrolled mode, changing defaultExpanded likewise discards the user's toggle. With
    // unchanged keys, rememberSaveable keeps the value across recreation.
    val expanded = rememberSaveable(isExpanded, defaultExpanded) {
        // A non-null isExpanded wins; only when it is null does defaultExpanded decide the
        // starting value.
        mutableStateOf(isExpanded ?: defaultExpanded)
    }

    // Box layers its children at TopStart; the optional top divider is emitted first, so it is
    // drawn beneath the Column at the same top edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .setTestTagId("GenesisAccordion"),
        contentAlignment = Alignment.TopStart
    ) {

        // Only TOP or BOTH draw this divider; BOTTOM and NONE skip it.
        if (dividerPosition == GenesisAccordionDividerPosition.TOP || dividerPosition == GenesisAccordionDividerPosition.BOTH) {
            GenesisDivider(Modifier.background(GenesisTheme.colors.onSurface.borderSubdued))
        }

        // The Column stacks header, animated content and bottom divider in that order, so the
        // bottom divider moves down as the content opens.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The header gets a plain Boolean snapshot for drawing, while onClick reads
            // expanded.value at click time. This means two quick taps compute opposite new states
            // rather than the same one.
            AccordionHeader(
                heading = heading,
                style = style,
                expanded = expanded.value,
                collapsedIcon = collapsedIcon,
                expandedIcon = expandedIcon,
                interactionSource = interactionSource,
                onClick = {
                    val newState = !expanded.value
                    if (isExpanded != null) {
                        // Controlled
                        onExpandedChange?.invoke(newState)
                    } else {
                        // Uncontrolled
                        expanded.value = newState
                        // In uncontrolled mode the local state is written before the callback, so
                        // the listener sees a value already applied. The controlled branch above
                        // skips the write, so nothing changes on screen until the caller passes a
                        // new isExpanded, which the rememberSaveable keys turn into fresh state.
                        onExpandedChange?.invoke(newState)
                    }
                }
            )

            // AnimatedVisibility uses its default enter and exit transitions. It removes items
            // from composition once the exit animation ends, so collapsed content keeps no
            // composition of its own.
            AnimatedVisibility(
                visible = expanded.value,
            ) {

                // The bottom padding keeps the last item clear of the bottom divider when
                // expanded.
                Column(
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.oneAndHalf),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // items is only invoked while visible, so any state it remembers internally is
                    // lost each time the accordion collapses.
                    items()
                }
            }

            // Only BOTTOM or BOTH draw this divider. Being inside the Column, it sits after the
            // content rather than overlapping it like the top one.
            if (dividerPosition == GenesisAccordionDividerPosition.BOTTOM || dividerPosition == GenesisAccordionDividerPosition.BOTH) {
                GenesisDivider(Modifier.background(GenesisTheme.colors.onSurface.borderSubdued))
            }
        }
    }
}

/**
 * Stateless: draws from the expanded flag it is given and forwards taps to onClick, leaving all
 * state decisions to GenesisAccordion.
 */
@Composable
private fun AccordionHeader(
    heading: String,
    style: GenesisHeadingTextStyle,
    expanded: Boolean,
    @DrawableRes collapsedIcon: Int,
    @DrawableRes expandedIcon: Int,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
) {
    // The whole row is the tap target. indication = null suppresses the visual press effect, but
    // the shared interactionSource still lets the caller observe presses. Role.Button exposes the
    // row to accessibility services as a button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick
            )
            .semantics {
                // Passes the current flag to the project's expandable semantics helper, so the
                // row's semantics are rebuilt on every toggle.
                expandable(expanded)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the heading all width left after the icon, pushing the icon to the
        // trailing edge; long headings wrap instead of squeezing it.
        GenesisHeadingText(
            text = heading,
            style = style,
            modifier = Modifier
                .padding(vertical = GenesisTheme.spacing.oneAndHalf)
                .weight(1f)
        )

        // The icon picks collapsedIcon when closed and expandedIcon when open. Its
        // contentDescription is null, leaving the expanded state to the row's semantics.
        GenesisIcon(
            icon = if (!expanded) collapsedIcon else expandedIcon,
            contentDescription = null,
            modifier = Modifier.padding(start = GenesisTheme.spacing.half)
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "Genesis Accordion - defaultExpanded",
    group = "Accordion",
)
/**
 * Two uncontrolled accordions, one starting closed and one open; each toggles independently
 * because each holds its own saveable state.
 */
@Composable
fun GenesisAccordionDefaultExpandedPreview() {
    GenesisTheme {
        val heading = "What are the benefits of joining a league?"
        val style = GenesisHeadingTextStyle.LARGE

        // A local composable lets every accordion in this preview reuse the same bullet list.
        @Composable
        fun BenefitsContent() {
            GenesisBodyText(text = "• Learn from other so that you don't have to reinvent the wheel.")
            GenesisBodyText(text = "• Cut your costs with shared resources.")
            GenesisBodyText(text = "• Benchmark your own industry standards and performance.")
            GenesisBodyText(text = "• Increase your success ratio and prosperity.")
        }

        /** uncontrolled */
        GenesisAccordion(
            heading = heading,
            style = style,
            defaultExpanded = false,
            items = {
                GenesisSpacer(height = 8.dp)
                BenefitsContent()
            }
        )

        /** uncontrolled */
        GenesisAccordion(
            heading = heading,
            style = style,
            defaultExpanded = true,
            items = {
                GenesisSpacer(height = 8.dp)
                BenefitsContent()
            }
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "Genesis Accordion - dividerPosition",
    group = "Accordion",
)
/**
 * One accordion per divider position, all starting collapsed, so the divider placement can be
 * compared side by side.
 */
@Composable
fun GenesisAccordionDividerPositionPreview() {
    GenesisTheme {
        val heading = "What are the benefits of joining a league?"
        val style = GenesisHeadingTextStyle.LARGE

        @Composable
        fun BenefitsContent() {
            GenesisBodyText(text = "• Learn from other so that you don't have to reinvent the wheel.")
            GenesisBodyText(text = "• Cut your costs with shared resources.")
            GenesisBodyText(text = "• Benchmark your own industry standards and performance.")
            GenesisBodyText(text = "• Increase your success ratio and prosperity.")
        }


        // NONE draws no divider, so this accordion has no visual separation from its neighbour.
        GenesisAccordion(
            heading = heading,
            style = style,
            defaultExpanded = false,
            dividerPosition = GenesisAccordionDividerPosition.NONE,
            items = {
                GenesisSpacer(height = 8.dp)
                BenefitsContent()
            }
        )

        GenesisAccordion(
            heading = heading,
            style = style,
            dividerPosition = GenesisAccordionDividerPosition.TOP,
            defaultExpanded = false,
            items = {
                GenesisSpacer(height = 8.dp)
                BenefitsContent()
            }
        )

        GenesisAccordion(
            heading = heading,
            style = style,
            defaultExpanded = false,
            dividerPosition = GenesisAccordionDividerPosition.BOTTOM,
            items = {
                GenesisSpacer(height = 8.dp)
                BenefitsContent()
            }
        )

        // BOTH satisfies both divider checks and draws a line above and below.
        GenesisAccordion(
            heading = heading,
            style = style,
            defaultExpanded = false,
            dividerPosition = GenesisAccordionDividerPosition.BOTH,
            items = {
                GenesisSpacer(height = 8.dp)
                BenefitsContent()
            }
        )


    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "Genesis Accordion - isExpanded",
    group = "Accordion",
)
/**
 * Controlled preview: the flags are read-only delegates and the callbacks are empty, so taps
 * report a value nobody stores, and neither accordion ever changes from its starting state.
 */
@Composable
fun GenesisAccordionIsExpandedPreview() {
    GenesisTheme {
        val heading = "What are the benefits of joining a league?"
        val style = GenesisHeadingTextStyle.LARGE

        @Composable
        fun BenefitsContent() {
            GenesisBodyText(text = "• Learn from other so that you don't have to reinvent the wheel.")
            GenesisBodyText(text = "• Cut your costs with shared resources.")
            GenesisBodyText(text = "• Benchmark your own industry standards and performance.")
            GenesisBodyText(text = "• Increase your success ratio and prosperity.")
        }

        /** controlled */
        val isExpandedLiveData1 by remember { mutableStateOf(false) }
        // Stays collapsed because isExpandedLiveData1 is always false.
        GenesisAccordion(
            heading = heading,
            style = style,
            isExpanded = isExpandedLiveData1,
            onExpandedChange = {

            },
            items = {
                GenesisSpacer(height = 8.dp)
                BenefitsContent()
            }
        )


        /** controlled */
        val isExpandedLiveData2 by remember { mutableStateOf(true) }
        // Stays expanded because isExpandedLiveData2 is always true.
        GenesisAccordion(
            heading = heading,
            style = style,
            isExpanded = isExpandedLiveData2,
            onExpandedChange = {

            },
            items = {
                GenesisSpacer(height = 8.dp)
                BenefitsContent()
            }
        )


    }
}
