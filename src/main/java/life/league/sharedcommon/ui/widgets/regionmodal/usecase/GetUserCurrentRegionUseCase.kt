/*
 * Reads the user's current region ubk from BrandingInfoRepository and wraps its brandUbk string in
 * a parcelable UI model.
 */
package life.league.sharedcommon.ui.widgets.regionmodal.usecase

import android.os.Parcelable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import life.league.networking.callback.Outcome
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository
import life.league.sharedcommon.domain.brandinginfo.model.UserCurrentUbk

class GetUserCurrentRegionUseCase @Inject constructor(
  val brandingInfoRepository: BrandingInfoRepository,
) {

  /**
   * Parcelable so the ubk can travel in Android bundles between screens.
   */
  @Parcelize
  data class UserRegionUbkUi(
    val brandUbk: String,
  ) : Parcelable

  private fun mapToUiModel(ubk: UserCurrentUbk): UserRegionUbkUi {
    return UserRegionUbkUi(ubk.brandUbk)
  }

  /**
   * Suspends on the repository call and hands mapToUiModel to mapSuccess, so callers get an
   * Outcome<UserRegionUbkUi>.
   */
  suspend operator fun invoke(): Outcome<UserRegionUbkUi> {
    return brandingInfoRepository.getUserRegionUbk()
      .mapSuccess { mapToUiModel(it) }
  }
}
