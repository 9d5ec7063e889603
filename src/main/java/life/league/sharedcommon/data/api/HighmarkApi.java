/*
 * Declares two Retrofit GET endpoints, each written as a Kotlin suspend function: the trailing
 * Continuation carries the coroutine, and the Object return holds either the result or the
 * suspension marker. Results arrive wrapped in an Outcome.
 */
package life.league.sharedcommon.data.api;

import kotlin.coroutines.Continuation;

import life.league.networking.callback.Outcome;
import life.league.sharedcommon.data.models.ContentMappingResponse;
import life.league.sharedcommon.masonry.widgets.claimsbanner.ClaimsDisclaimerBannerResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface HighmarkApi {

    /**
     * The contentId value is substituted into the path, so "abc" requests v1/content-mapping/abc
     * relative to the client's base URL.
     */
    @GET("v1/content-mapping/{contentId}")
    @Nullable
    Object getContentMapping(
        @Path("contentId") @NotNull String contentId,
        @NotNull Continuation<? super Outcome<ContentMappingResponse>> continuation
    );

    /**
     * Follows the same suspend pattern as getContentMapping, with claimsId filling the path
     * segment.
     */
    @GET("v1/claims-banners/{claimsId}")
    @Nullable
    Object getClaimsDisclaimerBanner(
        @Path("claimsId") @NotNull String claimsId,
        @NotNull Continuation<? super Outcome<ClaimsDisclaimerBannerResponse>> cont
    );

}
