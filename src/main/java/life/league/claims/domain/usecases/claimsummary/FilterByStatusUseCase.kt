/*
 * Narrows a list of claims to those whose status matches one of the selected status checkbox
 * options.
 */
package life.league.claims.domain.usecases.claimsummary

import life.league.claims.domain.model.ClaimSummary
import life.league.claims.presentation.claimsummary.models.filterValue
import life.league.claims.presentation.widgets.checkbox.CheckBoxOption

class FilterByStatusUseCase {

  internal operator fun invoke(
    claimStatusesSelected: List<CheckBoxOption>,
    filteredClaims: List<ClaimSummary>
  ): List<ClaimSummary> {
    // With nothing selected, every claim is kept.
    if (claimStatusesSelected.isEmpty()) return filteredClaims
    // Matching uses the option id, not its label, and compares it with the claim status's
    // filterValue, so ids must use the same values.
    val claimsStatus = claimStatusesSelected.map { it.id }
    return filteredClaims.filter { claimSummary ->
      claimsStatus.contains(claimSummary.claimStatus.filterValue)
    }
  }
}
