/*
 * Declares the dependency container for the claims summary and details screens: a view model
 * factory, analytics trackers, settings, drawables, ten Boolean switches and providers for the
 * claims use cases. Callers depend only on this interface. The companion `create` is the one shown
 * way to build it, passing common services, a token supplier, settings and drawables to
 * `ClaimsSummaryComponentImpl`.
 */
package life.league.claims.injection

import androidx.lifecycle.ViewModelProvider
import life.league.claims.analytics.ClaimDetailsLandingAnalytics
import life.league.claims.analytics.ClaimHomeScreenAnalytics
import life.league.claims.analytics.ClaimsSummaryFilterAnalytics
import life.league.claims.analytics.ClaimsSummaryHelpfulLinkAnalytics
import life.league.claims.analytics.ClaimsSummaryLandingAnalytics
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.configuration.ClaimsSettings
import life.league.claims.domain.usecases.FetchAndPersistClaimsDocumentUseCase
import life.league.claims.domain.usecases.FetchClaimsUseCase
import life.league.claims.domain.usecases.SaveClaimsDocumentUseCase
import life.league.claims.domain.usecases.SearchClaimsUseCase
import life.league.claims.domain.usecases.claimdetails.FetchClaimDetailsUseCase
import life.league.claims.domain.usecases.claimsummary.GetClaimsUseCase
import life.league.claims.domain.usecases.v2.FetchClaimsAndFiltersUseCaseV2
import life.league.claims.domain.usecases.v2.FetchFiltersAndClaimsFromClaimTypeKeyUseCase
import life.league.claims.domain.usecases.v2.SearchClaimsUseCaseV2
import life.league.core.commonservices.LeagueCommonServices

interface ClaimsSummaryComponent {
    val viewModelFactory: ViewModelProvider.Factory
    val claimsSummaryLandingAnalytics: ClaimsSummaryLandingAnalytics
    val claimsSummaryFilterAnalytics: ClaimsSummaryFilterAnalytics
    val claimsSummaryHelpfulLinkAnalytics: ClaimsSummaryHelpfulLinkAnalytics
    val claimDetailsLandingAnalytics: ClaimDetailsLandingAnalytics
    val claimHomeScreenAnalytics: ClaimHomeScreenAnalytics
    val claimSettings: ClaimsSettings
    /**
     * These Booleans have no defaults here, so every implementation must supply all ten values.
     */
    val showDownloadClaims: Boolean
    val showClaimDetails: Boolean
    val showHealthInsuranceGlossary: Boolean
    val showClaimStatusDefinitions: Boolean
    val showFilterChips: Boolean
    val enableTabsFilterUi: Boolean
    val useDynamicFilteringUi: Boolean
    val showAdditionalResources: Boolean
    val showTotalCostOverview: Boolean
    /**
     * This value is declared separately from the two above it, and the interface does not tie them
     * together; how the three relate is up to the implementation.
     */
    val showTotalCostOverviewAndAdditionalResources: Boolean
    val claimDrawables: ClaimsDrawables

    /**
     * The interface does not say whether each provide call returns a new use case or a shared one.
     */
    fun provideFetchClaimsUseCase(): FetchClaimsUseCase
    fun provideFetchClaimDetailsUseCase(): FetchClaimDetailsUseCase
    fun provideFetchAndPersistClaimsDocumentUseCase(): FetchAndPersistClaimsDocumentUseCase
    fun provideGetClaimsUseCase(): GetClaimsUseCase
    fun provideSaveClaimsDocumentUseCase(): SaveClaimsDocumentUseCase
    fun provideSearchClaimsUseCase(): SearchClaimsUseCase

    /**
     * The V2 search provider sits alongside the original one, and an implementation must supply
     * both.
     */
    fun provideSearchClaimsUseCaseV2(): SearchClaimsUseCaseV2

    fun provideFetchFiltersAndClaimsFromClaimTypeKeyUseCase(): FetchFiltersAndClaimsFromClaimTypeKeyUseCase
    fun provideFetchClaimsAndFiltersUseCaseV2(): FetchClaimsAndFiltersUseCaseV2

    companion object {
        fun create(
            leagueCommonServices: LeagueCommonServices,
            jwtToken: () -> String?,
            claimsSettings: ClaimsSettings,
            claimsDrawables: ClaimsDrawables
        ): ClaimsSummaryComponent {
            // The result is returned as the interface type, so callers cannot reach members that
            // exist only on the implementation.
            return ClaimsSummaryComponentImpl(
                leagueCommonServices = leagueCommonServices,
                jwtToken = jwtToken,
                claimsSettings = claimsSettings,
                claimsDrawables = claimsDrawables
            )
        }

    }

}
