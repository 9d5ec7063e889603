/*
 * Privacy lock settings: on by default, with a 900000 ms (15 minute) timeout.
 */
package life.league.core.privacylock

class PrivacyLockConfig(val enabled: Boolean = true, val timeoutMs: Long = 900000)
