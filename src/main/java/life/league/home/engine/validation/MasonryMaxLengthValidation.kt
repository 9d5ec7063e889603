/*
 * Validation named "maxLength": a String passes when its character count is at most maxLength, and
 * a Collection passes when its size is. Any other value, null included, fails.
 */
package life.league.home.engine.validation

import life.league.masonry.ux.engine.validation.MasonryEngineValidation
import life.league.masonry.ux.engine.validation.MasonryEngineValidationData

class MasonryMaxLengthValidation : MasonryEngineValidation<MasonryMaxLengthValidation.ValidationData>() {

    data class ValidationData(
        val maxLength: Int,
    ) : MasonryEngineValidationData

    override val validationName = "maxLength"
    override val validationDataType = ValidationData::class

    override fun validate(validationData: ValidationData, value: Any?): Boolean {
        // The bound is inclusive, so with maxLength 3 "abc" passes and "abcd" fails.
        return when (value) {
            is String -> value.length <= validationData.maxLength
            is Collection<*> -> value.size <= validationData.maxLength
            else -> false
        }
    }
}
