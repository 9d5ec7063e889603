/*
 * Represents a care-collections-topic JSON:API resource with an id, icon and title, each
 * defaulting to an empty string.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@[JsonClass(generateAdapter = true) JsonApiObject(type = "care-collections-topic")]
data class CareCollectionTopic(
    val id: String = "",
    val icon: String = "",
    val title: String = ""
)
