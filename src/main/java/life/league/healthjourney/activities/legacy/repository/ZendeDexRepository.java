/*
 * Declares the data access contract for activities, campaigns, suggested activity groups and
 * verification progress. Read operations return a Flow of Outcome values for callers to collect.
 * Completing, removing and setting verification progress are suspend functions: Java sees each as
 * a method that takes a Continuation and returns Object. Every result type is wrapped in Outcome,
 * so callers check the Outcome for success or failure.
 */
package life.league.healthjourney.activities.legacy.repository;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import life.league.healthjourney.activities.legacy.models.CampaignsResponse;
import life.league.healthjourney.activities.legacy.models.ZendeDexItem;
import life.league.healthjourney.activities.legacy.models.ZendeDexItemCompletionResponse;
import life.league.healthjourney.activities.legacy.models.ZendeDexItemDetail;
import life.league.healthjourney.activities.legacy.models.ZendeDexItemDetailResponse;
import life.league.healthjourney.activities.legacy.models.ZendeDexItemsResponse;
import life.league.healthjourney.activities.legacy.models.SuggestedActivityGroupResponse;
import life.league.healthjourney.activities.legacy.models.SuggestedActivityGroupsResponse;
import life.league.healthjourney.activities.legacy.models.VerifiableActivityProgressDetail;
import life.league.networking.callback.Empty;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ZendeDexRepository {

    /**
     * As a suspend function seen from Java, this returns either the Outcome or the coroutine
     * suspension marker, which is why the return type is Object.
     */
    @Nullable
    Object completeActivity(@NotNull String activityId, @NotNull Continuation<? super Outcome<ZendeDexItemCompletionResponse>> continuation);

    @NotNull
    Flow<Outcome<CampaignsResponse>> getActiveUserCampaigns();

    /**
     * Every argument is nullable. When only a challenge id is known,
     * getZendeDexItemForChallenge takes just that id.
     */
    @NotNull
    Flow<Outcome<ZendeDexItemDetailResponse>> getZendeDexItem(@Nullable String challengeId, @Nullable String itemId, @Nullable String itemType);

    /**
     * Takes a nullable challenge id, matching the first parameter of getZendeDexItem.
     */
    @NotNull
    Flow<Outcome<ZendeDexItemDetailResponse>> getZendeDexItemForChallenge(@Nullable String challengeId);

    /**
     * This method and the next two take the same kind of Date argument. They differ only in
     * whether that date is read as current, future or past, so the caller picks the method.
     */
    @NotNull
    Flow<Outcome<ZendeDexItemsResponse>> getZendeDexItemsForCurrentDate(@NotNull Date date);

    @NotNull
    Flow<Outcome<ZendeDexItemsResponse>> getZendeDexItemsForFutureDate(@NotNull Date date);

    @NotNull
    Flow<Outcome<ZendeDexItemsResponse>> getZendeDexItemsForPastDate(@NotNull Date date);

    @NotNull
    Flow<Outcome<SuggestedActivityGroupsResponse>> getSuggestedActivityGroups();

    @NotNull
    Flow<Outcome<SuggestedActivityGroupResponse>> getSuggestedZendeDexItemGroup(@NotNull String groupId);

    @NotNull
    Flow<Outcome<CampaignsResponse>> getUpcomingUserCampaigns();

    /**
     * limit is a boxed Integer, so callers may pass null instead of a count. statuses and
     * campaignId must not be null.
     */
    @NotNull
    Flow<Outcome<List<ZendeDexItem>>> getUserHealthActivitiesForCampaign(@NotNull String campaignId, @NotNull List<String> statuses, @Nullable Integer limit);

    /**
     * Takes the caller's current point count as a primitive int, which cannot be null, alongside
     * the activity id.
     */
    @NotNull
    Flow<Outcome<VerifiableActivityProgressDetail>> getVerifiableActivityProgress(@NotNull String activityId, int currentPoints);

    /**
     * A suspend function like completeActivity. Success carries Empty, so only the Outcome's
     * status tells the caller anything.
     */
    @Nullable
    Object removeActivity(@NotNull String activityId, @NotNull Continuation<? super Outcome<Empty>> continuation);

    /**
     * A suspend function that sends a progress value of ZendeDexItemDetail's nested type and
     * yields that type's nested response.
     */
    @Nullable
    Object setUserHealthActivityVerificationProgress(@NotNull String activityId, @NotNull ZendeDexItemDetail.ActivityVerificationProgress progress, @NotNull Continuation<? super Outcome<ZendeDexItemDetail.ActivityVerificationProgressResponse>> continuation);
}
