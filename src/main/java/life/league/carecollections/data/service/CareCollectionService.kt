/*
 * A Retrofit interface that declares the care collection endpoints as suspend calls returning
 * Outcome-wrapped responses. One call fetches a single collection's detail and the other fetches
 * the landing list.
 */
package life.league.carecollections.data.service

import life.league.carecollections.data.model.CareCollectionsDetailResponse
import life.league.carecollections.data.model.CareCollectionsLandingResponse
import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CareCollectionService {

    @GET("/v1/care-collections/{collectionId}")
    suspend fun getCareCollection(
        @Header(X_TENANT_ID_TOKEN_HEADER) token: String?,
        @Path("collectionId") collectionId: String
    ): Outcome<CareCollectionsDetailResponse>

    /**
     * The include query is fixed in the path, and each map entry is added as an extra query
     * parameter.
     */
    @GET("v1/care-collections?include=care-collections-topic")
    suspend fun getCareCollectionList(
        @QueryMap map: Map<String, String> = mapOf()
    ): Outcome<CareCollectionsLandingResponse>

    companion object {
        const val X_TENANT_ID_TOKEN_HEADER = "X-Tenant-ID-Token"
    }
}
