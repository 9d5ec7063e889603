/*
 * Keeps validations keyed by name in a ConcurrentHashMap and routes each validate overload to the
 * matching performValidation. An unknown name returns true, so only registered validations can
 * fail.
 */
package life.league.masonry.ux.engine.validation

import java.util.concurrent.ConcurrentHashMap

/**
 * A controller responsible for storing and managing input validations that have been registered using [register].
 * Validations that are not registered always pass.
 */
class MasonryEngineValidationController {
    private val validationsMap : MutableMap<String, MasonryEngineValidation<*>> = ConcurrentHashMap()

    fun validate(validationName: String, validationData: MasonryEngineValidationData, extra: Any?) : Boolean {
        val validation = validationsMap[validationName]
        // The null from a missing name becomes true, while a registered validation's false is
        // returned as is.
        return validation?.performValidation(validationData, extra = extra) ?: true
    }

    fun validate(validationName: String, validationDataJson: String, extra: Any?) : Boolean {
        val validation = validationsMap[validationName]
        return validation?.performValidation(validationDataJson, extra = extra) ?: true
    }

    fun validate(validationName: String, validationData : Map<String, Any?>, extra : Any?) : Boolean {
        val validation = validationsMap[validationName]
        return validation?.performValidation(validationData, extra = extra) ?: true
    }

    fun <T : MasonryEngineValidationData> register(validation: MasonryEngineValidation<T>) {
        // Registering under a name that already exists replaces the earlier validation.
        validationsMap[validation.validationName] = validation
    }
}
