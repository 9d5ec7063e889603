/*
 * Text input form field request implementing MasonryFormFieldRequest, serialized by a generated
 * Moshi adapter; nodeType defaults to TEXT_INPUT, so callers supply only nodeId, formFieldId and a
 * value that may be null.
 */
package life.league.home.v2data.model.node.component.textinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.home.v2data.model.node.MasonryFormFieldRequest

@JsonClass(generateAdapter = true)
data class MasonryTextInputFormFieldRequest(
    @Json(name = "nodeId")
    override val nodeId: String,
    @Json(name = "formFieldId")
    override val formFieldId: String,
    @Json(name = "nodeType")
    override val nodeType: MasonryFormFieldRequest.FormFieldNode = MasonryFormFieldRequest.FormFieldNode.TEXT_INPUT,
    @Json(name = "value")
    override val value: String?
) : MasonryFormFieldRequest
