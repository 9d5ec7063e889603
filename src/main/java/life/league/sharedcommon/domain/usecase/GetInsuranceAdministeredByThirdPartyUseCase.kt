package life.league.sharedcommon.domain.usecase

import javax.inject.Inject
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository

/**
 * Whether the signed-in user's insurance is administered by a third party, from the user
 * qualifiers of the app init details.
 */
class GetInsuranceAdministeredByThirdPartyUseCase @Inject constructor(
    private val brandingInfoRepository: BrandingInfoRepository
) {
    suspend operator fun invoke(): Boolean =
        brandingInfoRepository.getUserQualifiers().insuranceAdministeredByThirdParty
}
