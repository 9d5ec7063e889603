/*
 * Supplies the brand UBK string to code that depends on BrandUbkProvider. It asks
 * BrandingInfoRepository for the user's region data and turns its Success or Failure outcome into
 * a Kotlin Result.
 */
package life.league.sharedcommon.domain.usecase

import javax.inject.Inject

import com.tellarel.thirdparty.shared.BrandUbkProvider

import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository

class ProvideBrandUbkProviderUseCase @Inject constructor(
    val brandingInfoRepository: BrandingInfoRepository
): BrandUbkProvider {

    override suspend fun getBrandUbk(): Result<String> {
        // A Failure becomes Result.failure wrapping an Exception built from its errorResponse. A
        // Success yields its brandUbk.
        return when(val response = brandingInfoRepository.getUserRegionUbk()){
            is Failure -> Result.failure(Exception(response.errorResponse))
            is Success -> Result.success(response.response.brandUbk)
        }
    }
}
