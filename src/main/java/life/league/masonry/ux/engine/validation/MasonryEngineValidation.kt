/*
 * Runs a subclass's validate against data given as an already typed object, a JSON string or a
 * key/value map, first turning the latter two into ValidationData via Moshi and
 * validationDataType. Each path returns false instead of throwing when the data is of the wrong
 * type, cannot be decoded or decodes to null, and logs the error. Subclasses supply validate,
 * validationName and validationDataType, while MasonryEngineValidationController picks a
 * validation by name and calls the matching performValidation.
 */
package life.league.masonry.ux.engine.validation

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.reflect.KClass
import life.league.masonry.ux.engine.logger.MasonryEngineLogger

/**
 * Base class for ad-hoc input validation logic that is run against provided validation data,
 * given either directly, as json or as a key/value collection, and emits a pass/fail result.
 * Validations are looked up by their [validationName].
 */
abstract class MasonryEngineValidation<ValidationData: MasonryEngineValidationData> {
    abstract fun validate(validationData: ValidationData, extra: Any?): Boolean
    abstract val validationName : String
    abstract val validationDataType : KClass<ValidationData>
    internal fun performValidation(validationData: MasonryEngineValidationData, extra: Any?) : Boolean {
        validationData ?: return false

        return try {
            // The generic cast is erased at runtime, so data of the wrong subtype shows up as a
            // ClassCastException only once the subclass's validate receives it, which the catch
            // below turns into false.
            @Suppress("UNCHECKED_CAST")
            validate(validationData as ValidationData, extra)
        }
        catch (e: ClassCastException) {
            MasonryEngineLogger.e(TAG, "Error during validation", e)
            false
        }
    }

    internal fun performValidation(validationDataJson: String, extra: Any?) : Boolean {
        return try {
            // A new Moshi with the Kotlin reflection factory is built on each call; a null from
            // fromJson falls through to false.
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            (moshi.adapter(validationDataType.java)?.fromJson(validationDataJson) as? MasonryEngineValidationData)?.let {
                @Suppress("UNCHECKED_CAST")
                validate(it as ValidationData, extra)
            } ?: false
        }
        catch(e: Exception) {
            // Any exception, including malformed JSON, yields false rather than propagating.
            MasonryEngineLogger.e(TAG, "Error during validation", e)
            false
        }
    }

    internal fun performValidation(validationData: Map<String, Any?>, extra: Any?) : Boolean {
        return try {
            // fromJsonValue decodes the map as if it were a parsed JSON object, so keys must match
            // the property names of validationDataType.
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            (moshi.adapter(validationDataType.java)?.fromJsonValue(validationData) as? MasonryEngineValidationData)?.let {
                @Suppress("UNCHECKED_CAST")
                validate(it as ValidationData, extra)
            } ?: false
        }
        catch(e: Exception) {
            MasonryEngineLogger.e(TAG, "Error during validation", e)
            false
        }
    }

    private companion object {
        const val TAG = "MasonryEngineValidation"
    }
}
