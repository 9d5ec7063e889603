/*
 * Narrows a list of claims to those whose patient name matches one of the member checkbox options
 * the user picked.
 */
package life.league.claims.domain.usecases.claimsummary

import life.league.claims.domain.model.ClaimSummary
import life.league.claims.presentation.widgets.checkbox.CheckBoxOption

class FilterByMemberNameUseCase {

  internal operator fun invoke(
    memberNamesSelected: List<CheckBoxOption>,
    filteredClaims: List<ClaimSummary>
  ): List<ClaimSummary> {
    // With no options selected, the list is returned unfiltered rather than emptied.
    if (memberNamesSelected.isEmpty()) return filteredClaims
    // Matching uses the option label text and must be exact, including case.
    val memberNames = memberNamesSelected.map { it.labelText }
    return filteredClaims.filter { claimSummary ->
      memberNames.contains(claimSummary.patientName)
    }
  }
}
