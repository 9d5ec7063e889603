/*
 * Renders a choice question as a vertical stack of options under a "select one" or "select all
 * that apply" header, inside a QuestionContainerView. Selection state lives in two places: the
 * selected and textEntry fields of the shared Option objects, and a remembered snapshot list of
 * selected values that decides which rows draw as selected. Each click or text edit first changes
 * those Option objects and then passes the options now selected to onStackSelectionChange.
 * Single-select acts like radio buttons. In multi-select, an exclusive option clears all the
 * others, and a non-exclusive one clears the exclusive ones.
 */
package life.league.health.profile.assessment.ui.views

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.R as GenesisRes
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@SuppressLint("PrivateResource")
@SuppressWarnings("LongMethod")
@Composable
public fun StackSelectionView(
    modifier: Modifier = Modifier,
    questionDataModel: StackSelectionViewDataModel,
    selection: StackSelection,
    onStackSelectionChange: (List<Option>) -> Unit
) {
    val options = questionDataModel.options

    // Seeded from the options' selected flags only on first composition, since remember has no
    // keys; after that only onClick changes it, so it holds values, not Option objects.
    val selectedOptions = remember {
        questionDataModel.options.filter { it.selected }.map { it.value }.toMutableStateList()
    }

    val isSingleSelect = selection == StackSelection.MODE_SINGLE_SELECT

    QuestionContainerView(
        modifier = modifier.fillMaxWidth(),
        dataModel = questionDataModel.questionContainerDataModel
    ) {
        // No else branch is needed because the two cases cover every StackSelection value.
        val header = when (selection) {
            StackSelection.MODE_SINGLE_SELECT -> stringResource(GenesisRes.string.genesis_select_one)
            StackSelection.MODE_MULTI_SELECT -> stringResource(GenesisRes.string.genesis_select_all_that_apply)
        }
        OneAndHalfVerticalSpacer()
        Text(
            text = header,
            style = GenesisTheme.typography.subtitleOne
        )
        HalfVerticalSpacer()

        // Remembered per options list so the semantics lambda stays the same across
        // recompositions; it tells accessibility services the stack is a one-column collection
        // with options.size rows.
        val onSemantics: SemanticsPropertyReceiver.() -> Unit = remember(options) {
            { collectionInfo = CollectionInfo(rowCount = options.size, columnCount = 1) }
        }

        Column(
            modifier = Modifier.semantics(properties = onSemantics),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf),
            horizontalAlignment = Alignment.Start
        ) {
            options.forEachIndexed { index, option ->
                val id = "OPTION_%s".format(option.text)
                val textEntryId = "TEXT_ENTRY_%s".format(option.text)

                // Arguments are rowIndex = index, rowSpan 1, columnIndex 0, columnSpan 1, so each
                // option is announced by its position in the stack.
                val onItemSemantics: SemanticsPropertyReceiver.() -> Unit = remember(index) {
                    { collectionItemInfo = CollectionItemInfo(index, 1, 0, 1) }
                }

                // A null entry is stored as an empty string. The option is changed in place, so
                // newOptions[index] = option puts back the same object. Only selected options are
                // reported, so text typed into an unselected option reaches the callback only once
                // that option is selected.
                val onTextEntryChange: (String?) -> Unit =
                    remember(options, index, option, onStackSelectionChange) {
                        {
                            val newOptions = options.toMutableList()
                            option.textEntry = it ?: ""
                            newOptions[index] = option
                            onStackSelectionChange(newOptions.filter { it.selected })
                        }
                    }

                val onClick: () -> Unit =
                    remember(isSingleSelect, option, options, index, onStackSelectionChange) {
                        onClick@{
                            // Tapping the radio that is already chosen does nothing, so a
                            // single-select question can't be left empty by tapping.
                            if (isSingleSelect && option.selected) return@onClick

                            when {
                                // In single-select mode every other option loses its selection and
                                // its typed text, and its value leaves selectedOptions.
                                isSingleSelect -> {
                                    // Deselect the other options
                                    options.forEach {
                                        if (it != option) {
                                            it.selected = false
                                            it.textEntry = ""
                                            selectedOptions -= it.value
                                        }
                                    }
                                }
                                // Selecting an exclusive option in multi-select clears every other
                                // option. When an already-selected option is being deselected,
                                // neither this branch nor the next matches, so only that option
                                // toggles.
                                option.exclusive && !option.selected -> {
                                    options.forEach {
                                        if (it != option) {
                                            it.selected = false
                                            it.textEntry = ""
                                            selectedOptions -= it.value
                                        }
                                    }
                                }
                                // Selecting an ordinary option clears any exclusive ones. For
                                // example, with exclusive N selected, tapping A removes N, and the
                                // callback then gets [A].
                                !option.exclusive && !option.selected -> {
                                    options.forEach {
                                        if (it.exclusive) {
                                            it.selected = false
                                            it.textEntry = ""
                                            selectedOptions -= it.value
                                        }
                                    }
                                }
                            }

                            // Toggles by value, so options sharing a value toggle together. For
                            // example, with A and B selected and exclusive N tapped, the branch
                            // above removes A and B, this adds N, and the callback receives [N].
                            if (selectedOptions.contains(option.value)) {
                                selectedOptions -= option.value
                            } else {
                                selectedOptions += option.value
                            }
                            val newOptions = options.toMutableList()
                            // The flag is flipped after the clearing above so that the filter
                            // below sees the new state of every option.
                            option.selected = !option.selected
                            newOptions[index] = option
                            onStackSelectionChange(newOptions.filter { it.selected })
                        }
                    }
                // The selected state shown comes from selectedOptions, the snapshot list that
                // onClick updates, rather than directly from option.selected.
                StackSelectionOption(
                    modifier = Modifier.semantics(properties = onItemSemantics),
                    text = option.text,
                    description = option.description,
                    selected = selectedOptions.contains(option.value),
                    editable = option.allowTextEntry,
                    showDescription = questionDataModel.optionDescriptionAlwaysVisible,
                    testTag = id,
                    textEntry = option.textEntry,
                    isRadio = isSingleSelect,
                    onValueChange = onTextEntryChange,
                    onSelect = onClick
                )
            }
        }
    }
}

/**
 * Preview in single-select mode with two identical options that are both marked selected. It is
 * drawn with each theme that ThemePreviewProvider supplies.
 */
@Preview(name = "StackSelection", showBackground = true, widthDp = 320, heightDp = 640)
@Composable
@ExcludeFromGeneratedCoverageReport
private fun StackSelectionViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    StackSelectionView(
        questionDataModel = StackSelectionViewDataModel(
            questionContainerDataModel = QuestionContainerDataModel(
                headerText = "Question",
                descriptionText = ""
            ),
            options = listOf(
                Option(
                    text = "Option Name",
                    value = "",
                    description = "Option Description",
                    selected = true,
                    allowTextEntry = true,
                    textEntry = ""
                ),
                Option(
                    text = "Option Name",
                    value = "",
                    description = "Option Description",
                    selected = true,
                    allowTextEntry = true,
                    textEntry = ""
                )
            ),
            optionDescriptionAlwaysVisible = false
        ),
        selection = StackSelection.MODE_SINGLE_SELECT,
        onStackSelectionChange = {}
    )
}
