/*
 * Abstract base for input components, generic over the value type they accept. Subclasses check
 * and store incoming input, validate their whole state, and say whether they can be edited.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

import life.league.core.util.StringProvider
import life.league.zendedex.activities.activityToolbox.ActivityToolbox

abstract class ActivityToolboxInputComponent<InputT>(
    id: String, type: ComponentType
) : ActivityToolboxComponent(id, type) {
    abstract val storageSources: List<Any>?

    abstract fun validateInputAndUpdate(input: InputT): ValidationResult

    abstract fun validateComponent(): ValidationResult

    abstract val editable: Boolean

    /**
     * This is a getter, so the provider is read from ActivityToolbox.component on every access
     * instead of being stored in the object.
     */
    val stringProvider: StringProvider get() = ActivityToolbox.component.stringProvider
}
