/*
 * Registers a fixed set of six field validations (max, min, pattern, required, min length and max
 * length) with the injected MasonryEngineValidationController. Each validation is a new instance
 * created when register runs.
 */
package life.league.home.engine.defaults

import life.league.home.engine.validation.MasonryMaxLengthValidation
import life.league.home.engine.validation.MasonryMaxValidation
import life.league.home.engine.validation.MasonryMinLengthValidation
import life.league.home.engine.validation.MasonryMinValidation
import life.league.home.engine.validation.MasonryPatternValidation
import life.league.home.engine.validation.MasonryRequiredValidation
import life.league.masonry.ux.engine.validation.MasonryEngineValidationController

class MasonryDefaultValidations(
    private val validationController: MasonryEngineValidationController,
) {
    fun register() {
        // Unlike the renderer and action registrations, these calls pass only the validation
        // object, with no group or key string.
        validationController.apply {
            register(MasonryMaxValidation())
            register(MasonryMinValidation())
            register(MasonryPatternValidation())
            register(MasonryRequiredValidation())
            register(MasonryMinLengthValidation())
            register(MasonryMaxLengthValidation())
        }
    }
}
