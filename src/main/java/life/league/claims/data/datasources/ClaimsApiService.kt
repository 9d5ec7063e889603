/*
 * Declares the Retrofit claims endpoints under the v1 and v2 path prefixes, plus a nested helper
 * that builds absolute download URLs. Typed results come back wrapped in Outcome. The two
 * file-metadata calls return a raw Response<Unit>, so only their status and headers carry
 * information. UrlBuilder draws on the companion constants so that built download URLs line up
 * with the annotated routes.
 */
package life.league.claims.data.datasources

import android.net.Uri
import java.util.Date
import life.league.claims.data.models.claimsdetail.ClaimDetailsResponse
import life.league.claims.data.models.claimsfilters.ClaimsFiltersDataModel
import life.league.claims.data.models.claimsfiltersv2.ClaimsFiltersDataModelV2
import life.league.claims.data.models.claimssearch.ClaimsSearchDataModel
import life.league.claims.data.models.claimssearch.ClaimsSearchRequest
import life.league.claims.data.models.claimssummary.ClaimsResponse
import life.league.claims.data.models.claimssummary.ClaimsSummaryResponse
import life.league.claims.utils.DownloadEobUrlBuilder
import life.league.core.util.DateUtils.getISO8601DateString
import life.league.networking.callback.Outcome
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ClaimsApiService {
    @GET("$CLAIMS_API_VERSION/claims-filters")
    suspend fun fetchClaimsFilters(): Outcome<ClaimsFiltersDataModel>

    @GET("$CLAIMS_API_VERSION_V2/claims-filters")
    suspend fun fetchClaimsFiltersV2(): Outcome<ClaimsFiltersDataModelV2>

    @GET("$CLAIMS_API_VERSION/claims-summary")
    suspend fun fetchClaimsSummary(@QueryMap filters: Map<String, String>): Outcome<ClaimsSummaryResponse>

    /**
     * The literal path must stay equal to CLAIMS_DOWNLOAD_SUMMARY_PATH, which UrlBuilder uses for
     * the same file; change both together.
     */
    @GET("$CLAIMS_API_VERSION/claims-summary-file")
    suspend fun fetchDownloadClaimsMetaData(@QueryMap filters: Map<String, String>): Response<Unit>

    /**
     * Mirrors CLAIMS_DOWNLOAD_EOB_PATH; the id fills the single path segment that follows it.
     */
    @GET("$CLAIMS_API_VERSION/claim-eob-file/{claimId}")
    suspend fun fetchDownloadEobMetaData(@Path("claimId") claimId: String): Response<Unit>

    @GET("$CLAIMS_API_VERSION/claims")
    suspend fun fetchClaims(): Outcome<ClaimsResponse>

    /**
     * An overload of fetchClaims: passing a search body selects this POST search, while the
     * no-argument version does a plain GET listing.
     */
    @POST("$CLAIMS_API_VERSION/claims-searches")
    suspend fun fetchClaims(@Body searchRequest: ClaimsSearchRequest): Outcome<ClaimsSearchDataModel>

    @GET("$CLAIMS_API_VERSION/claims/{id}")
    suspend fun fetchClaimDetails(@Path("id") id: String): Outcome<ClaimDetailsResponse>

    class UrlBuilder {
        // Yields the base URL extended by v1/claims-summary-file, with ISO 8601 start and end
        // filters; Uri.Builder percent-encodes the bracketed keys and the values.
        fun getDownloadClaimsSummaryPath(
            baseUrl: String,
            startDate: Date,
            endDate: Date,
            claimType: String?
        ): String =
            Uri.parse(baseUrl)
                .buildUpon()
                .appendPath(CLAIMS_API_VERSION)
                .appendPath(CLAIMS_DOWNLOAD_SUMMARY_PATH)
                .appendQueryParameter("filter[startDate]", getISO8601DateString(startDate))
                .appendQueryParameter("filter[endDate]", getISO8601DateString(endDate))
                .also { uriBuilder ->
                    claimType?.let {
                        // A null claimType leaves the filter out entirely rather than sending an
                        // empty value.
                        uriBuilder.appendQueryParameter("filter[claimType]", it)
                    }
                }
                .build()
                .toString()

        fun getDownloadEobPath(baseUrl: String, claimId: String): String =
            DownloadEobUrlBuilder().construct(baseUrl) {
                // appendPath encodes claimId as one segment, so any slash in it is escaped.
                appendPath(claimId)
            }
    }

    companion object {
        const val CLAIMS_API_VERSION = "v1"
        const val CLAIMS_API_VERSION_V2 = "v2"
        const val CLAIMS_DOWNLOAD_EOB_PATH = "claim-eob-file"
        /**
         * Private because only UrlBuilder needs it.
         */
        private const val CLAIMS_DOWNLOAD_SUMMARY_PATH = "claims-summary-file"
    }
}
