/*
 * Carries one select-input answer as a MasonryFormFieldRequest: the node, the form field and the
 * chosen value. When nodeType is absent it defaults to SELECT_INPUT.
 */
package life.league.home.v2data.model.node.component.selectinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryFormFieldRequest
import life.league.home.v2data.model.node.MasonryFormFieldRequest.FormFieldNode

/**
 * value is nullable and has no default, so a request can state that nothing is selected.
 */
@JsonClass(generateAdapter = true)
data class MasonrySelectInputFormFieldRequest(
    @Json(name = "nodeId")
    override val nodeId: String,
    @Json(name = "formFieldId")
    override val formFieldId: String,
    @Json(name = "nodeType")
    override val nodeType: FormFieldNode = FormFieldNode.SELECT_INPUT,
    @Json(name = "value")
    override val value: String?,
) : MasonryFormFieldRequest
