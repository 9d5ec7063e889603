/*
 * Holds the editing state of one feature flag for a Compose screen: the flag with its value state,
 * and whether the last typed value parsed. fetchFeatureFlag loads the flag from the repository on
 * the dispatcher. setValue parses input by flag type and passes it to setFeatureFlag, which saves
 * and then reloads. clearOverride removes the local value and then reloads. fetchFeatureFlag must
 * run first, because the setters and clearOverride act only on the loaded flag.
 */
package life.league.core.internal.featureflags

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.security.InvalidParameterException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlagsRepository

internal class FeatureFlagDetailViewModel(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Null until fetchFeatureFlag finds a flag with the requested id, and set back to null when no
     * flag matches.
     */
    internal var featureFlag by mutableStateOf<FeatureFlagWithValueState<*>?>(null)

    /**
     * Reflects only whether the last string input parsed, not whether the save succeeded.
     */
    internal var isNewValueValid by mutableStateOf(true)

    /**
     * Unlike the String overload, a null or non-boolean flag throws to the caller instead of
     * marking the value invalid.
     */
    fun setValue(value: Boolean) {
        when (val currentFlag = featureFlag?.featureFlag) {
            is FeatureFlag.BooleanFeatureFlag -> setFeatureFlag(currentFlag, value)
            else -> throw InvalidParameterException(
                "Attempt to set boolean value to a null or non boolean type feature flag."
            )
        }
    }

    /**
     * A parse failure, such as "abc" on a Long flag, or a null flag is caught, so nothing is
     * saved. toBoolean never throws: any text other than "true", ignoring case, saves false.
     */
    fun setValue(value: String) = try {
        when (val currentFlag = featureFlag?.featureFlag) {
            is FeatureFlag.BooleanFeatureFlag -> setFeatureFlag(currentFlag, value.toBoolean())
            is FeatureFlag.DoubleFeatureFlag -> setFeatureFlag(currentFlag, value.toDouble())
            is FeatureFlag.LongFeatureFlag -> setFeatureFlag(currentFlag, value.toLong())
            is FeatureFlag.StringFeatureFlag -> setFeatureFlag(currentFlag, value)
            null -> throw InvalidParameterException("Attempt to set value on a null feature flag.")
        }
        // Set as soon as the save is launched, before it has run.
        isNewValueValid = true
    } catch (exception: Throwable) {
        isNewValueValid = false
    }

    private fun <T> setFeatureFlag(featureFlag: FeatureFlag<T>, value: T) {
        // Saving and reloading happen in one coroutine, so the reload sees the saved value.
        viewModelScope.launch(dispatcher) {
            featureFlagsRepository.save(featureFlag, value)
            fetchFeatureFlag(featureFlag.id)
        }
    }

    fun clearOverride() {
        viewModelScope.launch(dispatcher) {
            featureFlag?.featureFlag?.let {
                featureFlagsRepository.clearLocalValue(it)
                fetchFeatureFlag(it.id)
            }
        }
    }

    fun fetchFeatureFlag(id: String) {
        viewModelScope.launch(dispatcher) {
            featureFlag = featureFlagsRepository.getFeatureFlags().firstOrNull {
                it.id == id
            }?.let { flag ->
                FeatureFlagWithValueState(
                    featureFlag = flag,
                    valueState = featureFlagsRepository.getValueState(flag)
                )
            }
        }
    }
}
