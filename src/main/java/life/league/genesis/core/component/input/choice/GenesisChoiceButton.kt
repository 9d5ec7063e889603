/*
 * Renders a choice button: a rounded, bordered row holding a label and a trailing checkmark and
 * spinner, with an optional slot below it. The string-hint overload turns a non-empty hint into a
 * content lambda and delegates to the slot overload. The slot overload gets its colors from
 * ChoiceButtonDefaults for the given status and builds one modifier chain for semantics, clicks,
 * background and borders. A private helper makes the row radio-like or checkbox-like depending on
 * selectionMode. The caller owns the checked state and gets new values through onCheckedChange,
 * and the same interactionSource goes to both the click modifier and the color lookups.
 */
package life.league.genesis.core.component.input.choice

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.commons.GenesisSelectionMode
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.choice.params.ChoiceButtonDefaults
import life.league.genesis.core.component.input.choice.params.GenesisChoiceButtonLayout
import life.league.genesis.core.component.input.hint.GenesisInputHint
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Overload that takes plain hint text: a null or empty hintText gives no content slot at all, so
 * neither the hint nor its top gap is laid out.
 */
@Composable
fun GenesisChoiceButton(
    checked: Boolean,
    labelText: String,
    modifier: Modifier = Modifier,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisChoiceButtonLayout = GenesisChoiceButtonLayout.ROW,
    selectionMode: GenesisSelectionMode = GenesisSelectionMode.MULTI_SELECT,
    hintText: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: (Boolean) -> Unit,
) {
    GenesisChoiceButton(
        checked = checked,
        label = labelText,
        modifier = modifier,
        status = status,
        layout = layout,
        selectionMode = selectionMode,
        content = if (!hintText.isNullOrEmpty()) {
            { GenesisInputHint(hintText) }
        } else {
            // Null rather than an empty lambda matters here, because the slot overload adds the
            // padded hint Box only when content is non-null.
            null
        },
        enabled = enabled,
        readOnly = readOnly,
        interactionSource = interactionSource,
        onCheckedChange = onCheckedChange,
    )
}

/**
 * The button keeps no checked state of its own: it draws whatever checked the caller passes, so a
 * caller that ignores onCheckedChange leaves it unchanged. readOnly does not block clicks; it only
 * changes semantics and the icon and loader colors.
 */
@Composable
fun GenesisChoiceButton(
    checked: Boolean,
    label: String,
    modifier: Modifier = Modifier,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisChoiceButtonLayout = GenesisChoiceButtonLayout.ROW,
    selectionMode: GenesisSelectionMode = GenesisSelectionMode.MULTI_SELECT,
    content: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: (Boolean) -> Unit,
) {
    // Every color below is looked up from the status-specific defaults and read through .value
    // where it is applied, and three of them are passed the shared interactionSource.
    val colors = ChoiceButtonDefaults.colors(status)
    val borderColor = colors.borderColor(interactionSource, checked, enabled)
    val backgroundColor = colors.backgroundColor(interactionSource, checked, enabled)
    val outerBorderColor = colors.outerBorderColor(interactionSource, checked)
    val textColor = colors.textColor(enabled, checked)
    val loaderColor = colors.loaderColor(checked, readOnly)
    // The checkmark tint uses the checked color only when checked and not read-only, so a checked
    // read-only button gets the unchecked tint, while the loader's color depends on both flags.
    val iconColor = colors.iconColor(checked && !readOnly)
    val radius = GenesisTheme.border.radius.inputField
    val shape = GenesisTheme.shapes.inputField
    val outlineWidth = GenesisTheme.border.width.thin
    val defaultBorderWidth = GenesisTheme.border.width.thick
    val verticalPadding = GenesisTheme.spacing.threeQuarters
    val horizontalPadding = GenesisTheme.spacing.one
    val outerBorderOffset = ChoiceButtonDefaults.focusOffset
    // A checked button widens and pushes out the outer ring: with thick at 2.dp and thin at 1.dp,
    // checked draws 3.dp at focusOffset, and unchecked draws 2.dp at 0.dp.
    val outerBorderWidthIncludingContent =
        if (checked) defaultBorderWidth + outlineWidth else defaultBorderWidth
    val outerBorderOffsetIncludingContent = if (checked) outerBorderOffset else 0.dp

    Column(
        Modifier.debugWithGenesisCoreInspector("GenesisChoiceButton"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Order matters in this chain: the caller's modifier comes first, so its size and padding
        // sit outside the painted area; background, inner border and outer border are drawn next;
        // inner padding comes last so the label and icon sit inset from them. indication is null,
        // so there is no ripple, and any pressed look comes only from the interaction-aware
        // colors. The inner border uses radius - 1.dp, one dp tighter than the radius given to the
        // outer border.
        Row(
            modifier = modifier
                // While read-only, the button is announced as an indeterminate progress indicator
                .thenIf(readOnly) {
                    semantics {
                        progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                    }
                }
                .setTestTagId("GenesisChoiceButton")
                .defaultMinSize(minHeight = ChoiceButtonDefaults.minHeight)
                .selectableOrToggleable(
                    selectionMode = selectionMode,
                    checked = checked,
                    interactionSource = interactionSource,
                    enabled = enabled,
                    onCheckedChange = onCheckedChange,
                    indication = null,
                )
                .background(color = backgroundColor.value, shape = shape)
                .border(
                    BorderStroke(width = outlineWidth, color = borderColor.value),
                    RoundedCornerShape(radius - 1.dp),
                )
                .drawOuterBorder(
                    color = outerBorderColor.value,
                    width = outerBorderWidthIncludingContent,
                    radius = radius,
                    offset = outerBorderOffsetIncludingContent,
                )
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // fill is true only for ROW, which stretches the label over the remaining width and
            // pushes the icon to the far edge; INLINE lets the label take only what it needs, so
            // the icon follows the text.
            Text(
                modifier = Modifier
                    .setTestTagId("GenesisChoiceButtonLabel")
                    .weight(weight = 1f, fill = layout == GenesisChoiceButtonLayout.ROW),
                text = label,
                color = textColor.value,
                style = GenesisTheme.typography.buttonTwo,
            )
            // The icon gap reuses verticalPadding, and the Box is centered on its own while the
            // row is top-aligned, so a label that wraps onto several lines leaves the icon
            // vertically centered.
            Box(
                modifier = Modifier
                    .padding(start = verticalPadding)
                    .align(Alignment.CenterVertically),
            ) {
                // The checkmark and the spinner are stacked at the same size in one Box and both
                // are always composed; which one is visible depends only on the colors computed
                // above.
                GenesisIcon(
                    GenesisTheme.icons.`interface`.checkmark,
                    null,
                    modifier = Modifier.setTestTagId("GenesisChoiceButtonCheckmark"),
                    size = ChoiceButtonDefaults.iconSize,
                    tint = iconColor.value,
                )
                // Clearing the spinner's semantics keeps it from being announced twice; the
                // read-only progress semantics sit on the row instead.
                CircularProgressIndicator(
                    modifier = Modifier
                        .setTestTagId("GenesisChoiceButtonLoader")
                        .clearAndSetSemantics { }
                        .size(ChoiceButtonDefaults.iconSize),
                    color = loaderColor.value,
                    strokeWidth = ChoiceButtonDefaults.loaderWidth,
                )
            }
        }
        // The hint sits outside the clickable row with a fixed 8.dp gap, so tapping it does not
        // change the selection.
        if (content != null) {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .setTestTagId("GenesisChoiceButtonHint"),
            ) {
                content()
            }
        }
    }
}

/**
 * Maps selectionMode to the matching Compose selection modifier, giving the right accessibility
 * role and the right value to report back.
 */
private fun Modifier.selectableOrToggleable(
    selectionMode: GenesisSelectionMode,
    checked: Boolean,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) = when (selectionMode) {
    // Radio mode always reports true, so clicking a button that is already selected reports true
    // again; clearing the selection is left to the caller, for example when a sibling gets
    // selected.
    GenesisSelectionMode.SINGLE_SELECT -> this.selectable(
        selected = checked,
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        role = Role.RadioButton,
        onClick = { onCheckedChange(true) },
    )

    // Checkbox mode reports the negation of the value passed in: checked=false reports true, and
    // checked=true reports false.
    GenesisSelectionMode.MULTI_SELECT -> this.toggleable(
        value = checked,
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        role = Role.Checkbox,
        onValueChange = { onCheckedChange(!checked) },
    )
}

@Composable
@Preview(name = "Unselected Status Row", group = "ChoiceButton")
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisChoiceButtonUnselectedRow(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Column {
            // Both buttons below read and write this one variable, so tapping either button flips
            // both.
            var checked by remember { mutableStateOf(false) }

            // Shows the ERROR status with a hint under the row.
            GenesisChoiceButton(
                checked = checked,
                labelText = "This is some sample text",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center)
                    .width(375.dp)
                    .padding(16.dp),
                status = GenesisInputStatus.ERROR,
                layout = GenesisChoiceButtonLayout.ROW,
                hintText = "Hint goes here",
                onCheckedChange = { checked = it },
            )

            // Same as above with the SUCCESS status, for side-by-side comparison.
            GenesisChoiceButton(
                checked = checked,
                labelText = "This is some sample text",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center)
                    .width(375.dp)
                    .padding(16.dp),
                status = GenesisInputStatus.SUCCESS,
                layout = GenesisChoiceButtonLayout.ROW,
                hintText = "Hint goes here",
                onCheckedChange = { checked = it },
            )
        }
    }
}

@Composable
@Preview(name = "Unselected Inline", group = "ChoiceButton")
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisChoiceButtonUnselectedInline(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // The no-op callback keeps this preview unchecked however often it is clicked.
        GenesisChoiceButton(
            checked = false,
            labelText = "This is some sample text",
            layout = GenesisChoiceButtonLayout.INLINE,
            modifier = Modifier.wrapContentWidth().padding(16.dp),
            onCheckedChange = { },
        )
    }
}

@Composable
@Preview(name = "Selected Row", group = "ChoiceButton")
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisChoiceButtonSelectedRow(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // checked is fixed to true and the callback does nothing, so this preview always shows the
        // selected ROW look at a 375.dp width.
        GenesisChoiceButton(
            checked = true,
            labelText = "This is some sample text",
            layout = GenesisChoiceButtonLayout.ROW,
            modifier = Modifier.width(375.dp).padding(16.dp),
            onCheckedChange = { },
        )
    }
}

@Composable
@Preview(name = "Selected Inline", group = "ChoiceButton")
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisChoiceButtonSelectedInline(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Pairs the fixed selected state with INLINE and wrapContentWidth, so the row is only as
        // wide as its label and icon.
        GenesisChoiceButton(
            checked = true,
            labelText = "This is some sample text",
            layout = GenesisChoiceButtonLayout.INLINE,
            modifier = Modifier.wrapContentWidth().padding(16.dp),
            onCheckedChange = { },
        )
    }
}
