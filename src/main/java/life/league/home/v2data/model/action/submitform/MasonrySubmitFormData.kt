/*
 * Describes a form submission sent as a JSON:API object of type submit-form-request. The processor
 * id and the list of field requests are required, while the query-parameter map defaults to empty
 * and isBlocking defaults to null.
 */
package life.league.home.v2data.model.action.submitform

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryFormFieldRequest
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "submit-form-request")
@StabilityInferred(parameters = 0)
data class MasonrySubmitFormData(
  @field:Json(name = "formProcessorId")
  val formProcessorId: String,
  @field:Json(name = "fields")
  val formFields: List<MasonryFormFieldRequest>,
  @field:Json(name = "getNodeQueryParams")
  val apiParams: Map<String, Any> = emptyMap(),
  @field:Json(name = "isBlocking")
  val isBlocking: Boolean? = null,
)
