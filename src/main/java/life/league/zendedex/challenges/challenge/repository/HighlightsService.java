/*
 * Retrofit interface whose three calls are suspend functions. Each delivers an Outcome-wrapped
 * response through its Continuation, which is why the Java signatures return Object. The reaction
 * read and the PATCH update share one path template filled from the reaction id.
 */
package life.league.zendedex.challenges.challenge.repository;

import java.util.Map;

import kotlin.coroutines.Continuation;

import life.league.zendedex.challenges.challenge.repository.request.UpdateFeedReactionRequest;
import life.league.zendedex.challenges.challenge.repository.response.FeedReactionJsonApiResponse;
import life.league.zendedex.challenges.challenge.repository.response.HighlightsResponse;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Fetches challenge feed items and fetches or updates their reactions.
 */
public interface HighlightsService {
  /**
   * Each entry of params becomes a query parameter, so the filtering and paging of feed items
   * depend entirely on the keys and values the caller supplies.
   */
  @GET("/v1/challenge-feed-items")
  @NotNull
  public Object fetchChallengeHighlights(
      @QueryMap @NotNull Map<String, String> params,
      @NotNull Continuation<? super Outcome<HighlightsResponse>> $completion);

  @GET("/v1/challenge-feed-item-reactions/{challengeFeedItemReactionId}")
  @NotNull
  public Object fetchChallengeFeedReactions(
      @Path("challengeFeedItemReactionId") @NotNull String reactionId,
      @NotNull Continuation<? super Outcome<FeedReactionJsonApiResponse>> $completion);

  /**
   * The reaction id goes only into the URL path. The request object is serialized as the PATCH
   * body by the service's configured Retrofit converter.
   */
  @PATCH("/v1/challenge-feed-item-reactions/{challengeFeedItemReactionId}")
  @NotNull
  public Object updateFeedReaction(
      @Path("challengeFeedItemReactionId") @NotNull String reactionId,
      @Body @NotNull UpdateFeedReactionRequest request,
      @NotNull Continuation<? super Outcome<FeedReactionJsonApiResponse>> $completion);
}
