/*
 * Validation named "minLength": a String passes when its length is at least minLength, and a
 * Collection passes when its size is. Every other value, null included, fails.
 */
package life.league.home.engine.validation

import life.league.masonry.ux.engine.validation.MasonryEngineValidation
import life.league.masonry.ux.engine.validation.MasonryEngineValidationData

class MasonryMinLengthValidation : MasonryEngineValidation<MasonryMinLengthValidation.ValidationData>() {

    data class ValidationData(
        val minLength: Int,
    ) : MasonryEngineValidationData

    override val validationName = "minLength"
    override val validationDataType = ValidationData::class

    override fun validate(validationData: ValidationData, value: Any?): Boolean {
        // The bound is inclusive, so with minLength 2 "ab" passes and "a" fails. With minLength 0
        // an empty string passes, but null still fails.
        return when (value) {
            is String -> value.length >= validationData.minLength
            is Collection<*> -> value.size >= validationData.minLength
            else -> false
        }
    }
}
