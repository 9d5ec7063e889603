/*
 * Fetches the disclaimer banners for one claim number through HighmarkApi and turns each returned
 * item into a ClaimsBanner with a GenesisStatus. The resulting list is wrapped in a Loaded banner
 * state. A Failure from the API is passed through unchanged, so callers handle a single Outcome
 * type either way.
 */
package life.league.sharedcommon.masonry.widgets.claimsbanner.usecase

import javax.inject.Inject

import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.sharedcommon.data.api.HighmarkApi
import life.league.sharedcommon.masonry.widgets.claimsbanner.ClaimsDetailBannerViewModel.ClaimsBanner
import life.league.sharedcommon.masonry.widgets.claimsbanner.ClaimsDetailBannerViewModel.ClaimsDetailBannerState

class GetClaimsDisclaimerBannerUseCase @Inject constructor(
    private val highmarkApi: HighmarkApi,
) {
    /**
     * Matching is exact and case-sensitive, so a value such as "Error" or any unknown string falls
     * back to Neutral, the same as "neutral".
     */
    private fun getBannerStatusType(status: String) =
        when (status) {
            "success" -> GenesisStatus.Success
            "info" -> GenesisStatus.Info
            "brand" -> GenesisStatus.Brand
            "error" -> GenesisStatus.Error
            "warning" -> GenesisStatus.Warning
            "neutral" -> GenesisStatus.Neutral
            else -> GenesisStatus.Neutral
        }

    suspend operator fun invoke(claimNumber: String): Outcome<ClaimsDetailBannerState> {
        return when (val outcome = highmarkApi.getClaimsDisclaimerBanner(claimNumber)) {
            is Success -> {
                // An empty data list still produces a Success holding Loaded with no banners, not
                // a failure.
                val banners = outcome.response.data.map {
                    ClaimsBanner(
                        title = it.bannerTitle,
                        description = it.bannerDescription,
                        bannerType = getBannerStatusType(it.bannerType),
                    )
                }
                Success(ClaimsDetailBannerState.Loaded(banners))
            }
            is Failure -> outcome
        }
    }
}
