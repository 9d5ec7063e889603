/*
 * Draws a single-choice dropdown: an optional label, a clickable row showing the chosen item or a
 * placeholder next to a trailing icon, and a popup menu listing every item. The chosen index and
 * the open state live in local remembered state. The row's click opens the menu and takes focus.
 * Picking a menu entry stores its index, closes the menu, then reports the index to the caller.
 * Colours come from GenesisTextFieldColors, and the menu carries collection and radio semantics
 * for accessibility. A preview renders three items in each theme.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.R
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.FillingSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * GenesisDropDown can guide users to select one item.
 */
@Composable
fun GenesisDropDown(
    items: List<String>,
    selectedIndex: Int,
    onItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    trailingIcon: Painter = painterResource(id = R.drawable.ic_chevron_down),
    textStyle: TextStyle = GenesisTheme.typography.bodyOne,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    label: @Composable (() -> Unit)? = null,
    contentDescription: String? = null,
    placeholder: @Composable (() -> Unit)? = null,
    shape: Shape = GenesisTheme.shapes.inputField,
    colors: GenesisTextFieldColors = genesisTextFieldColors(),
    border: BorderStroke = getBorderStroke(
        colors = colors,
        enabled = enabled,
        isError = false,
        interactionSource = interactionSource
    ).value
) {
    // Seeded from selectedIndex only on first composition, because remember has no key, so a later
    // selectedIndex from the caller does not replace it. After that, only menu picks change it.
    var selectedItemIndex by remember { mutableStateOf(selectedIndex) }
    // Starts closed. A row click sets it to true, and both dismissal and a menu pick set it back
    // to false.
    var expanded by remember { mutableStateOf(false) }
    // selectedItemIndex of -1 means nothing is selected and shows empty text, which lets the
    // placeholder appear. Any other value must be a valid index into items, or the lookup throws.
    val text = if (selectedItemIndex != -1) items[selectedItemIndex] else ""

    // Animates the colour change when enabled flips instead of switching abruptly.
    val backgroundColor by animateColorAsState(colors.backgroundColor(enabled).value)
    val trailingIconColor by animateColorAsState(colors.trailingIconColor(enabled, false).value)
    val decoratedPlaceholder = decoratePlaceholder(
        enabled = enabled,
        colors = colors,
        style = textStyle,
        placeholder = placeholder
    )
    // Nullable. When it is null, neither the label nor the spacer after it is drawn.
    val decoratedLabel = decorateLabel(colors = colors, label = label)

    // Attached to the row so that a click moves focus onto the row as well as opening the menu.
    val requester = remember { FocusRequester() }
    // The Box holds both the field and the menu, so the menu is anchored to it. The caller's
    // modifier goes to the Row, not to this Box.
    Box(modifier = Modifier.setTestTagId("DROP_DOWN"), contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            decoratedLabel?.let {
                it()
                HalfVerticalSpacer()
            }

            // clip comes before clickable, border and background, so the ripple and the fill are
            // both cut to the same shape as the border. Padding comes after them, so it insets
            // only the content.
            Row(
                modifier = modifier
                    .defaultMinSize(minWidth = 48.dp)
                    .clip(shape)
                    .focusRequester(requester)
                    .focusable()
                    .clickable(
                        role = Role.DropdownList,
                        onClick = {
                            expanded = true
                            requester.requestFocus()
                        }
                    )
                    .border(
                        border = border,
                        shape = shape
                    )
                    .background(
                        color = backgroundColor
                    )
                    .fillMaxWidth()
                    .padding(
                        horizontal = GenesisTheme.spacing.one,
                        vertical = GenesisTheme.spacing.threeQuarters
                    )
                    .semantics {
                        // The description is set only when one is given. With null, this modifier
                        // adds no description of its own.
                        contentDescription?.let { this.contentDescription = it }
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Always laid out, even when empty. For example, a selectedIndex of -1 gives "",
                // so the placeholder is drawn right after this empty Text in the same row.
                Text(text = text, style = textStyle)
                if (decoratedPlaceholder != null && text.isEmpty()) {
                    decoratedPlaceholder()
                }
                FillingSpacer()

                // contentDescription is null, so the chevron is decorative and is not announced
                // separately.
                Icon(
                    painter = trailingIcon,
                    contentDescription = null,
                    tint = trailingIconColor
                )
            }
        }

        // Dismissal only closes the menu. selectedItemIndex and the caller's callback are left
        // untouched.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.semantics { columnCollectionInfo(items) }
        ) {
            // The lambda's text shadows the outer text, so inside this loop it is the item's own
            // string. The index matches the position in items. For example, choosing "item #2" of
            // three yields index 1.
            items.forEachIndexed { index, text ->
                DropdownMenuItem(
                    onClick = {
                        selectedItemIndex = index
                        expanded = false
                        onItemClick(index)
                    },
                    modifier = Modifier
                        .semantics {
                            // Gives each entry its position, to match the
                            // columnCollectionInfo(items) set on the menu.
                            columnCollectionItemInfo(index)
                            // Each entry is exposed as a radio button. Only the entry whose index
                            // equals selectedItemIndex reports "selected".
                            role = Role.RadioButton
                            stateDescription =
                                (if (index == selectedItemIndex) "selected" else "unselected")
                        }
                        .setTestTagId("DROP_DOWN_MENU_ITEM_$text"),
                ) {
                    Text(text = text)
                }
            }
        }
    }
}

/**
 * Shown once per theme from ThemePreviewProvider and excluded from the coverage report.
 */
@Preview(group = "Input", name = "Drop Down")
@Composable
@ExcludeFromGeneratedCoverageReport
fun GenesisDropDownPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // selectedIndex 0 makes the row show "item #1". The empty onItemClick still lets the local
    // state change when another entry is picked.
    GenesisDropDown(
        items = listOf("item #1", "item #2", "item #3"),
        selectedIndex = 0,
        onItemClick = {}
    )
}
