package life.league.zendedex.experience.presentation.campaigns.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.domain.usecases.FetchCampaignsUseCase
import life.league.zendedex.experience.domain.usecases.FetchJourneyNewProgressFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchUserTimeZoneUseCase

/**
 * The Kotlin form of CampaignsComposableStoreKt.java (its compiled copy): the campaigns store, its
 * use cases from the Experience component unless given, kept across recompositions.
 */
@Composable
internal fun rememberCampaignsListStore(
    fetchCampaignsUseCase: FetchCampaignsUseCase =
        Experience.component.useCaseModule.provideFetchCampaignsUseCase(),
    fetchUserTimeZoneUseCase: FetchUserTimeZoneUseCase =
        Experience.component.useCaseModule.provideFetchUserTimezoneUseCase(),
    fetchJourneyNewProgressFeatureFlagUseCase: FetchJourneyNewProgressFeatureFlagUseCase =
        Experience.component.useCaseModule.provideIsNewProgressEnabledUseCase(),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
): Store<CampaignsState, CampaignsAction> {
    // Built once: each store starts its own collector in the scope.
    return remember {
        MVIStore(
            coroutineScope,
            CampaignsState.DEFAULT,
            CampaignsReducer(),
            listOf(
                FetchCampaignsSideEffect(
                    fetchCampaignsUseCase,
                    fetchJourneyNewProgressFeatureFlagUseCase,
                    fetchUserTimeZoneUseCase
                )
            )
        )
    }
}
