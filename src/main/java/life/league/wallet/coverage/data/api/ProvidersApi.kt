/*
 * Declares the provider-services flow contract and the request sent over the socket.
 */
package life.league.wallet.coverage.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.coroutines.flow.Flow

import life.league.networking.callback.Outcome
import life.league.networking.socket.MessageRequest
import life.league.wallet.coverage.data.model.GetProviderServicesResponse

interface ProvidersApi {
    fun getProviderServices(userBenefitId: String): Flow<Outcome<GetProviderServicesResponse>>

    /**
     * Serialized with the key user_benefit_id, under message type get_provider_services.
     */
    @JsonClass(generateAdapter = true)
    data class GetProviderServicesRequest(
        @Json(name = "user_benefit_id")
        val userBenefitId: String
    ) : MessageRequest("get_provider_services")
}
