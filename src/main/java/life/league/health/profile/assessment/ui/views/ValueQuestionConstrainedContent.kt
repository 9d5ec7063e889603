/*
 * Lays out a value-question answer row inside a caller-supplied ConstraintLayoutScope. The row has
 * a numeric primary field, then a "ft" symbol and a second numeric field shown only in
 * feet-and-inches mode, then an optional units dropdown, all joined in one horizontal chain. Text
 * edits go straight into the caller's MutableState holders before onValueChange runs; a unit pick
 * goes to onUnitsSelected first. Each Content() pass resets the scope and compares the helper hash
 * from before and after, calling onHelpersChanged only when the constraints came out different.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import life.league.genesis.commons.compose.component.input.GenesisDropDown
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.commons.widget.DropDown
import life.league.health.R

/**
 * Holds no state of its own: every changing value is a MutableState owned by the caller, so writes
 * made here are seen by anything else reading those holders.
 */
class ValueQuestionConstrainedContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isFeetAndInches: MutableState<Boolean>,
    private val isUnitInputVisible: Boolean,
    private val primaryValue: MutableState<String>,
    private val onValueChange: () -> Unit,
    private val questionDataModel: ValueQuestionDataModel,
    private val secondaryValue: MutableState<String>,
    private val options: MutableState<List<DropDown.Option>>,
    private val selectedOption: MutableState<Int>,
    private val onUnitsSelected: (DropDown.Option) -> Unit,
) {
    @Composable
    fun Content() {
        // Read before reset so it captures the previous pass's constraints. Comparing it
        // afterwards detects a changed layout, for example when isFeetAndInches flips and the
        // symbol and second field appear or vanish.
        val previousHelperHashCode = scope.helpersHashCode
        // Clears the helpers from the last composition so the refs and the chain below are built
        // fresh rather than added on top of the old ones.
        scope.reset()

        // All four refs are created on every pass, whichever views end up shown, so the links and
        // the chain can always name them.
        val (height, symbol, feetInput, unitsDropDown) = scope.createRefs()

        with(scope) {
            // Height
            Box(
                modifier = Modifier
                    .constrainAs(height) {
                        // Only the end edge is linked here; horizontal placement otherwise comes
                        // from the chain.
                        end.linkTo(symbol.start)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                GenesisTextField(
                    value = primaryValue.value,
                    onValueChange = remember(onValueChange) {
                        {
                            // The shared state is updated before onValueChange so the callback
                            // already sees the new text.
                            primaryValue.value = it
                            onValueChange()
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    modifier = Modifier.testTag("TEXT_FIELD"),
                    label = { FeetAndInchesLabel(isFeetAndInches, questionDataModel) }
                )
            }

            // Symbol
            if (isFeetAndInches.value) {
                Box(
                    modifier = Modifier
                        .constrainAs(symbol) {
                            // Top and bottom are tied to the primary field, centring the symbol
                            // vertically against it.
                            top.linkTo(height.top)
                            bottom.linkTo(height.bottom)
                            end.linkTo(feetInput.start)
                        }
                        .padding(start = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(id = R.string.genesis_ft),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }

            // Secondary value
            if (isFeetAndInches.value) {
                Box(
                    modifier = Modifier
                        .constrainAs(feetInput) {
                            start.linkTo(symbol.end)
                            end.linkTo(unitsDropDown.start)
                        }
                        .padding(start = 8.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    GenesisTextField(
                        value = secondaryValue.value,
                        onValueChange = remember(onValueChange) {
                            {
                                // Same order as the primary field: store the inches text first,
                                // then notify.
                                secondaryValue.value = it
                                onValueChange()
                            }
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        )
                    )
                }
            }

            // Units dropdown
            if (isUnitInputVisible) {
                Box(
                    modifier = Modifier
                        .constrainAs(unitsDropDown) {
                            // Visibility follows isUnitInputVisible alone, not the feet-and-inches
                            // flag.
                            start.linkTo(feetInput.end)
                        }
                        .padding(start = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    GenesisDropDown(
                        items = options.value.map(DropDown.Option::text),
                        selectedIndex = selectedOption.value,
                        onItemClick = remember(onValueChange) {
                            {
                                // The clicked index refers to the list passed as items, which is
                                // options mapped in the same order, so indexing options.value at
                                // click time yields the matching Option.
                                onUnitsSelected(options.value[it])
                                onValueChange()
                            }
                        }
                    )
                }
            }

            // Spread places the chained views with even space between them across the available
            // width.
            createHorizontalChain(
                height,
                symbol,
                feetInput,
                unitsDropDown,
                chainStyle = ChainStyle.Spread
            )
        }

        // Firing only on a hash difference keeps ordinary recompositions, such as typing, from
        // calling onHelpersChanged.
        if (scope.helpersHashCode != previousHelperHashCode) {
            onHelpersChanged()
        }
    }
}

/** The primary field's label: the question's placeholder text. */
@Composable
private fun FeetAndInchesLabel(isFeetAndInches: MutableState<Boolean>, questionDataModel: ValueQuestionDataModel) {
    Text(text = questionDataModel.placeholderText)
}
