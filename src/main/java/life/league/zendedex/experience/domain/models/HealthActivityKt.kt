/*
 * Adds status groupings and extension helpers for HealthActivity, exposed to Java as
 * HealthActivityKt; tokens() builds on isChallenge and isCompleted.
 */
@file:JvmName("HealthActivityKt")

package life.league.zendedex.experience.domain.models

val COMPLETED_ACTIVITY_STATUSES = listOf(
    HealthActivity.Status.COMPLETED
)
val MISSED_ACTIVITY_STATUSES = listOf(
    HealthActivity.Status.REMOVED,
    HealthActivity.Status.EXPIRED
)

val HealthActivity.isChallenge: Boolean
    get() = this.campaign?.type == Campaign.Type.CHALLENGE

val HealthActivity.isCompleted: Boolean
    get() = status == HealthActivity.Status.COMPLETED

// Tokens only apply to challenges: earned once completed, otherwise the earnable amount
fun HealthActivity.tokens(): Int? =
    when {
        // Checked first, so a completed non-challenge activity still yields null, never
        // tokensEarned.
        isChallenge.not() -> null
        isCompleted -> tokensEarned
        else -> earnableTokens
    }
