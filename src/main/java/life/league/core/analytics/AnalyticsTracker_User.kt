/*
 * Copies the user's employerGroupId into the employer_group_id custom dimension, only when
 * isNotNullOrEmpty holds for it.
 */
package life.league.core.analytics

import life.league.core.model.user.User
import life.league.genesis.commons.extension.isNotNullOrEmpty

internal fun AnalyticsTracker.trackUserProfile(user: User) {
    user.run {
        if (employerGroupId.isNotNullOrEmpty()) {
            setUserCustomDimension(
                "employer_group_id",
                user.employerGroupId
            )
        }
    }
}
