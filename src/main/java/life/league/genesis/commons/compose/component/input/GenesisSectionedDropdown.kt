/*
 * Renders a dropdown input whose menu mixes section headers with selectable options, and shows the
 * current option in a bordered row with an optional label above it. GenesisSectionedDropdown owns
 * two pieces of state, the chosen index and the expanded flag. Tapping the row sets expanded,
 * which opens SectionedDropdown; that menu lists every item, but only Option rows are made
 * selectable. Picking an option writes its index back, closes the menu, reports the option through
 * onItemClick and moves focus back to the row. GenesisDropdownItem sends each item to
 * DropdownSection or DropdownOption, and the option equal to the current one gets a check icon.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.input.DropdownItem.Option
import life.league.genesis.commons.compose.component.input.DropdownItem.Section
import life.league.genesis.commons.extension.thenIf
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.FillingSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
public fun GenesisSectionedDropdown(
    items: List<DropdownItem>,
    onItemClick: (DropdownItem) -> Unit,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    enabled: Boolean = true,
    isError: Boolean = false,
    iconPainter: Painter = painterResource(R.drawable.ic_chevron_down),
    textStyle: GenesisTextStyle = GenesisTextStyle.BASE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    label: @Composable (() -> Unit)? = null,
    contentDescription: String? = null,
    placeholder: @Composable (() -> Unit)? = null,
    shape: Shape = GenesisTheme.shapes.inputField,
    colors: GenesisTextFieldColors = genesisTextFieldColors(),
    borderStroke: BorderStroke = getBorderStroke(colors, enabled, isError, interactionSource).value
) {
    // Animates toward the background for the current enabled state, so toggling enabled fades the
    // fill instead of switching it at once.
    val backgroundColor = animateColorAsState(
        targetValue = colors.backgroundColor(enabled).value
    )
    // Attached to the container row so focus can be put back on it once a pick closes the menu.
    val focusRequester: FocusRequester = remember { FocusRequester() }
    // Either decorated slot may be null, and each is drawn only when it is non-null.
    val decoratedPlaceholder: @Composable (() -> Unit)? =
        decoratePlaceholder(
            enabled = enabled,
            style = GenesisTheme.typography.bodyOne,
            colors = colors,
            placeholder = placeholder,
        )
    val decoratedLabel: @Composable (() -> Unit)? =
        decorateLabel(
            colors = colors,
            label = label
        )
    Box(
        modifier = modifier
            .setTestTagId("DROP_DOWN"),
        contentAlignment = Alignment.TopStart,
    ) {
        // Seeded from selectedIndex on first composition and again whenever items changes, because
        // remember is keyed on items. Otherwise a later change to selectedIndex from the caller is
        // ignored, and the row keeps the last index picked in the menu.
        var currentIndex: Int by remember(items) { mutableIntStateOf(selectedIndex) }
        // Indexes the full list, headers included, with no bounds check: an empty list, or a
        // selectedIndex of 3 with three items, throws. An index that lands on a Section shows the
        // header text in the row.
        val selectedOption = items[currentIndex]
        // Not keyed on items, so an open menu stays open when the list changes.
        var expanded: Boolean by remember { mutableStateOf(false) }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label sits above the row, separated by half a vertical spacer.
            decoratedLabel?.let {
                it.invoke()
                HalfVerticalSpacer()
            }
            // The row stays clickable while disabled; the guard in onClick only keeps expanded
            // false, so the menu cannot open.
            DropDownContainerRow(
                shape = shape,
                borderStroke = borderStroke,
                backgroundColor = backgroundColor.value,
                contentDescription = contentDescription,
                modifier = Modifier.focusRequester(focusRequester),
                onClick = { if (enabled) expanded = true },
            ) {
                GenesisText(
                    text = selectedOption.text,
                    style = textStyle,
                )
                // The placeholder is drawn next to the selected text only when that text is empty.
                if (decoratedPlaceholder != null && selectedOption.text == "") {
                    decoratedPlaceholder()
                }
                // Takes up the remaining width so the icon sits at the trailing edge.
                FillingSpacer()
                // The icon tint follows both enabled and isError, animated like the background.
                val trailingIconColor =
                    animateColorAsState(
                        targetValue = colors.trailingIconColor(enabled, isError).value,
                        label = "trailingIconColor"
                    ).value
                Icon(
                    painter = iconPainter,
                    contentDescription = null,
                    tint = trailingIconColor
                )
            }
        }

        // Placed in the Box beside the Column rather than inside the row, so the menu opens from
        // the Box's top-start corner.
        SectionedDropdown(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            items = items,
            selectedOption = selectedOption,
            onClick = { option, index ->
                // Section headers cannot be selected
                if (option is Option) {
                    // The index counts section headers too: with items [Section A, Option x,
                    // Option y], tapping y stores 2. It is set before onItemClick, so the row
                    // already shows the new option on the next composition.
                    currentIndex = index
                    expanded = false
                    onItemClick(option)
                    focusRequester.requestFocus()
                }
            }
        )
    }
}

/**
 * Reports each tap with the item and its position in the full list, so the caller can store it as
 * an index into the same items.
 */
@Composable
fun SectionedDropdown(
    expanded: Boolean,
    items: List<DropdownItem>,
    selectedOption: DropdownItem,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onClick: (option: DropdownItem, index: Int) -> Unit
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier.fillMaxWidth()
    ) {
        // Each row's test tag is built from its text, so two items with the same text get the same
        // tag.
        items.onEachIndexed { i, dropdownItem ->
            Row(
                modifier = Modifier
                    .setTestTagId("DROP_DOWN_MENU_ITEM_${dropdownItem.text}")
                    .fillMaxWidth()
                    .padding(horizontal = GenesisTheme.spacing.half)
                    .thenIf(dropdownItem is Option) {
                        // Role.RadioButton and the selected flag let accessibility services
                        // announce the options as a single-choice group. The flag comes from
                        // equality with selectedOption, not from the index.
                        selectable(
                            selected = dropdownItem == selectedOption,
                            role = Role.RadioButton,
                            onClick = { onClick(dropdownItem, i) }
                        )
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                GenesisDropdownItem(dropdownItem, selectedOption)
            }
        }
    }
}

/**
 * The order of modifiers matters here. Clipping before clickable keeps the ripple inside the
 * shape, and the border and background are drawn before the padding so they cover the padded area.
 * The semantics block sets a description only when one is given; otherwise the row keeps the
 * semantics its content provides.
 */
@Composable
fun DropDownContainerRow(
    shape: Shape,
    borderStroke: BorderStroke,
    backgroundColor: Color,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) = Row(
    modifier = modifier
        .defaultMinSize(minWidth = GenesisTheme.spacing.three)
        .clip(shape)
        .clickable(
            role = Role.DropdownList,
            onClick = { onClick() }
        )
        .border(borderStroke, shape)
        .background(backgroundColor)
        .fillMaxWidth()
        .padding(
            horizontal = GenesisTheme.spacing.one,
            vertical = GenesisTheme.spacing.threeQuarters,
        )
        .semantics {
            contentDescription?.let { this.contentDescription = it }
        },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
    content = content,
)

/**
 * The when has no else branch, so as an expression it compiles only while Section and Option cover
 * every kind of DropdownItem.
 */
@Composable
fun GenesisDropdownItem(
    dropdownItem: DropdownItem,
    selectedOption: DropdownItem
) = when (dropdownItem) {
    is Section -> DropdownSection(dropdownItem, Modifier.fillMaxWidth())
    is Option -> DropdownOption(dropdownItem, selected = dropdownItem == selectedOption)
}

/**
 * clearAndSetSemantics with an empty block takes the header out of the accessibility tree, so
 * screen readers skip section titles.
 */
@Composable
fun DropdownSection(
    section: Section,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier
        .background(
            color = GenesisTheme.colors.interactive.actionDisable,
            shape = GenesisTheme.shapes.small
        )
        .padding(
            horizontal = GenesisTheme.spacing.one,
            vertical = GenesisTheme.spacing.threeQuarters,
        )
        .clearAndSetSemantics {},
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    GenesisText(
        text = section.text,
        style = GenesisTextStyle.EYEBROW,
    )
}

/**
 * Has no click handling of its own; selection comes from the selectable modifier that
 * SectionedDropdown puts on the enclosing row.
 */
@Composable
fun DropdownOption(
    option: Option,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) = Box(
    modifier = modifier
        .padding(
            horizontal = GenesisTheme.spacing.one,
            vertical = GenesisTheme.spacing.threeQuarters,
        ),
    contentAlignment = Alignment.TopStart
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The semantics block replaces what is announced for the visible text with
        // option.contentDescription.
        GenesisText(
            text = option.text,
            modifier = Modifier.padding(end = GenesisTheme.spacing.half)
                .semantics { contentDescription = option.contentDescription },
            style = GenesisTextStyle.BASE,
            textAlign = TextAlign.Justify
        )
        if (selected) {
            // The check icon has no description because the selected state is already exposed by
            // the row's selectable semantics.
            Icon(
                painter = painterResource(id = R.drawable.ic_validation_check),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * Renders the dropdown once per theme that ThemePreviewProvider supplies, starting on the item at
 * index 1 of the preview list.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Dropdown sectioned", group = "Input")
fun GenesisSectionedDropDownPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    GenesisSectionedDropdown(
        items = GenesisDropDownPreviewProvider.sectionedItems,
        onItemClick = {},
        selectedIndex = 1,
        modifier = Modifier.fillMaxWidth(),
    )
}
