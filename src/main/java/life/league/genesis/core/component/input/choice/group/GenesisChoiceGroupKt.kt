/*
 * Renders a list of choice options as buttons in an Accompanist FlowRow and keeps the current
 * selection in a MutableState that the caller can supply. Each button's tap handler first rewrites
 * that state and then reports the tapped index and the new selection through onSelectionChanged.
 * The selection mode decides how a tap changes the selection: in single select it replaces the
 * selection, in multi select it toggles the tapped option. Two private mappers translate the group
 * layout into a button layout and the horizontal arrangement into a flow alignment. Preview
 * composables show a fixed option list, with some options preselected, under each theme.
 */
package life.league.genesis.core.component.input.choice.group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

import life.league.genesis.core.component.commons.GenesisGroupLayout
import life.league.genesis.core.component.commons.GenesisSelectionMode
import life.league.genesis.core.component.input.choice.GenesisChoiceButton
import life.league.genesis.core.component.input.choice.group.params.GenesisChoiceOption
import life.league.genesis.core.component.input.choice.params.GenesisChoiceButtonLayout
import life.league.genesis.core.component.input.form.LocalContentDescription
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.accessibilityCollectionItemInfo
import life.league.genesis.core.internal.extension.accessibilityGroup
import life.league.genesis.core.internal.extension.accessibilityLabel
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Lays out the given [options] as choice buttons in a wrapping flow row.
 * [verticalSpacing] separates the rows, [horizontalSpacing] the buttons within a row.
 */
@Composable
fun GenesisChoiceGroup(
    options: List<GenesisChoiceOption>,
    modifier: Modifier = Modifier,
    selectedOptions: MutableState<List<GenesisChoiceOption>> = remember { mutableStateOf(emptyList<GenesisChoiceOption>()) },
    layout: GenesisGroupLayout = GenesisGroupLayout.VERTICAL,
    selectionMode: GenesisSelectionMode = GenesisSelectionMode.MULTI_SELECT,
    verticalSpacing: Dp = GenesisTheme.spacing.quarter,
    horizontalSpacing: Dp = GenesisTheme.spacing.none,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    onSelectionChanged: (Int, List<GenesisChoiceOption>) -> Unit,
) {
    // Read once per composition from the form's composition local, and every button gets this same
    // label, so screen readers tell the buttons apart only by the collection item index set on
    // each one.
    val formFieldContentDescription = LocalContentDescription.current
    // accessibilityGroup is given options.size, so the per-button item indices 0 until
    // options.size set below fall within the announced collection.
    FlowRow(
        modifier = modifier
            .debugWithGenesisCoreInspector("GenesisChoiceGroup")
            .setTestTagId("GenesisChoiceGroup")
            .accessibilityGroup(options.size)
            .fillMaxWidth(),
        mainAxisSize = SizeMode.Wrap,
        mainAxisAlignment = toFlowMainAxisAlignment(horizontalArrangement),
        mainAxisSpacing = horizontalSpacing,
        crossAxisSpacing = verticalSpacing,
    ) {
        // Both branches render identical buttons; they differ only in how "selected" is decided
        // and in what the click handler writes back.
        when (selectionMode) {
            GenesisSelectionMode.SINGLE_SELECT -> {
                // An option shows as selected only when it equals, by ==, the first element of the
                // selection list. Given a list of several options, as the preview passes, only the
                // first one appears selected in this mode.
                options.forEachIndexed { index, option ->
                    GenesisChoiceButton(
                        option == selectedOptions.value.firstOrNull(),
                        option.labelText,
                        Modifier
                            .accessibilityCollectionItemInfo(index)
                            .accessibilityLabel(formFieldContentDescription),
                        option.inputStatus,
                        toChoiceButtonLayout(layout),
                        selectionMode,
                        option.hintText,
                        option.enabled,
                        option.isLoading,
                    ) { _ ->
                        // Single selection always replaces the current selection
                        selectedOptions.value = listOf(option)
                        // The handler ignores the selected flag it receives, so a tap on the
                        // already selected option still leaves it selected and still fires the
                        // callback with a one-item list.
                        onSelectionChanged(index, listOf(option))
                    }
                }
            }

            // Here the flag from the button drives the change: false removes the tapped option and
            // true appends it.
            GenesisSelectionMode.MULTI_SELECT -> {
                options.forEachIndexed { index, option ->
                    GenesisChoiceButton(
                        selectedOptions.value.contains(option),
                        option.labelText,
                        Modifier
                            .accessibilityCollectionItemInfo(index)
                            .accessibilityLabel(formFieldContentDescription),
                        option.inputStatus,
                        toChoiceButtonLayout(layout),
                        selectionMode,
                        option.hintText,
                        option.enabled,
                        option.isLoading,
                    ) { selected ->
                        val newSelection = if (!selected) {
                            // Copying into a new mutable list leaves the previous state value
                            // untouched. remove drops only the first element equal to the option.
                            selectedOptions.value.toMutableList().apply { remove(option) }
                        } else {
                            // Appending keeps the list in the order options were chosen; for
                            // example, a selection of [B] followed by a tap on A gives [B, A].
                            selectedOptions.value + option
                        }
                        // Assigning a new list value is what notifies Compose readers of
                        // selectedOptions. Mutating the old list in place would not trigger a
                        // recomposition.
                        selectedOptions.value = newSelection
                        // index is the tapped option's position in options, not its position in
                        // newSelection.
                        onSelectionChanged(index, newSelection)
                    }
                }
            }
        }
    }
}

/**
 * The four previews cross both group layouts with both selection modes, and each one is rendered
 * once per theme from ThemePreviewProvider.
 */
@Preview(group = "ChoiceGroup", name = "Multi Select Vertical")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewChoiceGroupMultiSelectVertical(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        PreviewChoiceGroup(GenesisGroupLayout.VERTICAL, GenesisSelectionMode.MULTI_SELECT)
    }
}

@Preview(group = "ChoiceGroup", name = "Multi Select Wrap")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewChoiceGroupMultiSelectWrap(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        PreviewChoiceGroup(GenesisGroupLayout.WRAP, GenesisSelectionMode.MULTI_SELECT)
    }
}

@Preview(group = "ChoiceGroup", name = "Single Select Vertical")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewChoiceGroupSingleSelectVertical(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        PreviewChoiceGroup(GenesisGroupLayout.VERTICAL, GenesisSelectionMode.SINGLE_SELECT)
    }
}

@Preview(group = "ChoiceGroup", name = "Single Select Wrap")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewChoiceGroupSingleSelectWrap(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        PreviewChoiceGroup(GenesisGroupLayout.WRAP, GenesisSelectionMode.SINGLE_SELECT)
    }
}

@Composable
private fun PreviewChoiceGroup(layout: GenesisGroupLayout, mode: GenesisSelectionMode) {
    // Seven word options followed by one option per letter gives 33 options, so index 7 is "A" and
    // index 32 is "Z".
    val options = listOf(
        GenesisChoiceOption("Hello"),
        GenesisChoiceOption("This"),
        GenesisChoiceOption("Should"),
        GenesisChoiceOption("Be"),
        GenesisChoiceOption("A Multiline"),
        GenesisChoiceOption("Wrapped"),
        GenesisChoiceOption("With Multiple Words And Dynamic Wrapping With Multiple Words And Dynamic Wrapping With Multiple Words And Dynamic Wrapping"),
    ) + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".map { GenesisChoiceOption(it.toString()) }.toList()
    // This preselects indices 2, 3, 7, 10, 15 and 26, which are "Should", "Be", "A", "D", "I" and
    // "T". In the single-select previews only "Should" shows as selected, because that mode checks
    // only the first element.
    val selectedOptions = rememberSaveable {
        mutableStateOf(listOf(options[2], options[3], options[7], options[10], options[15], options[26]))
    }
    GenesisChoiceGroup(
        options = options,
        modifier = Modifier
            .padding(4.dp)
            .verticalScroll(rememberScrollState()),
        selectedOptions = selectedOptions,
        layout = layout,
        selectionMode = mode,
        horizontalSpacing = GenesisTheme.spacing.quarter,
        onSelectionChanged = { _, _ -> },
    )
}

/**
 * Maps WRAP to INLINE buttons and VERTICAL to ROW buttons. The when has no else branch, so a new
 * GenesisGroupLayout value will not compile here until it gets a mapping.
 */
private fun toChoiceButtonLayout(layout: GenesisGroupLayout): GenesisChoiceButtonLayout {
    return when (layout) {
        GenesisGroupLayout.WRAP -> GenesisChoiceButtonLayout.INLINE
        GenesisGroupLayout.VERTICAL -> GenesisChoiceButtonLayout.ROW
    }
}

/**
 * Matches by equality against the Arrangement singletons, and anything else, such as a spacedBy
 * arrangement, falls back to Start. Gaps between buttons therefore come only from
 * horizontalSpacing.
 */
private fun toFlowMainAxisAlignment(horizontal: Arrangement.Horizontal): MainAxisAlignment {
    return when (horizontal) {
        Arrangement.Start -> MainAxisAlignment.Start
        Arrangement.End -> MainAxisAlignment.End
        Arrangement.Center -> MainAxisAlignment.Center
        Arrangement.SpaceBetween -> MainAxisAlignment.SpaceBetween
        Arrangement.SpaceAround -> MainAxisAlignment.SpaceAround
        Arrangement.SpaceEvenly -> MainAxisAlignment.SpaceEvenly
        else -> MainAxisAlignment.Start
    }
}
