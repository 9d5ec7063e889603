/*
 * Request body for a radio-group form field, read and written by Moshi through
 * MasonryRadioGroupFormFieldRequestJsonAdapter. nodeType defaults to RADIO_GROUP, so callers
 * supply only nodeId, formFieldId and a value that may be null.
 */
package life.league.home.v2data.model.node.component.radiogroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryFormFieldRequest

@JsonClass(generateAdapter = true)
data class MasonryRadioGroupFormFieldRequest(
    @Json(name = "nodeId")
    override val nodeId: String,
    @Json(name = "formFieldId")
    override val formFieldId: String,
    @Json(name = "nodeType")
    override val nodeType: MasonryFormFieldRequest.FormFieldNode = MasonryFormFieldRequest.FormFieldNode.RADIO_GROUP,
    @Json(name = "value")
    override val value: String?
) : MasonryFormFieldRequest
