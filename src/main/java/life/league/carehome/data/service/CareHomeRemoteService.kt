/*
 * Declares the Retrofit GET calls for the care home: a quick action sub menu, landing URLs and
 * care providers. Each is a suspend function whose result comes wrapped in Outcome.
 */
package life.league.carehome.data.service

import life.league.carehome.data.api.response.LandingUrlsResponse
import life.league.carehome.data.model.CareProvidersDataResponse
import life.league.carehome.data.model.QuickActionsDataResponse
import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The header name is private to this file and used by getLandingUrls.
 */
private const val X_TENANT_ID_TOKEN_HEADER = "X-Tenant-ID-Token"

interface CareHomeRemoteService {

    /**
     * sub_menu=true is fixed in the relative URL, and tenantUserUid fills the {id} segment.
     */
    @GET("/v1/quick-actions/{id}?sub_menu=true")
    suspend fun getQuickActionsSubMenu(
        @Path("id") tenantUserUid: String,
    ): Outcome<QuickActionsDataResponse>

    /**
     * Retrofit leaves out the header when the token is null and leaves out url_params when it is
     * null. partnerOrgId and urlType are always sent.
     */
    @GET("/v1/landing-urls")
    suspend fun getLandingUrls(
        @Header(X_TENANT_ID_TOKEN_HEADER) oldestMemberTenantIdToken: String?,
        @Query("partner_org_id") partnerOrgId: String,
        @Query("url_type") urlType: String,
        @Query("url_params") urlParams: String?,
    ): Outcome<LandingUrlsResponse>

    @GET("/v1/care-providers")
    suspend fun getCareProviders(): Outcome<CareProvidersDataResponse>
}
