/*
 * Names every event the claims screen can receive, as one sealed set of cases for an exhaustive
 * `when`. Cases with no payload are data objects. Toggle cases carry a Boolean visibility, filter
 * cases carry filter models, and result cases wrap an `Outcome<ClaimsUiModel>`.
 */
package life.league.claims.presentation.claims

import life.league.claims.presentation.claims.filters.FilterCategoryUIModel
import life.league.claims.presentation.claims.filters.FilterSelectionUIModel
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.filters.SelectedFiltersMap
import life.league.claims.presentation.claims.modal.SelectedFilter
import life.league.networking.callback.Outcome

sealed interface ClaimsAction {

    data object PageUninitialized : ClaimsAction

    data class LoadInitialData(val filterSelection: FilterSelectionUIModel) : ClaimsAction

    data object LoadNextPage : ClaimsAction

    /**
     * Several cases share the payload `Outcome<ClaimsUiModel>`, so only the subtype tells a
     * handler which request produced a given result.
     */
    data class ClaimsFetched(val outcome: Outcome<ClaimsUiModel>) : ClaimsAction

    /**
     * Carries the wanted visibility as a value rather than asking for a flip.
     */
    data class FiltersToggled(val isVisible: Boolean) : ClaimsAction

    data class HowClaimsWorkToggled(val isVisible: Boolean) : ClaimsAction

    data class HelpfulLinksToggled(val isVisible: Boolean) : ClaimsAction

    data class ClaimStatusDefinitionsToggled(val isVisible: Boolean) : ClaimsAction

    data object TryAgainClicked : ClaimsAction

    data class ClaimsLoaded(val outcome: Outcome<ClaimsUiModel>) : ClaimsAction

    data class ClaimsSearched(val outcome: Outcome<ClaimsUiModel>) : ClaimsAction

    data class FilteredClaimsLoaded(val outcome: Outcome<ClaimsUiModel>) : ClaimsAction

    data class ClaimsNextPageLoaded(val outcome: Outcome<ClaimsUiModel>) : ClaimsAction

    data class OnCategorySelected(val selectedCategory: FilterCategoryUIModel) : ClaimsAction

    data class OnCategorySelectedFromDeeplink(val claimType: String) : ClaimsAction

    /**
     * Keeps the deeplink `claimType` next to its fetch result, so the type is still known when the
     * outcome arrives.
     */
    data class OnCategorySelectedFromDeeplinkLoaded(
        val outcome: Outcome<ClaimsUiModel>,
        val claimType: String
    ) : ClaimsAction

    data class OnSelectedFiltersUpdate(val selectedFilters: SelectedFiltersMap) : ClaimsAction

    data class RemoveFilter(val filterValue: FilterValueUiModel) : ClaimsAction

    /**
     * Takes a list of `SelectedFilter`, while `OnSelectedFiltersUpdate` takes a
     * `SelectedFiltersMap`.
     */
    data class FiltersSubmitted(val selectedFilters: List<SelectedFilter>) : ClaimsAction

    data object ClearFilters : ClaimsAction

    data object FiltersCleared : ClaimsAction

    data object ClaimsClicked : ClaimsAction

    data object HealthInsuranceGlossaryToggled : ClaimsAction

    data object DownloadClaimsClicked : ClaimsAction
}
