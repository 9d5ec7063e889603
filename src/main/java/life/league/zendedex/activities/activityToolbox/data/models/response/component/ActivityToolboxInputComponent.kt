/*
 * Marks data-layer components that carry componentStorageSources and converts domain input
 * components back into their data-layer form. fromDomain tests the runtime type of the domain
 * component against each known domain class in turn and delegates to the matching data class's own
 * fromDomain.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import life.league.zendedex.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent as DomainActivityToolboxInputComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent as DomainInputDateComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDecimalComponent as DomainInputDecimalComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent as DomainInputHeightComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputIntegerComponent as DomainInputIntegerComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputMultiSelectComponent as DomainInputMultiSelectComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputStringComponent as DomainInputStringComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputWeightComponent as DomainInputWeightComponent
import life.league.zendedex.activities.activityToolbox.domain.models.components.ProgressTrackingComponent as DomainProgressTrackingComponent

interface ActivityToolboxInputComponent : ActivityToolboxComponent {
    val componentStorageSources: List<Any>?

    companion object {
        // The return type is the broader ActivityToolboxComponent, not this interface. Checks run
        // top to bottom and the first match wins, so if one listed domain class ever extends
        // another, the subclass check must come first.
        fun fromDomain(
            input: DomainActivityToolboxInputComponent<*>
        ): ActivityToolboxComponent? {
            return when {
                input is DomainInputDateComponent -> InputDateComponent.fromDomain(input)
                input is DomainInputDecimalComponent -> InputDecimalComponent.fromDomain(
                    input
                )
                input is DomainInputIntegerComponent -> InputIntegerComponent.fromDomain(
                    input
                )
                input is DomainInputMultiSelectComponent -> InputMultiSelectComponent.fromDomain(
                    input
                )
                input is DomainInputStringComponent -> InputStringComponent.fromDomain(input)
                input is DomainInputWeightComponent -> InputWeightComponent.fromDomain(input)
                input is DomainInputHeightComponent -> InputHeightComponent.fromDomain(input)
                // ProgressTrackingComponent is also converted through this entry point. Any other
                // domain input type reaches the else branch and yields null rather than throwing,
                // so callers must handle a missing result.
                input is DomainProgressTrackingComponent -> ProgressTrackingComponent.fromDomain(
                    input
                )
                else -> null
            }
        }
    }
}
