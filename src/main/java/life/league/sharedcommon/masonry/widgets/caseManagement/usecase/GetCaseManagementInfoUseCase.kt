/*
 * Wraps the branding repository's case management lookup in a single injectable call. Invoking it
 * returns the repository's Outcome unchanged, so the caller handles both success and failure.
 */
package life.league.sharedcommon.masonry.widgets.caseManagement.usecase

import javax.inject.Inject

import life.league.networking.callback.Outcome
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository
import life.league.sharedcommon.domain.brandinginfo.model.CaseManagementInfo

class GetCaseManagementInfoUseCase @Inject constructor(
    private val brandingInfoRepository: BrandingInfoRepository
) {
    suspend operator fun invoke(): Outcome<CaseManagementInfo> {
        return brandingInfoRepository.getCaseManagementInfo()
    }
}
