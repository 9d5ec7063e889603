package life.league.genesis.core.component.input.radio.group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.accessibilityCollectionItemInfo
import life.league.genesis.core.internal.extension.accessibilityGroup
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Genesis core radio group component.
 * Displays a list of radio button options to make a single selection.
 *
 * Example of a [GenesisRadioGroup] component:
 * ```
 * val options = listOf(
 *      GenesisRadioOption(
 *          labelText = "Optional 1.",
 *          hintText = "This is optional",
 *      ),
 *      GenesisRadioOption(
 *          labelText = "Optional 2.",
 *          hintText = "This is optional",
 *          labelAction = { },
 *      ),
 *      GenesisRadioOption(
 *          labelText = "Required."
 *      ),
 * )
 * // internal selection on event callback example
 * GenesisRadioGroup(
 *      options = options,
 *      modifier = Modifier,
 *      onSelectionChanged = { index: Int, option: GenesisRadioOption ->  },
 *  )
 * // external selection state example
 * val selectedOption = remember {
 *      mutableStateOf<GenesisRadioOption?>(null)
 * }
 * GenesisRadioGroup(
 *      options = options,
 *      modifier = Modifier,
 *      state = selectedOption,
 *      requester = null,
 *      onSelectionChanged = { index: Int, option: GenesisRadioOption ->  },
 *  )
 * ```
 * @see GenesisRadioOption
 *
 * @param options The list of options that the radio group accepts.
 * @param modifier The Modifier to be applied to the radio group container.
 * @param option The initial selected option for the radio group. It can be null, it will also trigger a change
 * in the radio group any time this parameter is changed.
 * @param vertical The vertical arrangement for the radio group options. Spaced by the theme's half spacing
 * by default.
 * @param horizontal The horizontal alignment for the radio group options. [Alignment.Start] by default.
 * @param onSelectionChanged Event triggered on any update triggered by the radio group selection. Provides the
 * option information associated.
 */
@Composable
fun GenesisRadioGroup(
    options: List<GenesisRadioOption>,
    modifier: Modifier = Modifier,
    option: GenesisRadioOption? = null,
    vertical: Arrangement.Vertical = Arrangement.spacedBy(GenesisTheme.spacing.half),
    horizontal: Alignment.Horizontal = Alignment.Start,
    onSelectionChanged: (index: Int, option: GenesisRadioOption) -> Unit,
) {
    // Keyed on option, so a new value passed by the caller discards the previous selection.
    // Recomposing with the same option keeps whatever the user picked since.
    val selection = remember(option) { mutableStateOf(option) }
    // Omits the requester, so this resolves to the state overload that passes a null requester.
    GenesisRadioGroup(
        options = options,
        state = selection,
        modifier = modifier,
        vertical = vertical,
        horizontal = horizontal,
        onSelectionChanged = onSelectionChanged,
    )
}

/**
 * Genesis core radio group component. Also, allows to pass a [FocusRequester] that will be assigned to the
 * first radio group option.
 *
 * @see GenesisRadioGroup
 *
 * @param options The list of options that the radio group accepts.
 * @param modifier The Modifier to be applied to the radio group container.
 * @param option The initial selected option for the radio group. It can be null, it will also trigger a change
 * in the radio group any time this parameter is changed.
 * @param requester The optional [FocusRequester] to assign to the first option in the radio group. Useful for
 * scenarios where the first radio of the group is the first focusable element in order.
 * @param vertical The vertical arrangement for the radio group options. Spaced by the theme's half spacing
 * by default.
 * @param horizontal The horizontal alignment for the radio group options. [Alignment.Start] by default.
 * @param onSelectionChanged Event triggered on any update triggered by the radio group selection. Provides the
 * option information associated.
 */
@Composable
fun GenesisRadioGroup(
    options: List<GenesisRadioOption>,
    modifier: Modifier = Modifier,
    option: GenesisRadioOption? = null,
    requester: FocusRequester? = null,
    vertical: Arrangement.Vertical = Arrangement.spacedBy(GenesisTheme.spacing.half),
    horizontal: Alignment.Horizontal = Alignment.Start,
    onSelectionChanged: (index: Int, option: GenesisRadioOption) -> Unit,
) {
    // Keyed on option as in the overload without a requester. A changed option replaces the
    // current selection, and an unchanged one keeps the user's last pick across recompositions.
    val selection = remember(option) { mutableStateOf(option) }
    // Hands the locally remembered selection to the state-based overload, which also forwards the
    // requester to the first option.
    GenesisRadioGroup(
        options = options,
        requester = requester,
        state = selection,
        modifier = modifier,
        vertical = vertical,
        horizontal = horizontal,
        onSelectionChanged = onSelectionChanged,
    )
}

/**
 * Genesis core radio group component. It provides an initial selection and a [MutableState] to trigger a
 * state hoisting in any interactions from the radio group.
 *
 * @see GenesisRadioGroup
 *
 * @param options The list of options that the radio group accepts.
 * @param modifier The Modifier to be applied to the radio group container.
 * @param state The [MutableState] associated to the current state of the group.
 * @param vertical The vertical arrangement for the radio group options. Spaced by the theme's half spacing
 * by default.
 * @param horizontal The horizontal alignment for the radio group options. [Alignment.Start] by default.
 * @param onSelectionChanged Event triggered on any update triggered by the radio group selection. Provides the
 * option information associated.
 */
@Composable
fun GenesisRadioGroup(
    options: List<GenesisRadioOption>,
    modifier: Modifier = Modifier,
    state: MutableState<GenesisRadioOption?> = remember { mutableStateOf(null) },
    vertical: Arrangement.Vertical = Arrangement.spacedBy(GenesisTheme.spacing.half),
    horizontal: Alignment.Horizontal = Alignment.Start,
    onSelectionChanged: (index: Int, option: GenesisRadioOption) -> Unit,
) {
    // No focus requester in this overload, so no option is given one.
    BaseGenesisRadioGroup(
        options = options,
        modifier = modifier,
        requester = null,
        vertical = vertical,
        horizontal = horizontal,
        state = state,
        onSelectionChanged = onSelectionChanged,
    )
}

/**
 * Genesis core radio group component. It provides an initial selection, a custom [FocusRequester] for the
 * first radio, and a [MutableState] to trigger a state hoisting in any interactions from the radio group.
 *
 * @see GenesisRadioGroup
 *
 * @param options The list of options that the radio group accepts.
 * @param modifier The Modifier to be applied to the radio group container.
 * @param state The [MutableState] associated to the current state of the group.
 * @param requester The optional [FocusRequester] to assign to the first option in the radio group. Useful for
 * scenarios where the first radio of the group is the first focusable element in order.
 * @param vertical The vertical arrangement for the radio group options. Spaced by the theme's half spacing
 * by default.
 * @param horizontal The horizontal alignment for the radio group options. [Alignment.Start] by default.
 * @param onSelectionChanged Event triggered on any update triggered by the radio group selection. Provides the
 * option information associated.
 */
@Composable
fun GenesisRadioGroup(
    options: List<GenesisRadioOption>,
    modifier: Modifier = Modifier,
    state: MutableState<GenesisRadioOption?> = remember { mutableStateOf(null) },
    requester: FocusRequester? = null,
    vertical: Arrangement.Vertical = Arrangement.spacedBy(GenesisTheme.spacing.half),
    horizontal: Alignment.Horizontal = Alignment.Start,
    onSelectionChanged: (index: Int, option: GenesisRadioOption) -> Unit,
) {
    // The state is shared, not copied. Clicks write into the caller's MutableState, and outside
    // writes to it change which option appears selected.
    BaseGenesisRadioGroup(
        options = options,
        modifier = modifier,
        requester = requester,
        vertical = vertical,
        horizontal = horizontal,
        state = state,
        onSelectionChanged = onSelectionChanged,
    )
}

/**
 * Shared body for all public overloads. An empty options list renders an empty Column whose
 * accessibility group reports zero items, and onSelectionChanged is never called.
 */
@Composable
private fun BaseGenesisRadioGroup(
    options: List<GenesisRadioOption>,
    modifier: Modifier = Modifier,
    requester: FocusRequester? = null,
    state: MutableState<GenesisRadioOption?> = remember { mutableStateOf(null) },
    vertical: Arrangement.Vertical = Arrangement.spacedBy(GenesisTheme.spacing.half),
    horizontal: Alignment.Horizontal = Alignment.Start,
    onSelectionChanged: (index: Int, option: GenesisRadioOption) -> Unit,
) {
    // The span given to the group matches the indexes from forEachIndexed below. For
    // example, three options yield items 0, 1 and 2 in a group of 3.
    Column(
        modifier = modifier
            .accessibilityGroup(span = options.size)
            .setTestTagId("GenesisRadioGroup")
            .debugWithGenesisCoreInspector(name = "GenesisRadioGroup"),
        verticalArrangement = vertical,
        horizontalAlignment = horizontal,
    ) {
        // Selection is matched with ==, not by index. Every option equal to state.value shows as
        // selected, and a state value equal to no option leaves the group with nothing selected.
        options.forEachIndexed { index: Int, option: GenesisRadioOption ->
            GenesisRadioButton(
                labelText = option.labelText,
                modifier = Modifier.accessibilityCollectionItemInfo(index),
                selected = option == state.value,
                enabled = option.enabled,
                readOnly = option.readOnly,
                isLoading = option.isLoading,
                hintText = option.hintText,
                layout = option.layout,
                status = option.inputStatus,
                // Only the first option receives the focus requester
                focusRequester = if (index == 0) requester else null,
                onClick = {
                    state.value = option
                    onSelectionChanged(index, option)
                },
            )
        }
    }
}

/**
 * Preview of the internal-state overload. It covers enabled, disabled, loading and inline
 * variants of each option.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Internal state - no initial selection", group = "Radio Group")
@Composable
fun PreviewGenesisRadioGroup(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The list is rebuilt on every recomposition of the preview and is not remembered. The
    // internal selection is still keyed only on option, which stays null here.
    val options = listOf(
        GenesisRadioOption(
            labelText = "Option 1 (no hint text)",
        ),
        GenesisRadioOption(
            labelText = "Option 2 (with hint text)",
            hintText = "This is a hint text",
        ),
        GenesisRadioOption(
            labelText = "Option 3 (enabled with long text for testing out the behavior of a very long text)",
            hintText = "This is a hint text",
            enabled = true,
        ),
        GenesisRadioOption(
            labelText = "Option 4 (disabled with long text for testing out the behavior of a very long text)",
            hintText = "This is a hint text",
            enabled = false,
        ),
        GenesisRadioOption(
            labelText = "Option 5 (enabled)",
            hintText = "This is a hint text",
            enabled = true,
        ),
        GenesisRadioOption(
            labelText = "Option 6 (disabled)",
            hintText = "This is a hint text",
            enabled = false,
        ),
        GenesisRadioOption(
            labelText = "Hint action",
            hintText = "This is a link",
            layout = GenesisRadioButtonLayout.Inline,
        ),
        GenesisRadioOption(
            labelText = "Hint action",
            hintText = "This is a link",
            layout = GenesisRadioButtonLayout.Inline,
        ),
        GenesisRadioOption(
            labelText = "Hint action",
            hintText = "This is a link",
            layout = GenesisRadioButtonLayout.Inline,
            isLoading = true,
        ),
        GenesisRadioOption(
            labelText = "Hint action",
            hintText = "This is a link",
            isLoading = true,
        ),
    )
    GenesisTheme(theme) {
        // option = null starts with nothing selected. Clicks are then held in the group's own
        // remembered state and logged through the callback.
        GenesisRadioGroup(
            options = options,
            option = null,
            vertical = Arrangement.spacedBy(GenesisTheme.spacing.half),
            onSelectionChanged = { index: Int, option: GenesisRadioOption ->
                println("Radio group state changed: $index, $option")
            },
        )
    }
}

/**
 * Preview of the hoisted-state overload, where the caller owns the MutableState.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Custom state - initial selection", group = "Radio Group")
@Composable
fun PreviewGenesisRadioGroupSelected(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // These options are built on every recomposition. Selection still works because it is matched
    // with == against the stored value.
    val option1 = GenesisRadioOption(
        labelText = "Option 1",
        hintText = "This is a hint text",
        enabled = true,
    )
    val option2 = GenesisRadioOption(
        labelText = "Option 2",
        hintText = "This is a hint text",
        enabled = true,
    )
    val option3 = GenesisRadioOption(
        labelText = "Option 3",
        hintText = "This is a hint text",
        enabled = true,
    )
    // Index order here is the index reported to onSelectionChanged, and the first entry is the one
    // that would receive a requester.
    val options = listOf(option1, option2, option3)
    // Remembered so the selection survives recomposition of the preview. Starting at null means no
    // option is selected at first, despite the preview's name.
    val state = remember {
        mutableStateOf<GenesisRadioOption?>(null)
    }
    // The theme wraps the group so that GenesisTheme.spacing in the arrangement below reads the
    // previewed theme.
    GenesisTheme(theme) {
        // The group writes clicks into this state before calling onSelectionChanged, so the
        // callback sees the new value.
        GenesisRadioGroup(
            options = options,
            state = state,
            vertical = Arrangement.spacedBy(GenesisTheme.spacing.half),
            onSelectionChanged = { index: Int, option: GenesisRadioOption ->
                println("Radio group state changed: $index, $option")
            },
        )
    }
}
