/*
 * Declares the data contract for activity toolboxes. It loads an activity's details either by
 * activity id alone or together with a campaign, and it submits answers along with a completion
 * flag. Every call suspends and reports its result through an Outcome.
 */
package life.league.zendedex.activities.activityToolbox.domain.repository

import life.league.zendedex.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.zendedex.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import life.league.networking.callback.Outcome

interface ActivityToolboxRepository {

    suspend fun getZendeDexActivityToolbox(activityId: String): Outcome<ActivityToolboxDetails>

    /**
     * The campaign overload defaults isPreview to true when the caller omits it. Because the
     * parameter is nullable, callers can also pass null explicitly.
     */
    suspend fun getZendeDexActivityToolbox(
        activityId: String,
        campaignId: String,
        isPreview: Boolean? = true
    ): Outcome<ActivityToolboxDetails>

    /**
     * Answers are sent as two separate lists, inputs and extraInputs, together with the isComplete
     * flag.
     */
    suspend fun sendAnswers(
        activityId: String,
        campaignId: String,
        inputs: List<ActivityToolboxInputComponent<*>>,
        extraInputs: List<ActivityToolboxInputComponent<*>>,
        isComplete: Boolean
    ): Outcome<Unit>
}
