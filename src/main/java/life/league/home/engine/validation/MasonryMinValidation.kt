/*
 * Validation named "min": only a String that parses as a Float at or above min passes.
 */
package life.league.home.engine.validation

import life.league.masonry.ux.engine.validation.MasonryEngineValidation
import life.league.masonry.ux.engine.validation.MasonryEngineValidationData

class MasonryMinValidation :
    MasonryEngineValidation<MasonryMinValidation.ValidationData>() {

    data class ValidationData(
        val min: Float,
    ) : MasonryEngineValidationData

    override val validationName: String = "min"
    override val validationDataType = ValidationData::class

    /**
     * A string that can't be parsed gives null and falls to false. With min 1, "1" and "2.5" pass,
     * while "0.9" and a numeric non-String value fail.
     */
    override fun validate(
        validationData: ValidationData,
        value: Any?,
    ): Boolean =
        value is String &&
            (
                value.toFloatOrNull()?.let { it >= validationData.min }
                    ?: false
            )
}
