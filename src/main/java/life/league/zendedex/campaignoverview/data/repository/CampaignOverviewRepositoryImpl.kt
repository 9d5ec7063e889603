/*
 * Implements the campaign overview repository by building request bodies and forwarding each call
 * to CampaignOverviewService, returning its Outcome unchanged. For a challenge it builds a
 * ChallengeEnrollRequest with a fixed "enrolled" status. For a program it wraps the id in
 * ProgramEnrollRequest. Unenrollment passes the id straight through.
 */
package life.league.zendedex.campaignoverview.data.repository

import life.league.zendedex.campaignoverview.data.api.CampaignOverviewService
import life.league.zendedex.campaignoverview.data.models.ChallengeData
import life.league.zendedex.campaignoverview.data.models.ChallengeEnrollRequest
import life.league.zendedex.campaignoverview.data.models.ProgramEnrollRequest
import life.league.zendedex.campaignoverview.data.models.ProgramEnrollRequestData
import life.league.zendedex.campaignoverview.domain.repository.CampaignOverviewRepository
import life.league.networking.callback.Outcome

class CampaignOverviewRepositoryImpl(
  private val campaignOverviewService: CampaignOverviewService
) : CampaignOverviewRepository {

  override suspend fun enrollIntoChallenge(campaignId: String): Outcome<Unit> {
    // A challenge enrollment sends status "enrolled" and passes the id as the challenge
    // relationship, not campaignId.
    val request = ChallengeEnrollRequest(
      challengeData = ChallengeData(
        enrollmentStatus = "enrolled",
        challengeId = campaignId
      )
    )
    return campaignOverviewService.enrolIntoChallenge(request)
  }

  /**
   * Unlike a challenge, the id goes in as campaignId, with no status field.
   */
  override suspend fun enrollIntoProgram(campaignId: String): Outcome<Unit> {
    val request = ProgramEnrollRequest(
      data = ProgramEnrollRequestData(
        campaignId = campaignId
      )
    )
    return campaignOverviewService.enrolIntoProgram(request)
  }


  override suspend fun unenrollFromChallenge(campaignId: String): Outcome<Unit> {
    return campaignOverviewService.unenrollFromChallenge(campaignId)
  }

  /**
   * This takes userCampaignId, not the campaignId given to enrollIntoProgram, so callers must
   * supply that other id.
   */
  override suspend fun unenrollFromProgram(userCampaignId: String): Outcome<Unit> {
    return campaignOverviewService.unenrollFromProgram(userCampaignId)
  }
}
