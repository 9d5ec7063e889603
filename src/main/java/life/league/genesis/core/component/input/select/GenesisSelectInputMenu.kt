/*
 * Renders the open list of a select input: an optional title header per group, each option as a
 * radio-role row, and dividers between options and between groups. GenesisSelectInputMenu walks
 * the groups in order, drawing GroupItem for a titled group, a MenuItem per option, then
 * OptionGroupDivider after the group. Selection, enablement and label text all come from the
 * caller's values and lambdas, and a click reports both the option and the group it came from.
 * Each MenuItem keeps its own interaction source, so its border and background follow its focus
 * state.
 */
package life.league.genesis.core.component.input.select

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.input.select.params.SelectInputColors
import life.league.genesis.core.component.input.select.params.SelectInputDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun <T> GenesisSelectInputMenu(
    optionsGroup: List<GenesisSelectGroup<T>>,
    colors: SelectInputColors,
    selectedOption: T?,
    selectedGroup: GenesisSelectGroup<T>?,
    isOptionEnabled: (T) -> Boolean,
    @DrawableRes iconRes: Int,
    labelTransformer: (T) -> String,
    onClick: (T, GenesisSelectGroup<T>) -> Unit,
) {
    // The index is passed on so OptionGroupDivider can look at the following group's title.
    optionsGroup.forEachIndexed { index, group ->
        group.title?.let {
            GroupItem(
                title = it,
                colors = colors
            )
        }
        // A row counts as selected only when both the option and its group match, so a value
        // listed in two groups is highlighted under the selected group alone; a row is enabled
        // only if its group is enabled and the caller's predicate accepts the option.
        group.options.forEachIndexed { optionIndex, option ->
            MenuItem(
                option = option,
                isSelected = option == selectedOption && group == selectedGroup,
                iconRes = iconRes,
                labelTransformer = labelTransformer,
                colors = colors,
                isEnabled = group.enabled && isOptionEnabled(option),
                onClick = { onClick(option, group) }
            )
            // Dividers go only between options of the same group, so three options get two
            // dividers; the separator after the last option comes from OptionGroupDivider instead.
            if (optionIndex != group.options.lastIndex) {
                GenesisDivider()
            }
        }
        OptionGroupDivider(group, index, optionsGroup)
    }
}

@Composable
private fun GroupItem(title: String, colors: SelectInputColors) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colors.groupItemBackgroundColor().value)
            .sizeIn(minHeight = SelectInputDefaults.menuItemMinHeight)
            .padding(PaddingValues(GenesisTheme.spacing.half))
    ) {
        GenesisText(
            text = title,
            style = GenesisTextStyle.SMALL_SUBTLE,
            modifier = Modifier.padding(horizontal = SelectInputDefaults.selectedItemIndicatorSize)
        )
    }
    GenesisDivider()
}

@Composable
private fun <T> MenuItem(
    option: T,
    isSelected: Boolean,
    @DrawableRes iconRes: Int,
    labelTransformer: (T) -> String,
    colors: SelectInputColors,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; selectable reports focus to it, and
    // that focus state drives the border and background colours in place of a ripple, which is
    // turned off with indication null.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState().value
    val borderColor = colors.menuItemBorderColor(isFocused)
    val borderWidth = GenesisTheme.border.width.innerFocus
    val backgroundColor = colors.menuItemBackgroundColor(isFocused)
    // Delegated state read, so the row recomposes when the enabled-based text colour changes.
    val color by colors.menuItemColor(isEnabled)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                onClick = onClick,
                enabled = isEnabled,
                role = Role.RadioButton,
                indication = null,
                interactionSource = interactionSource
            )
            .border(BorderStroke(borderWidth, borderColor.value))
            .background(color = backgroundColor.value)
            .sizeIn(minHeight = SelectInputDefaults.menuItemMinHeight)
            .padding(PaddingValues(horizontal = GenesisTheme.spacing.half))
    ) {
        // Unselected items reserve the indicator's width so labels stay aligned
        val iconToTextStartSpace = when {
            // A selected row draws the indicator icon and then a quarter spacing, while the other
            // branch pads by the icon's size plus that spacing, so both labels start at the same
            // offset.
            isSelected -> {
                GenesisIcon(
                    icon = iconRes,
                    contentDescription = null,
                    modifier = Modifier.size(SelectInputDefaults.selectedItemIndicatorSize),
                )
                GenesisTheme.spacing.quarter
            }
            else -> GenesisTheme.spacing.quarter + SelectInputDefaults.selectedItemIndicatorSize
        }


        // The end padding equal to the indicator size keeps the label clear of the row's right
        // edge by the same width the icon takes on the left.
        GenesisText(
            text = labelTransformer(option),
            modifier = Modifier
                .padding(
                    start = iconToTextStartSpace,
                    end = SelectInputDefaults.selectedItemIndicatorSize
                ),
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle(color = color)
        )
    }
}

/**
 * Nothing is drawn after the last group, which also keeps the groupIndex + 1 lookup in range. A
 * thicker divider is used when this group or the next has a title, otherwise a standard one; for
 * groups [titled A, untitled B, untitled C] that gives thick after A, standard after B, none after
 * C.
 */
@Composable
private fun OptionGroupDivider(
    group: GenesisSelectGroup<*>,
    groupIndex: Int,
    optionsGroup: List<GenesisSelectGroup<*>>,
) {
    if (groupIndex != optionsGroup.lastIndex) {
        if (group.title != null || optionsGroup[groupIndex + 1].title != null) {
            GenesisDivider(thickness = SelectInputDefaults.menuGroupDividerHeight)
        } else {
            GenesisDivider()
        }
    }
}

/**
 * Preview run once per theme from ThemePreviewProvider, each wrapped in GenesisTheme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Selection Menu", group = "Select Input")
@Composable
fun PreviewGenesisSelectInputMenuGroup(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}
