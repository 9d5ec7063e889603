/*
 * Validation named "required": when required is false every value passes. Otherwise only a
 * non-empty String or Collection passes, and null or any other type fails.
 */
package life.league.home.engine.validation

import life.league.masonry.ux.engine.validation.MasonryEngineValidation
import life.league.masonry.ux.engine.validation.MasonryEngineValidationData

class MasonryRequiredValidation :
    MasonryEngineValidation<MasonryRequiredValidation.ValidationData>() {

    data class ValidationData(
        val required: Boolean,
    ) : MasonryEngineValidationData

    override val validationName = "required"
    override val validationDataType = ValidationData::class

    override fun validate(
        validationData: ValidationData,
        value: Any?,
    ): Boolean =
        !validationData.required ||
            when (value) {
                is String -> value.isNotEmpty()
                is Collection<*> -> value.isNotEmpty()
                else -> false
            }
}
