/*
 * Retrofit interface with two suspend GET calls against versioned ranking endpoints, one for
 * individual users and one for teams. Each returns Object in Java and delivers an Outcome-wrapped
 * JSON:API response through its Continuation.
 */
package life.league.zendedex.challenges.challenge.repository;

import java.util.Map;

import kotlin.coroutines.Continuation;

import life.league.zendedex.challenges.challenge.repository.response.ChallengeLeaderboardListJsonApiResponse;
import life.league.zendedex.challenges.challenge.repository.response.TeamLeaderboardJsonApiResponse;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface LeaderboardService {
  @GET("/v2/user-challenges-rankings")
  @NotNull
  public Object fetchChallengeLeaderboardEntries(@QueryMap
      @NotNull
      Map<String, String> params,
      @NotNull
      Continuation<? super Outcome<ChallengeLeaderboardListJsonApiResponse>> $completion);

  /**
   * The team rankings call has the same shape as the user call but hits the team endpoint and
   * parses a TeamLeaderboardJsonApiResponse. Its query map is again supplied entirely by the
   * caller.
   */
  @GET("/v2/team-challenges-rankings")
  @NotNull
  public Object fetchTeamLeaderboardEntries(@QueryMap
      @NotNull
      Map<String, String> params,
      @NotNull
      Continuation<? super Outcome<TeamLeaderboardJsonApiResponse>> $completion);
}
