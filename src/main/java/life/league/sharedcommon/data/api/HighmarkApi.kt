/*
 * Declares two suspend Retrofit GET calls that place a String id into the path and wrap the parsed
 * body in an Outcome.
 */
package life.league.sharedcommon.data.api

import life.league.networking.callback.Outcome
import life.league.sharedcommon.data.models.ContentMappingResponse
import life.league.sharedcommon.masonry.widgets.claimsbanner.ClaimsDisclaimerBannerResponse
import retrofit2.http.GET
import retrofit2.http.Path

/** The app's own REST calls (Retrofit). HighmarkApi.java is its compiled form. */
interface HighmarkApi {
    /**
     * For example, a contentId of "abc" requests v1/content-mapping/abc, relative to the base URL.
     */
    @GET("v1/content-mapping/{contentId}")
    suspend fun getContentMapping(@Path("contentId") contentId: String): Outcome<ContentMappingResponse>

    @GET("v1/claims-banners/{claimsId}")
    suspend fun getClaimsDisclaimerBanner(@Path("claimsId") claimsId: String): Outcome<ClaimsDisclaimerBannerResponse>
}
