/*
 * Holds the subscriber demographics that arrive under the JSON key "demographics", exposed as
 * subscriberResponse.
 */
package life.league.healthservices.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
    public data class DemographicsResponse(
        /**
         * Subscriber demographics
         */
       @Json(name = "demographics")
        public val subscriberResponse: SubscriberResponse,
)
