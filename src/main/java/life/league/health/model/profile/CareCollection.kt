/*
 * Holds a care collection's id, text fields, image, order (default -1) and nested topic, every
 * field defaulted, as Serializable data.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CareCollection(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val recommendationTag: String = "",
    val image: String = "",
    val order: Int = -1,
    val topic: CareCollectionTopic = CareCollectionTopic()
) : Serializable
