package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

/**
 * Defaults let the JSON omit id, componentType and componentStorageSources; componentAttributes
 * has none, so it must be present.
 */
@JsonClass(generateAdapter = true)
data class InputMultiSelectComponent(
  override val id: String? = "",
  override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.INPUT_MULTIPLE_SELECT,
  override val componentStorageSources: List<Any>? = null,
  override val componentAttributes: InputMultiSelectComponentAttributes
) : ActivityToolboxInputComponent {


  /**
   * A null id or altText becomes an empty string, and the answer options keep their order.
   */
  override fun toDomain(): life.league.zendedex.activities.activityToolbox.domain.models.components.InputMultiSelectComponent {
    return life.league.zendedex.activities.activityToolbox.domain.models.components.InputMultiSelectComponent(
      storageSources = this.componentStorageSources,
      componentId = this.id ?: "",
      altText = this.componentAttributes.altText ?: "",
      answer = this.componentAttributes.answerOptions.map { it.toDomain() },
      validation = this.componentAttributes.validation.toDomain(),
      showAsDropdown = this.componentAttributes.displayAsDropdown
    )
  }

  companion object {
    /**
     * Only options whose isSelected is exactly true are kept, so a null isSelected drops that
     * option. componentType takes its default, INPUT_MULTIPLE_SELECT. showAsDropdown is not passed
     * back, so displayAsDropdown takes its own default.
     */
    fun fromDomain(input: life.league.zendedex.activities.activityToolbox.domain.models.components.InputMultiSelectComponent): InputMultiSelectComponent {
      return InputMultiSelectComponent(
        id = input.componentId,
        componentStorageSources = input.storageSources,
        componentAttributes =  InputMultiSelectComponentAttributes(
          altText = input.altText,
          answerOptions = input.answer.filter { it.isSelected == true }.map { InputMultiSelectComponentAttributes.AnswerOptions.fromDomain(it) },
          validation = InputMultiSelectComponentAttributes.Validation(
            minimumSelectionRequired = input.validation.minimumSelectionRequired,
            maximumSelectionRequired = input.validation.maximumSelectionRequired,
            required = input.validation.required,
            editable = input.validation.editable,
            customWarning = input.validation.customWarning
          )
        )
      )
    }
  }
}
