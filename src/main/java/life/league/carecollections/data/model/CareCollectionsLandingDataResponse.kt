/*
 * Holds one landing entry read from JSON; every property has a default, so an absent key yields ""
 * or an empty list.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "topics" fills associatedTopics; every other key matches its property name.
 */
@JsonClass(generateAdapter = true)
public data class CareCollectionsLandingDataResponse(
    @Json(name = "id") public val id: String = "",
    @Json(name = "type") public val type: String = "",
    @Json(name = "title") public val title: String = "",
    @Json(name = "url") public val url: String = "",
    @Json(name = "image") public val image: String = "",
    @Json(name = "typeformUrl") public val typeformUrl: String = "",
    @Json(name = "topic") public val topic: String = "",
    @Json(name = "topics") public val associatedTopics: List<CareCollectionTopic> = emptyList(),
)
