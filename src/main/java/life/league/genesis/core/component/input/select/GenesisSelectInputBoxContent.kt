/*
 * Draws a select input's field row together with its list of options, in one of two layouts chosen
 * by isInline. One layout is a floating Material3 DropdownMenu sized from the enclosing
 * BoxWithConstraints. The other is a bordered column placed directly under the row. Both layouts
 * read the expanded state to decide whether options are visible. The class takes all inputs at
 * construction, so invoke only needs the box scope. When an inline option is picked, the code
 * updates selectedText, selectedValue and selectedGroup, closes the menu, and only then calls
 * onSelect.
 */
package life.league.genesis.core.component.input.select

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.input.select.params.SelectInputColors
import life.league.genesis.core.theme.GenesisTheme
import kotlin.jvm.internal.Ref

/**
 * The MutableState fields are holders passed in by the caller, so writes made here (expanded,
 * selectedValue, selectedGroup) are seen by any composable that reads the same holders.
 * selectedText is a plain Ref, not snapshot state, so writing to it does not by itself trigger
 * recomposition.
 */
class GenesisSelectInputBoxContent(
    private val isInline: Boolean,
    private val optionsMenuModifier: Modifier?,
    private val expanded: MutableState<Boolean>,
    private val modifier: Modifier,
    private val interactionSource: MutableInteractionSource,
    private val enabled: Boolean,
    private val accessibilityRole: Role,
    private val onClick: () -> Unit,
    private val roundedCornerShape: RoundedCornerShape,
    private val innerBorderSize: Dp,
    private val borderColor: State<Color>,
    private val outerBorderSize: Dp,
    private val borderRadius: Dp,
    private val formFieldContentDescription: String,
    private val backgroundColor: State<Color>,
    private val isFocused: State<Boolean>,
    private val leadingIcon: Int?,
    private val selectedText: Ref.ObjectRef<String>,
    private val isPlaceholder: Boolean,
    private val isLoading: Boolean,
    private val loaderColor: State<Color>,
    private val expandedIconRotation: State<Float>,
    private val optionsGroup: List<GenesisSelectGroup>,
    private val colors: SelectInputColors,
    private val isOptionEnabled: (Any) -> Boolean,
    private val selectedIcon: Int,
    private val labelTransformer: (Any) -> String,
    private val dirty: Int,
    private val selectedValue: MutableState<Any?>,
    private val selectedGroup: MutableState<GenesisSelectGroup?>,
    private val onSelect: (Any?) -> Unit,
) {
    /**
     * boxScope is used only in the non-inline branch, where its maxWidth sizes the dropdown menu.
     */
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // Both branches draw the same selectInputRow with identical arguments. They differ only in
        // where the options appear and in how a selection is wired.
        if (!isInline) {
            selectInputRow(
                modifier = modifier,
                interactionSource = interactionSource,
                enabled = enabled,
                accessibilityRole = accessibilityRole,
                onClick = onClick,
                expanded = expanded,
                roundedCornerShape = roundedCornerShape,
                innerBorderSize = innerBorderSize,
                borderColor = borderColor,
                outerBorderSize = outerBorderSize,
                borderRadius = borderRadius,
                formFieldContentDescription = formFieldContentDescription,
                backgroundColor = backgroundColor,
                isFocused = isFocused,
                leadingIcon = leadingIcon,
                selectedText = selectedText,
                isPlaceholder = isPlaceholder,
                isLoading = isLoading,
                loaderColor = loaderColor,
                expandedIconRotation = expandedIconRotation,
            )

            // A caller-supplied optionsMenuModifier replaces the default width completely. Without
            // one, the menu matches the box width: a box with maxWidth 320.dp gives a 320.dp-wide
            // menu.
            val menuModifier = optionsMenuModifier
                ?: Modifier.width(boxScope.maxWidth)

            // Tapping outside only sets expanded to false and leaves the selection unchanged.
            // selectableGroup is appended to the chosen modifier, so it applies in both cases.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = {
                    expanded.value = false
                },
                modifier = menuModifier
                    .selectableGroup(),
                containerColor = GenesisTheme.colors.background.subdued,
            ) {
                // This call receives the state holders themselves, plus selectedText and expanded.
                // The inline menu below receives only the current values and a callback.
                DropdownOptions(
                    groupedOptions = optionsGroup,
                    colors = colors,
                    isOptionEnabled = isOptionEnabled,
                    selectedIcon = selectedIcon,
                    labelTransformer = labelTransformer,
                    dirty = dirty,
                    selectedValue = selectedValue,
                    selectedGroup = selectedGroup,
                    selectedText = selectedText,
                    onSelect = onSelect,
                    expanded = expanded,
                )
            }
        }
        // Inline Dropdown type
        else {
            // The outer Column uses a bare Modifier because the caller's modifier goes to the row.
            // This keeps the options panel free of the field's sizing and click handling.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                selectInputRow(
                    modifier = modifier,
                    interactionSource = interactionSource,
                    enabled = enabled,
                    accessibilityRole = accessibilityRole,
                    onClick = onClick,
                    expanded = expanded,
                    roundedCornerShape = roundedCornerShape,
                    innerBorderSize = innerBorderSize,
                    borderColor = borderColor,
                    outerBorderSize = outerBorderSize,
                    borderRadius = borderRadius,
                    formFieldContentDescription = formFieldContentDescription,
                    backgroundColor = backgroundColor,
                    isFocused = isFocused,
                    leadingIcon = leadingIcon,
                    selectedText = selectedText,
                    isPlaceholder = isPlaceholder,
                    isLoading = isLoading,
                    loaderColor = loaderColor,
                    expandedIconRotation = expandedIconRotation,
                )

                // The inline options exist in the composition only while expanded is true, so
                // closing removes them rather than hiding them. The layout below shifts as a
                // result.
                if (expanded.value) {
                    HalfVerticalSpacer()
                    // The panel border reuses innerBorderSize and the field's corner shape, but
                    // takes its colour from the theme rather than the borderColor state.
                    Column(
                        modifier = Modifier
                            .border(
                                border = BorderStroke(
                                    width = innerBorderSize,
                                    color = GenesisTheme.colors.onSurface.borderSubdued,
                                ),
                                shape = roundedCornerShape,
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Passing selectedValue.value and selectedGroup.value reads those states
                        // here. Changing either one therefore recomposes this menu with the new
                        // selection marked.
                        GenesisSelectInputMenu(
                            optionsGroup = optionsGroup,
                            colors = colors,
                            selectedOption = selectedValue.value,
                            selectedGroup = selectedGroup.value,
                            isOptionEnabled = isOptionEnabled,
                            iconRes = selectedIcon,
                            labelTransformer = labelTransformer,
                        ) { option, group ->
                            selectedText.element = labelTransformer(option).toString()
                            // The label is stored before these state writes, so the recomposition
                            // they trigger shows the new text. Setting expanded to false removes
                            // the panel. onSelect runs last, after the local state already
                            // reflects the chosen option and group.
                            selectedValue.value = option
                            selectedGroup.value = group
                            expanded.value = false
                            onSelect(option)
                        }
                    }
                }
            }
        }
    }
}
