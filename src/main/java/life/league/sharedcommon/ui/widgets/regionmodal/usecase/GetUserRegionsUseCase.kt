/*
 * Loads the user's eligibility options from BrandingInfoRepository and turns each one into a
 * parcelable region option for the UI. planType has its first letter capitalized with the injected
 * locale, which defaults to Locale.getDefault(); a fixed locale can be passed instead.
 */
package life.league.sharedcommon.ui.widgets.regionmodal.usecase

import android.os.Parcelable
import java.util.Locale
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import life.league.genesis.commons.extension.capitalizeFirstLetter
import life.league.networking.callback.Outcome
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository
import life.league.sharedcommon.domain.brandinginfo.model.UserEligibilityOption

class GetUserRegionsUseCase @Inject constructor(
  val brandingInfoRepository: BrandingInfoRepository,
  private val locale: Locale = Locale.getDefault(),
) {

  @Parcelize
  data class RegionOptionsUi(val regions: List<RegionOptionUi> = emptyList()) : Parcelable

  @Parcelize
  data class RegionOptionUi(
    val planName: String,
    val planType: String,
    val brandUbk: String,
  ) : Parcelable

  /**
   * Gives one RegionOptionUi per option, in input order, and an empty input gives an empty
   * RegionOptionsUi; planName and brandUbk are copied unchanged.
   */
  private fun toUserRegions(
    availableUserRegions: List<UserEligibilityOption>,
  ): RegionOptionsUi {
    return RegionOptionsUi(
      availableUserRegions.map { region ->
        RegionOptionUi(
          planName = region.planName,
          planType = region.planType.capitalizeFirstLetter(locale),
          brandUbk = region.brandUbk
        )
      }
    )
  }

  suspend operator fun invoke(): Outcome<RegionOptionsUi> {
    return brandingInfoRepository.getUserEligibilityOptions()
      .mapSuccess { toUserRegions(it) }
  }
}
