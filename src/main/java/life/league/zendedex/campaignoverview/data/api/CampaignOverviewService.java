/*
 * Declares the HTTP calls for joining and leaving programs and challenges. Each call is a suspend
 * function that finishes with an Outcome with no payload. Joining posts a request body, and
 * leaving sends a delete with the campaign ID in the path.
 */
package life.league.zendedex.campaignoverview.data.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import life.league.zendedex.campaignoverview.data.models.ChallengeEnrollRequest;
import life.league.zendedex.campaignoverview.data.models.ProgramEnrollRequest;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CampaignOverviewService {
    @POST("/v1/user-health-campaigns")
    Object enrolIntoProgram(@Body @NotNull ProgramEnrollRequest programEnrollRequest, @NotNull Continuation<? super Outcome<Unit>> continuation);

    @POST("/v1/user-challenges")
    Object enrolIntoChallenge(@Body @NotNull ChallengeEnrollRequest challengeEnrollRequest, @NotNull Continuation<? super Outcome<Unit>> continuation);

    @DELETE("/v1/user-health-campaigns/{campaignId}")
    Object unenrollFromProgram(@Path("campaignId") @NotNull String str, @NotNull Continuation<? super Outcome<Unit>> continuation);

    @DELETE("/v1/user-challenges/{campaignId}")
    Object unenrollFromChallenge(@Path("campaignId") @NotNull String str, @NotNull Continuation<? super Outcome<Unit>> continuation);
}
