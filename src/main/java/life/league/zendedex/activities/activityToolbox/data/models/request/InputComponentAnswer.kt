package life.league.zendedex.activities.activityToolbox.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

/**
 * Represents an answer request schema to the health service.
 *
 * In essence, a request model is going to look like some specific changes that we need to make to look like the model
 * that the service will accept as a "toolbox-interaction-hub-request".
 *
 * The [InputComponentAnswer] serves as a one level removed representation, the person using it just needs to know which
 * activities and components to target. We handle all of the mapping between the meta data capture in the domain and the
 * actual inputs.
 */
@JsonApiObject(type = "toolbox-interaction-hub-request")
@JsonClass(generateAdapter = true)
data class InputComponentAnswer(
    @Json(name = "id")
    val userHealthActivityId: String,
    val userHealthCampaignId: String,
    @Json(name = "components")
    val answeredComponents: List<ActivityToolboxComponentAnswer>,
    val skippedComponents: List<Any?> = emptyList(),
    val completedActivity: Boolean,
)
