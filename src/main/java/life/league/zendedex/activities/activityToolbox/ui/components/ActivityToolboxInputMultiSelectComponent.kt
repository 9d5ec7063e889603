/*
 * Renders one question's answer options either as a dropdown or as a column of cards, where each
 * card holds a checkbox, a radio button, or a free-text field with a selection indicator. The main
 * composable keeps no answer state: it draws the options it is given and reports each user action
 * as an InputAnswer (an option selected, or free text changed) that carries the option's list
 * index. The caller applies that event and passes back a new options list, which is the loop the
 * stateful preview hosts show. Accessibility collection info is set on the column, and each item
 * reports its own index.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.checkbox.indicator.GenesisCheckboxIndicator
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.indicator.GenesisRadioIndicator
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputMultiSelectComponent
import life.league.zendedex.activities.activityToolbox.ui.components.common.InputErrorMessage
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Blank base option that each preview entry copies, overriding only the fields that entry shows.
 */
private val previewOption = InputMultiSelectComponent.AnswerOption(null, "", "", "", false, null, "", false)

/**
 * Shared starting list for both stateful preview hosts. It mixes plain options, one pre-selected
 * option, and two free-text options, one with string validation and one with integer validation,
 * so every item layout and both keyboard types appear.
 */
private val previewOptions = listOf(
    previewOption.copy(
        text = "Arab",
        subtext = "Including Western Asian & North African",
    ),
    previewOption.copy(
        text = "Black",
        subtext = "Including African, Caribbean, African-Canadian & African-American",
        isSelected = true,
    ),
    previewOption.copy(
        text = "Hispanic or Latinx/ Latine",
        enableFreeText = true,
        freeTextValidation = InputMultiSelectComponent.StringFreeTextValidation(
            placeholder = "Enter other ethnicity here...",
            characterLimit = 15
        ),
    ),
    previewOption.copy(
        text = "Hispanic or Latinx/ Latine",
    ),
    previewOption.copy(
        text = "Hispanic or Latinx/ Latine",
        enableFreeText = true,
        freeTextValidation = InputMultiSelectComponent.IntegerFreeTextValidation(
            "How many generations?",
            1,
            10
        ),
    ),
)

/**
 * Shows the error message under the options; it appears because isInputEnabled keeps its default
 * of true. The third option enables free text without a validation, so its field gets an empty
 * placeholder and a text keyboard.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewMultiSelectWithError(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Built with named arguments and seven fields, unlike the file-level positional base
        // option, so the remaining field takes its default.
        val previewOption = InputMultiSelectComponent.AnswerOption(text = "", subtext = "", value = "", enableFreeText = false, freeTextValidation = null, iconUrl = "", isSelected = false)
        val options = listOf(
            previewOption.copy(
                text = "Arab",
                subtext = "Including Western Asian & North African",
                isSelected = true,
            ),
            previewOption.copy(
                text = "Black",
                subtext = "Including African, Caribbean, African-Canadian & African-American"
            ),
            previewOption.copy(
                text = "Hispanic or Latinx/ Latine",
                enableFreeText = true,
            )
        )

        ActivityToolboxInputMultiSelectComponent(
            onAnswerChanged = {},
            options = options,
            errorMessage = "This field is required",
        )
    }
}

/**
 * Single-select layout with a no-op callback, so clicks never change what is shown. The selected
 * option is a free-text one, so it draws a radio indicator next to its text field instead of a
 * radio button.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun SingleSelectPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
    ) {
        val previewOption = InputMultiSelectComponent.AnswerOption(text = "", subtext = "", value = "", enableFreeText = false, freeTextValidation = null, iconUrl = "", isSelected = false)
        val options = listOf(
            previewOption.copy(
                text = "Arab",
                subtext = "Including Western Asian & North African",
            ),
            previewOption.copy(
                text = "Black",
                subtext = "Including African, Caribbean, African-Canadian & African-American"
            ),
            previewOption.copy(
                text = "Hispanic or Latinx/ Latine",
                isSelected = true,
                enableFreeText = true,
                freeTextValidation = InputMultiSelectComponent.StringFreeTextValidation(
                    placeholder = "Enter other ethnicity here...",
                    characterLimit = 15
                ),
            ),
        )

        ActivityToolboxInputMultiSelectComponent(
            onAnswerChanged = {},
            options = options,
            isSingleSelect = true,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun MultiSelectPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    MultiSelectPreviewHost(theme = theme)
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun MultiSelectDisabledPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    MultiSelectPreviewHost(theme = theme, isInputEnabled = false)
}

/**
 * Holds the options in state and applies each emitted event, so clicks and typing visibly change
 * the preview; the dropdown host repeats the same handling.
 */
@Composable
private fun MultiSelectPreviewHost(
    theme: GDSTheme,
    isInputEnabled: Boolean = true,
) {
    GenesisTheme(
        theme = theme,
    ) {
        // Remembered mutable state, so reassigning the list triggers recomposition with the
        // updated selections and text.
        var options by remember { mutableStateOf(previewOptions) }

        ActivityToolboxInputMultiSelectComponent(
            onAnswerChanged = { inputAnswer ->
                when (inputAnswer) {
                    is InputMultiSelectComponent.InputAnswer.OnFreeTextChanged -> {
                        // A fresh list is built and assigned instead of mutating in place, so the
                        // state sees a new value and recomposes.
                        val updatedOptions = options.toMutableList()
                        // getOrNull skips any index outside the list, including -1, so a bad index
                        // leaves the state untouched.
                        updatedOptions.getOrNull(inputAnswer.index)?.let { answerOption ->
                            updatedOptions[inputAnswer.index] = answerOption.copy(value = inputAnswer.text)
                            options = updatedOptions
                        }
                    }

                    is InputMultiSelectComponent.InputAnswer.OnOptionSelected -> {
                        val updatedOptions = options.toMutableList()
                        // Selection is a pure toggle of the tapped option; other options are never
                        // cleared, so clicking a selected option deselects it.
                        updatedOptions.getOrNull(inputAnswer.index)?.let { answerOption ->
                            updatedOptions[inputAnswer.index] =
                                answerOption.copy(isSelected = !answerOption.isSelected)
                            options = updatedOptions
                        }
                    }
                }
            },
            modifier = Modifier.padding(16.dp),
            isInputEnabled = isInputEnabled,
            isSingleSelect = false,
            options = options,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewMultiSelectWithDropdown(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    PreviewMultiSelectWithDropdownHost(theme = theme)
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewDisabledMultiSelectWithDropdown(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    PreviewMultiSelectWithDropdownHost(theme = theme, isInputEnabled = false)
}

/**
 * Same state handling as MultiSelectPreviewHost, but it renders through the dropdown. Because
 * selection toggles without clearing others, several options can end up selected while the
 * dropdown shows only the first of them.
 */
@Composable
private fun PreviewMultiSelectWithDropdownHost(
    theme: GDSTheme,
    isInputEnabled: Boolean = true,
) {
    GenesisTheme(
        theme = theme,
    ) {
        var options by remember { mutableStateOf(previewOptions) }

        ActivityToolboxInputMultiSelectComponent(
            onAnswerChanged = { inputAnswer ->
                when (inputAnswer) {
                    is InputMultiSelectComponent.InputAnswer.OnFreeTextChanged -> {
                        val updatedOptions = options.toMutableList()
                        updatedOptions.getOrNull(inputAnswer.index)?.let { answerOption ->
                            updatedOptions[inputAnswer.index] = answerOption.copy(value = inputAnswer.text)
                            options = updatedOptions
                        }
                    }

                    is InputMultiSelectComponent.InputAnswer.OnOptionSelected -> {
                        val updatedOptions = options.toMutableList()
                        updatedOptions.getOrNull(inputAnswer.index)?.let { answerOption ->
                            updatedOptions[inputAnswer.index] =
                                answerOption.copy(isSelected = !answerOption.isSelected)
                            options = updatedOptions
                        }
                    }
                }
            },
            modifier = Modifier.padding(16.dp),
            isInputEnabled = isInputEnabled,
            isSingleSelect = false,
            useDropdown = true,
            options = options,
        )
    }
}

/**
 * Draws the options as a dropdown when useDropdown is true, otherwise as one card per option, and
 * then shows the error message and a trailing spacer. It never changes options itself: every
 * interaction becomes an InputAnswer passed to onAnswerChanged, and the screen only updates once
 * the caller supplies a new list. An empty list draws no items, and the error and spacer still
 * appear.
 */
@Composable
fun ActivityToolboxInputMultiSelectComponent(
    onAnswerChanged: (InputMultiSelectComponent.InputAnswer) -> Unit,
    modifier: Modifier = Modifier,
    isInputEnabled: Boolean = true,
    isSingleSelect: Boolean = false,
    useDropdown: Boolean = false,
    options: List<InputMultiSelectComponent.AnswerOption> = emptyList(),
    errorMessage: String? = null,
) {
    // Read during composition so the click callback below can clear focus later, for example from
    // an active free-text field.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier
            .padding(bottom = GenesisTheme.spacing.one)
            .wrapContentHeight()
            .semantics(mergeDescendants = false) {
                // Declares the column as a collection sized by options, so assistive tools can
                // announce positions that items set by index.
                columnCollectionInfo(collection = options)
            },
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        horizontalAlignment = Alignment.Start
    ) {
        // The dropdown path ignores isSingleSelect and enableFreeText; only the card path uses
        // them.
        if (useDropdown) {
            // The shown value is the first selected option, or null when none is selected. The
            // chosen option is mapped back with indexOf, which uses equality, so among equal
            // options the lowest index is reported; an option not in the list gives -1.
            GenesisSelectInput(
                value = options.firstOrNull { it.isSelected },
                options = options,
                onSelect = { selected ->
                    onAnswerChanged(
                        InputMultiSelectComponent.InputAnswer.OnOptionSelected(
                            options.indexOf(
                                selected
                            )
                        )
                    )
                },
                enabled = isInputEnabled,
                displayText = { text },
            )
        } else {
            // The list position is both the index sent in events and the accessibility item index,
            // so options must stay in a stable order between recompositions.
            options.forEachIndexed { index, option ->
                SelectionItem(
                    index = index,
                    option = option,
                    isSingleSelect = isSingleSelect,
                    isInputEnabled = isInputEnabled,
                    onOptionSelected = {
                        if (isInputEnabled) {
                            // Focus is cleared before the selection is reported, so an open
                            // keyboard from a free-text field is dismissed when another card is
                            // tapped.
                            focusManager.clearFocus()
                            // Runs only when input is enabled; disabled cards still accept clicks
                            // but report nothing.
                            onAnswerChanged(
                                InputMultiSelectComponent.InputAnswer.OnOptionSelected(
                                    index
                                )
                            )
                        }
                    },
                    onFreeTextChanged = { onAnswerChanged(InputMultiSelectComponent.InputAnswer.OnFreeTextChanged(index, it)) },
                )
            }
        }

        // The error is hidden while input is disabled, even if errorMessage is set.
        if (isInputEnabled && errorMessage != null) {
            InputErrorMessage(
                errorMessage = errorMessage,
                modifier = Modifier.padding(start = GenesisTheme.spacing.one),
            )
        }

        HalfVerticalSpacer()
    }
}

/**
 * Wraps one option in a clickable card whose border reflects selection and whose background
 * reflects the enabled state. The card's onClick is the click target for every layout inside it.
 */
@Composable
@Suppress("DEPRECATION")
private fun SelectionItem(
    index: Int,
    option: InputMultiSelectComponent.AnswerOption,
    isSingleSelect: Boolean,
    isInputEnabled: Boolean,
    onOptionSelected: () -> Unit,
    onFreeTextChanged: (String) -> Unit
) {
    // Selected options get the primary action border; all others get the subdued border.
    val borderColor = when {
        option.isSelected -> GenesisTheme.colors.interactive.actionPrimary
        else -> GenesisTheme.colors.onSurface.borderSubdued
    }
    val surfaceColor = if (isInputEnabled) {
        GenesisTheme.colors.input.backgroundDefault
    } else {
        GenesisTheme.colors.input.backgroundDisabled
    }
    GenesisCard(
        onClick = onOptionSelected,
        colors = GenesisCardDefaults.colors(
            primary = surfaceColor,
            defaultBorderColor = borderColor,
        )
    ) {
        // Free text is checked first, so a free-text option always uses FreeTextItem even in
        // single-select mode, and it draws its own radio or checkbox indicator.
        when {
            option.enableFreeText -> FreeTextItem(
                index = index,
                option = option,
                isSingleSelect = isSingleSelect,
                isInputEnabled = isInputEnabled,
                onFreeTextChanged = onFreeTextChanged
            )

            // Radio and checkbox receive the same callback as the card, so clicking the control or
            // the card reports the same selection.
            isSingleSelect -> RadioItem(index = index, option = option, onSelect = onOptionSelected)
            else -> CheckboxItem(index = index, option = option, onChecked = onOptionSelected)
        }
    }
}

/**
 * Checkbox row that shows the option's label and, when present, its subtext.
 */
@Composable
private fun CheckboxItem(
    index: Int,
    option: InputMultiSelectComponent.AnswerOption,
    onChecked: () -> Unit
) {
    // onCheckedChange discards the new checked value and only calls onChecked; the caller decides
    // the new state by toggling.
    GenesisCheckbox(
        checked = option.isSelected,
        label = option.text,
        modifier = Modifier.semantics(mergeDescendants = false) {
            // The index matches the collection info on the column, so this item is announced at
            // its list position.
            columnCollectionItemInfo(
                index = index,
            )
        },
        layout = GenesisCheckboxLayout.ROW,
        leadingContent = option.subtext.takeUnless { it.isBlank() }?.let {
            {
                // Only built when subtext is not blank; otherwise leadingContent is null and no
                // subtext row is drawn.
                GenesisText(
                    text = it,
                    style = GenesisTextStyle.SMALL_SUBTLE,
                )
            }
        },
        onCheckedChange = { onChecked() }
    )
}

/**
 * Radio row with the same click handling as CheckboxItem; subtext is passed as hint text as-is,
 * blank included.
 */
@Composable
private fun RadioItem(
    index: Int,
    option: InputMultiSelectComponent.AnswerOption,
    onSelect: () -> Unit
) {
    // selected comes from the option and onClick reports the event; the radio never changes its
    // own state.
    GenesisRadioButton(
        labelText = option.text,
        modifier = Modifier.semantics(mergeDescendants = false) {
            columnCollectionItemInfo(index = index)
        },
        selected = option.isSelected,
        hintText = option.subtext,
        layout = GenesisRadioButtonLayout.Row,
        onClick = onSelect
    )
}

/**
 * Free-text option drawn as a text field beside a selection indicator. The option's own text and
 * subtext are not rendered; the field shows the stored value and the validation's placeholder.
 * Typing only emits OnFreeTextChanged and does not select the option.
 */
@Composable
private fun FreeTextItem(
    index: Int,
    option: InputMultiSelectComponent.AnswerOption,
    isSingleSelect: Boolean,
    isInputEnabled: Boolean,
    onFreeTextChanged: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(GenesisTheme.spacing.one),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1f lets the text field take all width not used by the indicator box at the end of
        // the row.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // Enabled follows isInputEnabled, so a disabled field cannot emit text changes.
            GenesisTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) {
                        // Gives the text field the option's index, so it is announced as that item
                        // of the column collection.
                        columnCollectionItemInfo(
                            index = index,
                        )
                        // A content description is set only for a non-empty placeholder; a missing
                        // validation or an empty placeholder leaves the default semantics.
                        option.freeTextValidation?.placeholder?.let {
                            if (it.isNotEmpty()) {
                                contentDescription = it
                            }
                        }
                    },
                value = option.value,
                placeholder = option.freeTextValidation?.placeholder ?: "",
                enabled = isInputEnabled,
                onValueChange = onFreeTextChanged,
                onClearClicked = { onFreeTextChanged("") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = getKeyboardType(option)
                ),
            )
        }
        // Indicator sits after the text field and mirrors isSelected, drawn as a radio or a
        // checkbox to match the mode.
        Box(
            modifier = Modifier.padding(start = GenesisTheme.spacing.one),
            contentAlignment = Alignment.TopStart
        ) {
            // The card handles the click, so the indicator only shows the selection state.
            if (isSingleSelect) {
                GenesisRadioIndicator(selected = option.isSelected, onClick = null)
            } else {
                GenesisCheckboxIndicator(checked = option.isSelected, onCheckedChange = null)
            }
        }
    }
}

/**
 * Integer validation opens the NumberPassword keyboard, while string, unknown, or no validation
 * opens the standard text keyboard. This when is an expression with no else branch, so a new
 * validation subtype fails to compile until it is handled here.
 */
private fun getKeyboardType(option: InputMultiSelectComponent.AnswerOption): KeyboardType = when(val validation = option.freeTextValidation) {
    is InputMultiSelectComponent.IntegerFreeTextValidation -> KeyboardType.NumberPassword
    is InputMultiSelectComponent.UnknownFreeTextValidation, is InputMultiSelectComponent.StringFreeTextValidation, null -> KeyboardType.Text
}
