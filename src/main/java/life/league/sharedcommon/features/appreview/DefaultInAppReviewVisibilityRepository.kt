/*
 * Stores the time of the last in-app review request in shared preferences under one key, so the
 * gap between prompts survives app restarts.
 */
package life.league.sharedcommon.features.appreview

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultInAppReviewVisibilityRepository
    @Inject
    constructor(
        private val sharedPreferences: SharedPreferences,
    ) : InAppReviewVisibilityRepository {
        // Returns 0 when nothing has been stored, so the first one-day check always passes.
        override fun getLastReviewRequestTime(): Long = sharedPreferences.getLong(KEY_LAST_REVIEW_REQUEST_TIME, 0)

        override fun setLastReviewRequestTime(time: Long) {
            sharedPreferences.edit { putLong(KEY_LAST_REVIEW_REQUEST_TIME, time) }
        }

        private companion object {
            const val KEY_LAST_REVIEW_REQUEST_TIME = "last_review_request_time"
        }
    }
