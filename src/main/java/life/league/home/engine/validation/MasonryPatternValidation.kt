/*
 * Validation named "pattern": a String passes when the regex finds a match anywhere in it.
 * Non-strings fail, and a pattern that cannot be compiled is logged and also fails.
 */
package life.league.home.engine.validation

import life.league.home.logger.MasonryLogger
import life.league.masonry.ux.engine.validation.MasonryEngineValidation
import life.league.masonry.ux.engine.validation.MasonryEngineValidationData

class MasonryPatternValidation : MasonryEngineValidation<MasonryPatternValidation.ValidationData>() {

    data class ValidationData(
        val pattern: String,
    ) : MasonryEngineValidationData

    override val validationName = "pattern"
    override val validationDataType = ValidationData::class

    override fun validate(validationData: ValidationData, value: Any?): Boolean {
        if (value is String) {
            try {
                // containsMatchIn matches a substring, so the pattern needs ^ and $ to require the
                // whole value. The regex is compiled again on each call.
                return validationData.pattern.toRegex().containsMatchIn(value)
            } catch (e: Exception) {
                MasonryLogger.e("MasonryPatternValidation", "Pattern validation error for pattern: ${validationData.pattern}", e)
            }
        }
        return false
    }
}
