/*
 * Holds an optional raw resource id for outcomes loading, defaulting to null.
 */
package life.league.health.init

import androidx.annotation.RawRes

data class AssessmentAssets(
    @RawRes val outcomesLoading: Int? = null,
)
