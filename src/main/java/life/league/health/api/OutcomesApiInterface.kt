package life.league.health.api

import com.squareup.moshi.Json
import life.league.networking.socket.MessageRequest

/**
 * Typed request bodies of the outcomes screen, sent as AssessmentsApiInterface's are.
 */
class OutcomesApiInterface {
    data class GetOutcome(
        @Json(name = "module_id") val id: String,
    ) : MessageRequest("get_health_profile_module_outcomes")
}
