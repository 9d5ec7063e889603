/*
 * Turns a height input response model into the domain model and back with fromDomain, and checks
 * that its validation comes back equal, custom warning included.
 */
package life.league.zendedex.activities.activityToolbox

import life.league.zendedex.activities.activityToolbox.data.models.response.component.InputHeightComponent
import life.league.zendedex.activities.activityToolbox.data.models.response.component.InputHeightComponentAttributes
import org.junit.Assert.assertEquals
import org.junit.Test

/** The activity toolbox's response models, turned into the domain's and back. */
class ActivityToolboxModelsTest {

    @Test
    fun aHeightInputWrittenBackFromTheDomainKeepsItsCustomWarning() {
        // The minimum, 100, and the maximum, 250, are passed by position; customWarning is the
        // field the round trip has to keep.
        val validation = InputHeightComponentAttributes.Validation(100f, 250f, required = true, editable = true, customWarning = "Enter your height")
        val height = InputHeightComponent(id = "c-1", componentAttributes = InputHeightComponentAttributes(
            unit = "cm", answer = null, altText = "Height", placeholder = "", validation = validation))
        assertEquals(validation, InputHeightComponent.fromDomain(height.toDomain()).componentAttributes.validation)
    }
}
