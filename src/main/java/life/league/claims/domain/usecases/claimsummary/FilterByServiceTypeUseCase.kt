/*
 * Narrows a list of claims to those whose service type matches one of the selected checkbox
 * options.
 */
package life.league.claims.domain.usecases.claimsummary

import life.league.claims.domain.model.ClaimSummary
import life.league.claims.presentation.widgets.checkbox.CheckBoxOption

class FilterByServiceTypeUseCase {

  internal operator fun invoke(
    claimServiceTypesSelected: List<CheckBoxOption>,
    filteredClaims: List<ClaimSummary>
  ): List<ClaimSummary> {
    // An empty selection means no filter, so the input list comes back unchanged.
    if (claimServiceTypesSelected.isEmpty()) return filteredClaims
    // Both sides are lowercased, so a "Dental" label matches a service type of "dental".
    val serviceTypes = claimServiceTypesSelected.map { it.labelText.lowercase() }
    return filteredClaims.filter { claimSummary ->
      serviceTypes.contains(claimSummary.serviceType.lowercase())
    }
  }
}
