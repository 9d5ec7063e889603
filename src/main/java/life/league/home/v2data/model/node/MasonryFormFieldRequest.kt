/*
 * Turns a form field's UI state into a typed request for one of four input kinds. The Factory
 * matches the state's nodeType string against the FormFieldNode type values. It then casts the
 * state's value to that kind's value class and copies nodeId, the given formFieldId and the value
 * into the matching request class. An unrecognised type or a mismatched value yields null instead
 * of a request.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.engine.node.checkboxgroup.MasonryCheckboxGroupValue
import life.league.home.engine.node.radiogroup.MasonryRadioGroupValue
import life.league.home.engine.node.selectinput.MasonrySelectInputValue
import life.league.home.engine.node.textinput.MasonryTextInputValue
import life.league.home.v2data.model.node.component.checkboxgroup.MasonryCheckboxGroupFormFieldRequest
import life.league.home.v2data.model.node.component.radiogroup.MasonryRadioGroupFormFieldRequest
import life.league.home.v2data.model.node.component.selectinput.MasonrySelectInputFormFieldRequest
import life.league.home.v2data.model.node.component.textinput.MasonryTextInputFormFieldRequest
import life.league.home.v2domain.model.properties.toFormFieldPayloadValue
import life.league.masonry.ux.engine.state.MasonryFormFieldState

interface MasonryFormFieldRequest {
  val formFieldId: String
  val nodeId: String
  val nodeType: FormFieldNode
  val value: Any?

  @JsonClass(generateAdapter = false)
  enum class FormFieldNode(val type: String) {
    // Each type string equals its @Json name, so the text matched in create is the same text used
    // when the enum is serialized.
    @Json(name = "textInput") TEXT_INPUT("textInput"),
    @Json(name = "radioGroup") RADIO_GROUP("radioGroup"),
    @Json(name = "selectInput") SELECT_INPUT("selectInput"),
    @Json(name = "checkboxGroup") CHECKBOX_GROUP("checkboxGroup")
  }

  companion object Factory {
    internal fun create(formFieldId: String, state: MasonryFormFieldState): MasonryFormFieldRequest? {
      // Example: nodeType "radioGroup" selects RADIO_GROUP, while a string with no matching entry
      // returns null at once.
      val node = FormFieldNode.entries.firstOrNull { it.type == state.nodeType } ?: return null
      return when(node) {
        // Only the text input value is reshaped with toFormFieldPayloadValue; the other three
        // kinds pass their wrapped value through unchanged. A failed as? cast makes the branch
        // yield null rather than throw.
        FormFieldNode.TEXT_INPUT -> {
          (state.value as? MasonryTextInputValue)?.let {
            MasonryTextInputFormFieldRequest(
              nodeId = state.nodeId,
              formFieldId = formFieldId,
              value = it.toFormFieldPayloadValue()
            )
          }
        }
        FormFieldNode.RADIO_GROUP -> {
          (state.value as? MasonryRadioGroupValue)?.let {
            MasonryRadioGroupFormFieldRequest(
              nodeId = state.nodeId,
              formFieldId = formFieldId,
              value = it.value
            )
          }
        }
        FormFieldNode.SELECT_INPUT -> {
          (state.value as? MasonrySelectInputValue)?.let {
            MasonrySelectInputFormFieldRequest(
              nodeId = state.nodeId,
              formFieldId = formFieldId,
              value = it.value
            )
          }
        }
        FormFieldNode.CHECKBOX_GROUP -> {
          (state.value as? MasonryCheckboxGroupValue)?.let {
            MasonryCheckboxGroupFormFieldRequest(
              nodeId = state.nodeId,
              formFieldId = formFieldId,
              value = it.value
            )
          }
        }
      }
    }
  }
}
