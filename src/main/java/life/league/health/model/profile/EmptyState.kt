/*
 * Holds the text, link and image fields of an empty state plus its completion points. Each field
 * defaults to an empty string or zero, uses a snake_case JSON name, and the class is
 * Java-serializable.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class EmptyState(val title: String = "", val content: String = "",@Json(name="content_two") val contentTwo:String = "", val caption: String = "", @Json(name="sub_title") val subTitle: String = "", @Json(name="action_title") val actionTitle: String = "", @Json(name="action_url") val actionUrl: String = "", @Json(name="learn_more_title") val learnMoreTitle: String = "", @Json(name="learn_more_url") val learnMoreUrl: String = "", @Json(name="image_id") val imageId: String = "", @Json(name="completion_points") val completionPoints: Int = 0): java.io.Serializable
