/*
 * Declares assessment socket request payloads as data classes. Each one fixes its message type
 * through the MessageRequest constructor and maps its id to a JSON name with Moshi annotations.
 */
package life.league.health.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.socket.MessageRequest

class AssessmentsApiInterface {
    @JsonClass(generateAdapter = true)
    data class CompleteOnboarding(
        @Json(name = "module_id") val id: String,
    ): MessageRequest("set_health_profile_module_onboarding_complete")

    @JsonClass(generateAdapter = true)
    data class ExitAssessment(
        @Json(name = "module_id") val id: String,
    ): MessageRequest("exit_assessment")

    /**
     * Unlike the other two classes, this id is written as "id", not "module_id".
     */
    @JsonClass(generateAdapter = true)
    data class GetHealthProfileModule(
        @Json(name = "id") val id: String,
    ): MessageRequest("get_health_profile_module")
}
