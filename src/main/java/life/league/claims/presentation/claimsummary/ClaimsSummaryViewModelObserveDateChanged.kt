/*
 * Sets the view model's shouldFetchDate flag whenever a date radio option is picked.
 */
package life.league.claims.presentation.claimsummary

import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption

internal fun ClaimsSummaryViewModel.observeDateChangedOption(
    selectedOption: GenesisRadioOption,
) {
    shouldFetchDate = true
}
