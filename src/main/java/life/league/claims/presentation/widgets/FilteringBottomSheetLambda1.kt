/*
 * Renders FilteringBottomSheet in its non-empty state. All four filter groups are marked selected
 * and filled with fixed sample options. Status and service type each get one checkbox option.
 * Member name gets separate provider and client checkbox lists of one and two options. Date range
 * gets one radio option. FilteringBottomSheetLambda2 shows the other case, with isEmpty = true and
 * default states.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import life.league.claims.presentation.claimsummary.DateRangeFilterState
import life.league.claims.presentation.claimsummary.MemberNameFilterState
import life.league.claims.presentation.claimsummary.ServiceTypeFilterState
import life.league.claims.presentation.claimsummary.StatusFilterState
import life.league.claims.presentation.widgets.checkbox.CheckBoxOption
import life.league.claims.presentation.widgets.checkbox.CheckBoxOptions
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption

internal object FilteringBottomSheetLambda1 {
    @Composable
    operator fun invoke() {
        // isEmpty = false goes with filled states. Each option sets only its label, so every other
        // CheckBoxOption and GenesisRadioOption field keeps its default. The label "Option 4" is
        // used in both the provider and client lists. The onEvent lambda discards every event it
        // receives.
        FilteringBottomSheet(
            isEmpty = false,
            statusFilterState = StatusFilterState(
                selected = true,
                options = CheckBoxOptions(
                    options = listOf(
                        CheckBoxOption(
                            label = "Option 2",
                        ),
                    ),
                ),
            ),
            serviceTypeFilterState = ServiceTypeFilterState(
                selected = true,
                options = CheckBoxOptions(
                    options = listOf(
                        CheckBoxOption(
                            label = "Option 3",
                        ),
                    ),
                ),
            ),
            memberNameFilterState = MemberNameFilterState(
                selected = true,
                providerOptions = CheckBoxOptions(
                    options = listOf(
                        CheckBoxOption(
                            label = "Option 4",
                        ),
                    ),
                ),
                clientOptions = CheckBoxOptions(
                    options = listOf(
                        CheckBoxOption(
                            label = "Option 4",
                        ),
                        CheckBoxOption(
                            label = "Option 5",
                        ),
                    ),
                ),
            ),
            dateRangeFilterState = DateRangeFilterState(
                selected = true,
                options = listOf(
                    GenesisRadioOption(
                        text = "Option 1",
                    ),
                ),
            ),
            onEvent = { },
        )
    }
}
