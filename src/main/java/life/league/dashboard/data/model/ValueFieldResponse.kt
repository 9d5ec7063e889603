/*
 * Holds one value field decoded from JSON: type and key name are required, while placeholder copy,
 * unit, label, hint, bounds and options have defaults.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueFieldResponse(
    val fieldType: String,

    val placeholderCopy: String = "",

    val fieldKeyName: String,

    val fieldLabel: String? = null,

    val hint: String? = null,

    val unit: String = "",

    val min: Float? = null,
    val max: Float? = null,

    val options: List<ValueOptionResponse>? = emptyList(),
)
