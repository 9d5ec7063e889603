package life.league.server.remote;

import kotlin.coroutines.Continuation;

import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface LeagueSDKConfigurationApi {

    /**
     * The path is relative and is resolved against the Retrofit base URL; client id and language
     * go as headers, version and platform details as query parameters.
     */
    @GET("v1/sdk-configs")
    @Nullable
    Object getConfiguration(
            @Header("X-League-Client-Id") @NotNull String clientId,
            @Header("Accept-Language") @NotNull String acceptLanguage,
            @Query("sdkVersion") @NotNull String sdkVersion,
            @Query("appVersion") @NotNull String appVersion,
            @Query("osVersion") @NotNull String osVersion,
            @Query("buildNumber") @NotNull String buildNumber,
            @Query("platform") @NotNull String platform,
            @NotNull Continuation<? super Outcome<ConfigResponseModel>> $completion);
}
