/*
 * Decides whether to show an app rating prompt, keeping its inputs in a dedicated
 * SharedPreferences file: whether the prompt was viewed, whether a claim was submitted, and a
 * count of completed activities. Callers record events through the setters and the increment
 * method, then ask shouldShowRatingPrompt, which needs an unviewed prompt plus at least one
 * fulfilled condition.
 */
package life.league.core.util

import android.content.Context
import life.league.core.localdatasource.SharedPreferencesDataSource

class StoreRatingRepository(context: Context)  {
     companion object {
        private const val PREF_FILE = "life.league.preferences.rating"

        private const val KEY_RATING_PROMPT_VIEWED =
            "life.league.preferences.keys.rating.prompt.viewed"
        private const val KEY_NUM_HEALTH_JOURNEY_ACTIVITIES_COMPLETED =
            "life.league.preferences.keys.rating.number." + "health.goals.completed"
        private const val KEY_USER_SUBMITTED_CLAIM =
            "life.league.preferences.keys.user.submitted.claim"

        private const val CONDITION_HEALTH_JOURNEY_ACTIVITIES =
            "5+ Health Journey Activities Completed"
        private const val CONDITION_SUBMIT_CLAIM = "Claim Submitted"

        private const val NUM_HEALTH_JOURNEY_ACTIVITIES_TO_COMPLETE = 5

    }

    private val sharedPrefs = SharedPreferencesDataSource(context, PREF_FILE)

    fun shouldShowRatingPrompt(): Boolean {
        return !hasRatingPromptBeenViewed() && getConditionFulfilledToPromptForRating() != null
    }

    fun getConditionFulfilledToPromptForRating(): String? {
        // A submitted claim is checked first, so when both conditions hold the claim label is
        // returned.
        return when {
            hasUserSubmittedAClaim() -> CONDITION_SUBMIT_CLAIM
            hasCompletedEnoughZendeDexActivities() -> CONDITION_HEALTH_JOURNEY_ACTIVITIES
            else -> null
        }
    }

    fun setRatingPromptViewed(viewed: Boolean) {
        sharedPrefs.putBoolean(KEY_RATING_PROMPT_VIEWED, viewed)
    }

    fun setUserHasSubmittedAClaim() {
        sharedPrefs.putBoolean(KEY_USER_SUBMITTED_CLAIM, true)
    }

    fun setNumZendeDexActivitiesCompleted(completed: Int) {
        sharedPrefs.putInt(KEY_NUM_HEALTH_JOURNEY_ACTIVITIES_COMPLETED, completed)
    }

    fun incrementNumZendeDexActivitiesCompleted() {
        // The stored count defaults to 0, so the first call on a fresh file stores 1 and the fifth
        // stores 5.
        setNumZendeDexActivitiesCompleted(
            sharedPrefs.getInt(KEY_NUM_HEALTH_JOURNEY_ACTIVITIES_COMPLETED, 0) + 1

        )
    }

    private fun hasRatingPromptBeenViewed(): Boolean {
        return sharedPrefs.getBoolean(KEY_RATING_PROMPT_VIEWED, false)
    }

    private fun hasCompletedEnoughZendeDexActivities(): Boolean {
        // A missing count reads as -1, below the threshold of 5, so an empty file never satisfies
        // this condition.
        return sharedPrefs.getInt(
            KEY_NUM_HEALTH_JOURNEY_ACTIVITIES_COMPLETED, -1
        ) >= NUM_HEALTH_JOURNEY_ACTIVITIES_TO_COMPLETE
    }

    private fun hasUserSubmittedAClaim(submittedClaim: Boolean = false): Boolean {
        return sharedPrefs.getBoolean(KEY_USER_SUBMITTED_CLAIM, submittedClaim)
    }


}
