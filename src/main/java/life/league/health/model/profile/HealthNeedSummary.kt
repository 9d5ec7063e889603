/*
 * Holds a summary's hero image id, title, content and two nullable lists, and sorts health needs
 * by rank and care collections by order in place whenever an instance is built.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthNeedSummary(
        @Json(name = "hero_image_id")
        val heroImageId: String = "",
        val title: String = "",
        val content: String = "",
        @Json(name = "health_needs")
        val healthNeeds: MutableList<HealthNeed>? = mutableListOf(),
        @Json(name = "care_collections")
        val careCollections: MutableList<CareCollection>? = mutableListOf<CareCollection>(),
) : Serializable {

    init {
        // Null lists are left as null, and lists of zero or one item skip sorting.
        healthNeeds?.let {
            if (it.size > 1) it.sortWith(compareBy { it.rank })
        }
        careCollections?.let {
            if (it.size > 1) it.sortWith(compareBy { it.order })
        }
    }

    fun showCareCollections(): Boolean = !careCollections.isNullOrEmpty()
}
