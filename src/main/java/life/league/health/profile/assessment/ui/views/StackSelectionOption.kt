/*
 * Draws one option in a stacked choice list: a pill-shaped surface holding the label, an optional
 * caption under it and, when the option is editable and selected, a text field for free entry. The
 * caller owns the selection: this code only reports taps through onSelect and typed text through
 * onValueChange, and it recolours itself from the selected flag. The whole column carries either
 * radio or checkbox semantics, while the inner surface replaces its own semantics with only the
 * label. Each time the field appears it asks for focus once, and every focus event scrolls it into
 * view after a short delay.
 */
package life.league.health.profile.assessment.ui.views

import android.annotation.SuppressLint
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Milliseconds each focus event on the text field waits before asking the enclosing scrollable to
 * bring the field into view.
 */
private const val INPUT_FOCUS_DELAY = 400L

@SuppressLint("PrivateResource")
@Composable
fun StackSelectionOption(
    modifier: Modifier = Modifier,
    text: String,
    description: String,
    selected: Boolean = false,
    editable: Boolean,
    showDescription: Boolean,
    testTag: String = "",
    hint: String = "",
    textEntry: String = "",
    isRadio: Boolean = false,
    onValueChange: (text: String) -> Unit = {},
    onSelect: () -> Unit,

    ) {
    // TODO does animate color work here?
    val input = remember(selected, textEntry) { mutableStateOf(textEntry) }
    // Only the background and the two text colours animate; contentColorFor is given the animated
    // value on every frame.
    val color = animateColorAsState(targetValue = if (selected) GenesisTheme.colors.primary.backgroundHovered else GenesisTheme.colors.onSurface.textReversed)
    // The border is not animated, so it switches colour at once while the fill fades.
    val border = GenesisTheme.border.stroke.thin(
        color = if (selected) GenesisTheme.colors.decorative.brandPrimaryDefault else GenesisTheme.colors.surface.cardDisable
    )
    // When unselected, the label and the caption both fall back to the subdued text colour.
    val textColor = animateColorAsState(targetValue = if (selected) GenesisTheme.colors.primary.textDefault else GenesisTheme.colors.onSurface.textSubdued)
    val descriptionColor = animateColorAsState(targetValue = if (selected) GenesisTheme.colors.onSurface.textPrimary else GenesisTheme.colors.onSurface.textSubdued)
    // Radio options behave as a single choice, the others as checkboxes
    val selectionModifier = if (isRadio) {
        // Selectable calls onSelect even when the option is already selected, so whether a second
        // tap deselects is left to the caller.
        Modifier.selectable(
            selected = selected,
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            role = Role.RadioButton,
            onClick = { onSelect() }
        )
    } else {
        // Toggleable passes the new checked value to its lambda, but the lambda ignores it and
        // only calls onSelect.
        Modifier.toggleable(
            value = selected,
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            role = Role.Checkbox
        ) { onSelect() }
    }

    // The test tag goes on before the selection modifier; the empty default still adds a tag.
    Column(
        modifier = modifier
            .testTag(testTag)
            .then(selectionModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Button Shape
        Surface(
            onClick = onSelect,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clearAndSetSemantics { contentDescription = text },
            enabled = true,
            shape = GenesisTheme.shapes.pill,
            color = color.value,
            contentColor = contentColorFor(color.value),
            border = border,
            elevation = 0.dp,
            interactionSource = remember { MutableInteractionSource() }
        ) {
            // The label takes its colour from textColor through the style, not from the Surface's
            // contentColor.
            Text(
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.one,
                    vertical = GenesisTheme.spacing.threeQuarters
                ),
                text = text,
                style = GenesisTheme.typography.subtitleOne.copy(color = textColor.value)
            )
        }
        // Example: with a description of "x", showDescription false and selected false the caption
        // is hidden, and selecting the option shows it. An empty description is never shown.
        if (description.isNotEmpty() && (showDescription || selected)) {
            // Description
            Text(
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.one, vertical = GenesisTheme.spacing.quarter,
                ),
                text = description,
                style = GenesisTheme.typography.caption.copy(color = descriptionColor.value),
            )
        }
        // The field starts from the caller's textEntry each time the option is selected or the
        // entry changes, so typed text shows again only if the caller kept it. The focus and
        // bring-into-view requesters are recreated each time the field reappears.
        if (editable && selected) {
            val bringIntoViewRequester = remember { BringIntoViewRequester() }
            val focusRequester = remember { FocusRequester() }
            // This scope lives only while the field is composed, so a pending delayed scroll is
            // cancelled once the field leaves.
            val scope = rememberCoroutineScope()

            GenesisTextField(
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.half)
                    .focusRequester(focusRequester)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusEvent {
                        // Focus events fire on both gaining and losing focus, and each one starts
                        // its own delayed scroll.
                        scope.launch {
                            delay(INPUT_FOCUS_DELAY)
                            bringIntoViewRequester.bringIntoView()
                        }
                    },
                value = input.value,
                onValueChange = {
                    input.value = it
                    onValueChange(it)
                },
                placeholder = { Text(hint) }
            )
            // The Unit key runs this once each time the field enters composition, so focus is
            // requested on every new selection of an editable option, not on each recomposition.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * The preview is drawn at 320 by 640 dp, once for each theme the provider supplies.
 */
@Preview(name = "StackSelectionOption", showBackground = true, widthDp = 320, heightDp = 640)
@ExcludeFromGeneratedCoverageReport
@Composable
private fun StackSelectionOptionPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        // Because selected and showDescription are false, this preview shows only the pill with
        // its label: no caption and no text field.
        StackSelectionOption(text = "Test Text", description = "This is my description", selected = false, editable = false, showDescription = false, onValueChange = {}, onSelect = {})
    }
}
