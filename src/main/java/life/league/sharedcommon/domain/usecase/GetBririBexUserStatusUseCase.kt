/*
 * Reports whether the user carries the bririBexUser qualifier. The branding repository is queried
 * only while the Auth0 authenticator reports a logged-in session, and the result is false
 * otherwise.
 */
package life.league.sharedcommon.domain.usecase

import javax.inject.Inject
import life.league.authentication.auth0.Auth0Authenticator
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository

class GetBririBexUserStatusUseCase @Inject constructor(
    private val brandingInfoRepository: BrandingInfoRepository,
    private val authenticator: Auth0Authenticator
) {
    suspend operator fun invoke(): Boolean =
        if (authenticator.isLoggedIn) brandingInfoRepository.getUserQualifiers().bririBexUser
        else false
}
