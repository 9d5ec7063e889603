/*
 * Request model for a checkbox group form field, holding node and field IDs and a list of string
 * values, with nodeType defaulting to CHECKBOX_GROUP and a Moshi adapter generated for it.
 */
package life.league.home.v2data.model.node.component.checkboxgroup

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryFormFieldRequest
import life.league.home.v2data.model.node.MasonryFormFieldRequest.FormFieldNode

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MasonryCheckboxGroupFormFieldRequest(
    @Json(name = "nodeId")
    override val nodeId: String,

    @Json(name = "formFieldId")
    override val formFieldId: String,

    @Json(name = "nodeType")
    override val nodeType: FormFieldNode = FormFieldNode.CHECKBOX_GROUP,

    @Json(name = "value")
    override val value: List<String>
) : MasonryFormFieldRequest
