/*
 * Holds delight dialog timing values in milliseconds: an initial delay, a maximum and a minimum.
 */
package life.league.zendedex.activities.legacy.contract.model

data class ActivityLegacySettings(
    val delightDialogInitialDelayInMillis: Long = 500L,
    val delightDialogMaxTimeInMillis: Long = 10000L,
    val delightDialogMinTimeInMillis: Long = 3500L,
)
