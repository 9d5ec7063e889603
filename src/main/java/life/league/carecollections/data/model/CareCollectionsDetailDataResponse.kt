/*
 * Holds a care collection's id, title, image and description plus its solutions list. Missing
 * values default to empty strings and an empty list.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareCollectionsDetailDataResponse(
	@Json(name = "id")
	val id: String = "",

	@Json(name = "title")
	val title: String = "",

	@Json(name = "image")
	val image: String = "",

	@Json(name = "description")
	val description: String = "",

	@Json(name = "solutions")
	val solutions: List<CareCollectionsSolutionsResponse> = listOf()
)
