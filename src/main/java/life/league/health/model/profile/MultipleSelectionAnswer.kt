/*
 * Holds one answer option of a multiple-selection profile question, read from JSON by a generated
 * Moshi adapter and storable through Java serialization; two flags are derived from the properties
 * list at construction.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MultipleSelectionAnswer(
    val id: String,
    val text: String = "",
    val description: String = "",
    var value: String = "",
    @Json(name = "is_user_preference") val isUserPreference: Boolean = false,
    @Json(name = "preference_tags") val tags: List<String> = emptyList(),
    val properties: List<String> = emptyList()
) : Serializable {
    /**
     * Both flags are transient, so Java serialization skips them and they are recomputed from
     * properties.
     */
    @Transient
    val doesClearOtherOptions = properties.contains(CLEAR_OTHER_OPTIONS)
    @Transient
    val isInputType = properties.contains(INPUT_TYPE)

    // Rebuilds the instance after Java deserialization so the derived flags are computed again.
    private fun readResolve(): Any = copy()

    companion object {
        const val CLEAR_OTHER_OPTIONS = "clear_other_options"
        const val INPUT_TYPE = "input_type"
    }
}
