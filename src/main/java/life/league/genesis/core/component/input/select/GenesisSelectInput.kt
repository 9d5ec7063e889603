/*
 * Renders a themed dropdown select field: a clickable row that shows the current choice or a
 * label, and a menu of grouped options with a checkmark beside the selected one. The public
 * overloads either wrap a flat list into one untitled group or pass groups through, and they all
 * go to the private base composable. That composable owns the expanded flag, the shown selection
 * and the optional search query. A click on the row either toggles the menu itself or, when a
 * click handler is given, hands control to the caller, who then opens and closes the menu through
 * the expanded parameter. Choosing an item reports it through the select callback and closes the
 * menu, and the item stays shown until the caller passes a new value.
 */
package life.league.genesis.core.component.input.select

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.zIndex
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.form.LocalContentDescription
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.input.select.params.SelectInputDefaults
import life.league.genesis.core.component.input.text.params.GenesisTextInputDefaults
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Holds the behaviour every overload shares. Local state for the menu and the selection is seeded
 * from expanded and value, and it is seeded again whenever those arguments change. A caller can
 * therefore let the component manage itself or push new values in. The row's colours come from
 * SelectInputDefaults, picked by enabled, focus and hover.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun <T> BaseGenesisSelectInput(
    value: T?,
    options: List<GenesisSelectGroup<T>>,
    modifier: Modifier = Modifier,
    menuModifier: Modifier? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    expanded: Boolean = false,
    isSearchable: Boolean = false,
    @DrawableRes leadingIconRes: Int? = null,
    label: String? = null,
    role: Role = Role.DropdownList,
    displayText: T.() -> String = { toString() },
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
    isSelectable: T.() -> Boolean = { true },
    onValueChange: (T) -> Unit,
) {
    val localContentDescription = LocalContentDescription.current
    // Keyed on expanded. When a caller with its own onClick flips expanded, this state is
    // recreated with the new value, which is how the menu opens or closes in that mode.
    var isExpanded by remember(expanded) { mutableStateOf(expanded) }
    // Drives the chevron: 0 degrees while closed, animated to 180 while open.
    val rotation: Float by animateFloatAsState(if (isExpanded) 180f else 0f)
    // Keyed on value, so a new value from the caller replaces any item picked locally. Until then,
    // a picked item stays shown even if the caller ignores onValueChange.
    var selectedValue by remember(value) { mutableStateOf(value) }
    // Group that contains the initial value
    var selectedGroup by remember(options) { mutableStateOf(options.firstOrNull { it.options.contains(value) }) }
    val checkmarkIcon = GenesisTheme.icons.`interface`.checkmark

    // Falls back from the selected item's text to the label, then to an empty string. For example,
    // with value -1 and displayText { "OPTION $this" }, text is "OPTION -1" even though -1 is not
    // among the options, because only a null value reaches the label.
    var text = selectedValue?.displayText() ?: label ?: ""
    // True when the label is showing, and also when an item's display text happens to equal the
    // label. With a null label and no selection, text is "" and this is false.
    val isPlaceholder = text == label
    // Focus and hover are read from the same interaction source that is passed to clickable below,
    // and they feed the border and background colours.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHover by interactionSource.collectIsHoveredAsState()
    val cornerRadius = GenesisTheme.border.radius.inputField
    val contentPadding = GenesisTextInputDefaults.contentPadding
    val borderWidth = GenesisTheme.border.width.thick
    val shape = RoundedCornerShape(cornerRadius)
    val colors = SelectInputDefaults.colors(status)
    val loaderColor by colors.loaderColor(enabled)
    val borderColor by colors.borderColor(enabled, isFocused)
    val backgroundColor by colors.backgroundColor(enabled, isHover)

    BoxWithConstraints {
        Column(modifier = modifier) {
            // Modifier order matters here. clip comes before background so the fill keeps the
            // rounded corners, and the border is drawn on the same shape. padding comes last, so
            // the whole padded area is clickable while the content sits inside the border. No
            // ripple is drawn; the visual feedback comes from the hover background and the focus
            // border.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(backgroundColor)
                    .border(
                        width = borderWidth,
                        color = borderColor,
                        shape = shape,
                    )
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = enabled,
                        role = role,
                        onClick = {
                            // A custom click handler replaces the built-in menu toggle
                            isExpanded = onClick == null && !isExpanded
                            onClick?.invoke()
                        },
                    )
                    .semantics {
                        // A description from LocalContentDescription, if there is one, names the
                        // field. The current text is exposed as its state only when it is not the
                        // placeholder label, so the label is never announced as a chosen value.
                        localContentDescription?.let { contentDescription = it }
                        if (!isPlaceholder) {
                            stateDescription = text
                        }
                    }
                    .padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                if (leadingIconRes != null) {
                    LeadingIcon(leadingIconRes)
                }

                // Takes all remaining width so the trailing icon stays at the end. Long text is
                // cut to one line with an ellipsis.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                // The chevron or loader appears only when the component manages its own menu. With
                // a custom onClick, the row ends at the text.
                if (onClick == null) {
                    TrailingIcon(
                        isLoading = isLoading,
                        color = loaderColor,
                        rotation = rotation,
                    )
                }
            }
            // Stays closed while every group is empty, even if isExpanded is true, as with the
            // emptyList() in the disabled preview. Dismissing by tapping outside only clears the
            // local flag; it does not call onClick.
            DropdownMenu(
                expanded = isExpanded && options.any { it.options.isNotEmpty() },
                onDismissRequest = { isExpanded = false },
                modifier = menuModifier ?: Modifier,
            ) {
                // The search text lives inside the menu content. An empty query matches every
                // option, because every string contains the empty string.
                var query by remember { mutableStateOf("") }
                // Only the deprecated flat-list overload forwards isSearchable, so every other
                // entry point shows no search field.
                if (isSearchable) {
                    BasicTextField(
                        value = query,
                        onValueChange = { query = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(contentPadding),
                        singleLine = true,
                    )
                }
                // Groups render in order as one flat run of items, and no group heading is drawn
                // here. The filter ignores case: the query "item 1" keeps "Item 1" and drops "Item
                // 4". When an item is picked, the caller's callback runs first, then the local
                // selection updates and the menu closes. An item is disabled when isSelectable
                // returns false for it.
                options.forEach { group ->
                    group.options
                        .filter { !isSearchable || it.displayText().contains(query, true) }
                        .forEach { option ->
                            DropdownMenuItem(
                                text = { Text(option.displayText()) },
                                onClick = {
                                    onValueChange(option)
                                    selectedValue = option
                                    selectedGroup = group
                                    text = option.displayText()
                                    isExpanded = false
                                },
                                enabled = option.isSelectable(),
                                trailingIcon = {
                                    if (option == selectedValue) {
                                        // Shown for every item that equals the current selection
                                        // by ==, so equal values in different groups each get a
                                        // checkmark. It reuses the leading icon size and has no
                                        // description.
                                        GenesisIcon(
                                            checkmarkIcon,
                                            null,
                                            Modifier.size(SelectInputDefaults.leadingIconSize),
                                        )
                                    }
                                },
                            )
                        }
                }
            }
        }
    }
}

/**
 * Flat-list form that wraps options in one group with a null title. It forwards neither
 * isSearchable nor isSelectable, so no search field appears and every item can be chosen.
 */
@Composable
public fun <T> GenesisSelectInput(
    value: T?,
    options: List<T>,
    modifier: Modifier = Modifier,
    menuModifier: Modifier? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    expanded: Boolean = false,
    label: String? = null,
    @DrawableRes leadingIconRes: Int? = null,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    role: Role = Role.DropdownList,
    displayText: T.() -> String = { toString() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
    onSelect: (T) -> Unit,
) = BaseGenesisSelectInput(
    value = value,
    options = listOf(GenesisSelectGroup(null, options)),
    modifier = modifier,
    menuModifier = menuModifier,
    enabled = enabled,
    isLoading = isLoading,
    expanded = expanded,
    leadingIconRes = leadingIconRes,
    label = label,
    role = role,
    displayText = displayText,
    status = status,
    interactionSource = interactionSource,
    onClick = onClick,
    onValueChange = onSelect,
)

/**
 * Grouped form without per-item control. Every item is selectable and no search field is shown.
 */
@Composable
public fun <T> GenesisSelectInput(
    value: T?,
    optionsGroup: List<GenesisSelectGroup<T>>,
    modifier: Modifier = Modifier,
    menuModifier: Modifier? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    expanded: Boolean = false,
    @DrawableRes leadingIconRes: Int? = null,
    label: String? = null,
    role: Role = Role.DropdownList,
    displayText: T.() -> String = { toString() },
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
    onSelect: (T) -> Unit,
) = BaseGenesisSelectInput(
    value = value,
    options = optionsGroup,
    modifier = modifier,
    menuModifier = menuModifier,
    enabled = enabled,
    isLoading = isLoading,
    expanded = expanded,
    leadingIconRes = leadingIconRes,
    label = label,
    role = role,
    displayText = displayText,
    status = status,
    interactionSource = interactionSource,
    onClick = onClick,
    onValueChange = onSelect,
)

/**
 * Deprecated flat-list form. It is the only entry point that forwards isSearchable; otherwise it
 * matches the first flat-list overload.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated("This inline version is deprecated, please use the non-deprecated GenesisSelectInput instead.")
@Composable
public fun <T> GenesisSelectInput(
    value: T?,
    options: List<T>,
    modifier: Modifier = Modifier,
    menuModifier: Modifier? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    expanded: Boolean = false,
    label: String? = null,
    isSearchable: Boolean = false,
    @DrawableRes leadingIconRes: Int? = null,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    role: Role = Role.DropdownList,
    displayText: T.() -> String = { toString() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
    onSelect: (T) -> Unit,
) = BaseGenesisSelectInput(
    value = value,
    options = listOf(GenesisSelectGroup(null, options)),
    modifier = modifier,
    menuModifier = menuModifier,
    enabled = enabled,
    isLoading = isLoading,
    expanded = expanded,
    isSearchable = isSearchable,
    leadingIconRes = leadingIconRes,
    label = label,
    role = role,
    displayText = displayText,
    status = status,
    interactionSource = interactionSource,
    onClick = onClick,
    onValueChange = onSelect,
)

/**
 * Grouped form that also forwards isSelectable, which lets callers disable single items, such as
 * "Item 2" in the group preview.
 */
@Composable
public fun <T> GenesisSelectInput(
    value: T?,
    optionsGroup: List<GenesisSelectGroup<T>>,
    modifier: Modifier = Modifier,
    menuModifier: Modifier? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    expanded: Boolean = false,
    @DrawableRes leadingIconRes: Int? = null,
    label: String? = null,
    role: Role = Role.DropdownList,
    displayText: T.() -> String = { toString() },
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
    isSelectable: T.() -> Boolean = { true },
    onSelect: (T) -> Unit,
) = BaseGenesisSelectInput(
    value = value,
    options = optionsGroup,
    modifier = modifier,
    menuModifier = menuModifier,
    enabled = enabled,
    isLoading = isLoading,
    expanded = expanded,
    leadingIconRes = leadingIconRes,
    label = label,
    role = role,
    displayText = displayText,
    status = status,
    interactionSource = interactionSource,
    onClick = onClick,
    isSelectable = isSelectable,
    onValueChange = onSelect,
)

/**
 * Draws the leading drawable at the shared icon size, with half a spacing step after it and a null
 * description.
 */
@Composable
internal fun LeadingIcon(icon: Int) {
    GenesisIcon(
        icon,
        null,
        Modifier
            .padding(end = GenesisTheme.spacing.half)
            .size(SelectInputDefaults.leadingIconSize),
    )
}

/**
 * Shows a spinner in the loader colour while loading, and otherwise the chevron rotated by the
 * given angle. Because the spinner replaces the chevron, the open or closed cue is hidden during
 * loading.
 */
@Composable
internal fun TrailingIcon(
    isLoading: Boolean,
    color: Color,
    rotation: Float,
) {
    if (isLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(SelectInputDefaults.loaderSize),
            color = color,
            strokeWidth = SelectInputDefaults.strokeWidth,
        )
    } else {
        val icon = GenesisTheme.icons.`interface`.chevronDown
        GenesisIcon(
            icon,
            null,
            Modifier.rotate(rotation),
            SelectInputDefaults.dropDownIndicatorSize,
        )
    }
}

/**
 * Shows an enabled field that starts open and a disabled, loading one. enabledValue is keyed on
 * enabledIsOpen, so every row click resets it to -1. Because -1 is not null, the field reads
 * "OPTION -1" rather than its label. The disabled field has no options, so its menu never opens.
 * Both fields pass onClick, so neither shows a chevron or spinner.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Select Input", name = "Enabled - Disabled")
@Composable
public fun PreviewGenesisSelectInput(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        var enabledIsOpen by remember { mutableStateOf(true) }
        var enabledValue by remember(enabledIsOpen) { mutableIntStateOf(-1) }
        var disabledIsOpen by remember { mutableStateOf(true) }
        Column(
            modifier = Modifier
                .padding(GenesisTheme.spacing.half),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            GenesisSelectInput(
                expanded = enabledIsOpen,
                value = enabledValue,
                options = listOf(1, 2, 3, 4),
                modifier = Modifier.zIndex(1f),
                label = "Enabled",
                displayText = { "OPTION $this" },
                onClick = { enabledIsOpen = !enabledIsOpen },
                onSelect = {
                    enabledValue = it
                },
            )
            GenesisSelectInput(
                value = -1,
                options = emptyList(),
                modifier = Modifier.zIndex(1f),
                label = "Disabled",
                isLoading = true,
                enabled = false,
                onSelect = {},
                expanded = disabledIsOpen,
                onClick = { disabledIsOpen = !disabledIsOpen },
            )
        }
    }
}

/**
 * Two titled groups with a null starting value, so the label shows as a placeholder and no state
 * description is set. "Item 2" is disabled through isSelectable. Toggling the menu also clears the
 * chosen value because of the remember key.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Select Input", name = "Selection Groups")
@Composable
public fun PreviewGenesisSelectInputGroup(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        var enabledIsOpen by remember { mutableStateOf(true) }
        var enabledValue by remember(enabledIsOpen) { mutableStateOf<String?>(null) }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(GenesisTheme.spacing.half),
            verticalArrangement = Arrangement.spacedBy(
                space = GenesisTheme.spacing.half,
                alignment = Alignment.CenterVertically,
            ),
        ) {

            GenesisSelectInput(
                expanded = enabledIsOpen,
                value = enabledValue,
                optionsGroup = listOf(
                    GenesisSelectGroup(
                        "A few weeks ago",
                        options = listOf("Item 1", "Item 2", "Item 3"),
                    ),
                    GenesisSelectGroup(
                        "Yesterday",
                        options = listOf("Item 4", "Item 5", "Item 6"),
                    ),
                ),
                label = "Select Group",
                modifier = Modifier.fillMaxWidth(),
                displayText = { this },
                isSelectable = { this != "Item 2" },
                onClick = { enabledIsOpen = !enabledIsOpen },
                onSelect = {
                    enabledValue = it
                },
            )
        }
    }
}

/**
 * Starts closed and uses the default displayText, so the field reads "-1", the toString of the
 * seeded value, instead of the label.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Select Input", name = "Inline")
@Composable
public fun PreviewGenesisSelectInputInline(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        var enabledIsOpen by remember { mutableStateOf(false) }
        var enabledValue by remember(enabledIsOpen) { mutableIntStateOf(-1) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(GenesisTheme.spacing.half),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            GenesisSelectInput(
                expanded = enabledIsOpen,
                value = enabledValue,
                options = listOf(1, 2, 3, 4),
                modifier = Modifier.zIndex(1f),
                label = "Inline select sample",
                onClick = { enabledIsOpen = !enabledIsOpen },
                onSelect = {
                    enabledValue = it
                },
            )
        }
    }
}
