/*
 * Validation named "max": only a String that parses as a Float no greater than max passes.
 */
package life.league.home.engine.validation

import life.league.masonry.ux.engine.validation.MasonryEngineValidation
import life.league.masonry.ux.engine.validation.MasonryEngineValidationData

class MasonryMaxValidation :
    MasonryEngineValidation<MasonryMaxValidation.ValidationData>() {

    data class ValidationData(
        val max: Float,
    ) : MasonryEngineValidationData

    override val validationName = "max"
    override val validationDataType = ValidationData::class

    /**
     * Numbers, null and unparsable strings all fail, so with max 10 "10" passes while "10.5" and
     * "abc" fail.
     */
    override fun validate(
        validationData: ValidationData,
        value: Any?,
    ): Boolean = value is String && (value.toFloatOrNull()?.let { it <= validationData.max } ?: false)
}
