package life.league.zendedex.programs.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import life.league.zendedex.programs.models.UserCampaignPreferencesRequestModel;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for health program endpoints. The update suspends, so its result arrives
 * through the continuation, and the returned Object may be only a suspension marker.
 */
public interface HealthProgramsDataSource {

    /**
     * Updates the user's campaign preferences.
     *
     * @param request The request model sent as the body of the update.
     *
     * @return An [Outcome] describing the result of the update.
     */
    @POST("/v1/user-campaigns-preferences")
    @Nullable
    Object updateUserCampaignPreferences(
            @Body @NotNull UserCampaignPreferencesRequestModel request,
            @NotNull Continuation<? super Outcome<Unit>> $completion
    );
}
