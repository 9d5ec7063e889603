/*
 * Holds one care collection topic; every property has a default, so JSON that lacks any of them
 * still decodes.
 */
package life.league.health.model.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import java.io.Serializable

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class CareCollectionTopic(
    val id: String = "",
    val title: String = "",
    val order: Int = -1,
    val icon: String = "",
): Serializable
