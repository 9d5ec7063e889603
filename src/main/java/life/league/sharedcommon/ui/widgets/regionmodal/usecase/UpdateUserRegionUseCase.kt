package life.league.sharedcommon.ui.widgets.regionmodal.usecase

import javax.inject.Inject
import life.league.authentication.auth0.Auth0Authenticator
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.networking.socket.API

class UpdateUserRegionUseCase @Inject constructor(
  private val leagueApi: API,
  private val authenticator: Auth0Authenticator,
) {
  suspend operator fun invoke(brandUbk: String): Outcome<Empty> {
    // A missing user id becomes an empty string, so the update request is still sent.
    val userId = authenticator.getUserId().orEmpty()
    return leagueApi.updateUserRegion(brandUbk, userId)
  }
}
