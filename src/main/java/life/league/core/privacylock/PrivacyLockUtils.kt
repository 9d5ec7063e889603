/*
 * Decides when a privacy lock prompt should appear and whether to invite a user to turn the lock
 * on, keeping its state in its own shared preferences file. updateAppBackgroundedTime stores a
 * timestamp, and checkIfAppTimedOutWhileBackgrounded compares it with the injected clock to raise
 * shouldShowPromptOnAppStart. Per-user keys, built by appending the user id to a prefix, hold
 * whether the lock is enabled and how many activation prompts were shown.
 * getActivationPromptStatus combines those values with BiometricManager checks, and every write of
 * the enabled flag is passed on to the registered listeners.
 */
package life.league.core.privacylock

import android.app.KeyguardManager
import android.content.Context
import android.provider.Settings
import androidx.biometric.BiometricManager
import life.league.core.localdatasource.SharedPreferencesDataSource
import life.league.core.util.SessionUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PrivacyLockUtils(
    private val context: Context,
    private val sessionUtils: SessionUtils,
    val enabled: Boolean = true,
    private val timeoutMs: Long = DEFAULT_TIMEOUT_MS,
    private val now: () -> Long = { System.currentTimeMillis() }
) {
    // Builds the instance from a config object while keeping the default system clock for now.
    constructor(
        context: Context,
        sessionUtils: SessionUtils,
        config: PrivacyLockConfig
    ) : this(
        context,
        sessionUtils,
        enabled = config.enabled,
        timeoutMs = config.timeoutMs
    )

    private val sharedPrefs: SharedPreferencesDataSource =
        SharedPreferencesDataSource(context = context, filename = SP_FILE_NAME)

    // A stored 0 is treated as absent, so it reads back as null, and assigning null removes the
    // key rather than writing 0.
    internal var appBackgroundedTime: Long?
        get() = sharedPrefs.getLong(KEY_APP_BACKGROUNDED_TIME, 0L, false, true).takeIf { it != 0L }
        set(time) {
            time?.let {
                sharedPrefs.putLong(KEY_APP_BACKGROUNDED_TIME, time, false, true)
            } ?: sharedPrefs.remove(KEY_APP_BACKGROUNDED_TIME)
        }

    var shouldShowPromptOnAppStart: Boolean
        get() = sharedPrefs.getBoolean(KEY_SHOULD_SHOW_PROMPT_ON_APP_START, defaultValue = true, useCache = false)
        set(value) = sharedPrefs.putBoolean(KEY_SHOULD_SHOW_PROMPT_ON_APP_START, value, async = false)

    // Defaults to false when nothing is stored, and reads skip the cache so they see the latest
    // write.
    internal var wasDeviceLockActivated: Boolean
        get() = sharedPrefs.getBoolean(KEY_WAS_DEVICE_LOCK_ACTIVATED, defaultValue = false, useCache = false)
        set(value) = sharedPrefs.putBoolean(KEY_WAS_DEVICE_LOCK_ACTIVATED, value, async = false)

    internal var promptActive = false

    // Each listener receives the user id and the new flag after setHasUserEnabledPrivacyLock has
    // written it.
    val hasUserEnabledPrivacyLockListeners: MutableSet<((String, Boolean) -> Unit)> = mutableSetOf()

    private fun getHasUserEnabledPrivacyLockKey(userId: String) =
        "$KEY_HAS_USER_ENABLED_PRIVACY_LOCK_PREFIX$userId"

    private fun getTimesActivationPromptShownKeyForUser(userId: String) =
        "$KEY_TIMES_ACTIVATION_PROMPT_SHOWN_PREFIX$userId"

    // Runs after sharedPrefs is initialised, since properties are set in declaration order, and
    // forces the prompt on for every new instance whatever value was stored before.
    init {
        shouldShowPromptOnAppStart = true
    }

    private fun isPassOrPinSet(): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        return keyguardManager?.isKeyguardSecure ?: false
    }

    // Any failure reading the lock pattern setting, such as a missing entry, counts as no pattern.
    private fun isPatternSet(): Boolean {
        val cr = context.contentResolver
        return try {
            Settings.Secure.getInt(cr, Settings.Secure.LOCK_PATTERN_ENABLED) == 1
        } catch (e: Exception) {
            // Return false if not found
            false
        }
    }

    internal fun updateAppBackgroundedTime(time: Long? = System.currentTimeMillis()) {
        appBackgroundedTime = time
    }

    // With the default 900_000 ms timeout and a background time of 1_000_000, a now of 1_900_000
    // reaches the timeout, and a now of 930_000 is more than a minute earlier than the stored
    // time, so both cases set the flag. The flag is only ever raised here, never cleared, and
    // nothing happens when no time is stored.
    fun checkIfAppTimedOutWhileBackgrounded() {
        appBackgroundedTime?.let { lastEnteredBackgroundTime ->

            val nowTime = now()
            /**
             * Covered following cases on how prompt will be shown to user
             * - when timeout happens
             * - when user changes time (tries to move back in time)
             */
            val timeoutHasBeenReached = nowTime >= (lastEnteredBackgroundTime + timeoutMs)
            val hasUserChangedTimeByMovingTimeBack =
                nowTime < (lastEnteredBackgroundTime - 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds)

            if (timeoutHasBeenReached || hasUserChangedTimeByMovingTimeBack) {
                shouldShowPromptOnAppStart = true
            }
        }
    }

    // The prompt is offered only while the lock is off and fewer than 3 prompts were shown, so
    // counts 0, 1 and 2 return ShouldShow, with count 2 marked as the final prompt. Biometrics are
    // reported only when device security is also available.
    fun getActivationPromptStatus(userId: String): ActivationPromptStatus {
        val timesActivationPromptShown = getTimesActivationPromptShown(userId)
        val couldShowPrompt =
            !getHasUserEnabledPrivacyLock(userId) && timesActivationPromptShown < MAX_TIMES_TO_ASK_FOR_PRIVACY_LOCK

        return if (!couldShowPrompt) ActivationPromptStatus.DontShow
        else {
            val isDeviceSecurityEnabled = isDeviceSecurityEnabled()
            ActivationPromptStatus.ShouldShow(
                isDeviceSecurityEnabled = isDeviceSecurityEnabled,
                hasBiometrics = isDeviceSecurityEnabled() && isBioAuthAvailable(),
                isFinalPrompt = timesActivationPromptShown == MAX_TIMES_TO_ASK_FOR_PRIVACY_LOCK - 1
            )
        }
    }

    fun getTimesActivationPromptShown(userId: String): Int =
        sharedPrefs.getInt(getTimesActivationPromptShownKeyForUser(userId), 0)

    // Reads the current count, which is 0 when unset, and stores one more.
    fun incrementTimesActivationPromptShown(userId: String) =
        sharedPrefs.putInt(
            getTimesActivationPromptShownKeyForUser(userId),
            getTimesActivationPromptShown(userId) + 1
        )

    // Accepts only the biometric authenticator classes, so a device with just a PIN or password
    // returns false here.
    fun isBioAuthAvailable(): Boolean = BiometricManager.from(context)
        .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
        BiometricManager.BIOMETRIC_SUCCESS

    // Also accepts a device credential, so a PIN, pattern or password alone makes this true.
    fun isDeviceSecurityEnabled(): Boolean {
        return BiometricManager.from(context).canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG or
                BiometricManager.Authenticators.DEVICE_CREDENTIAL or BiometricManager.Authenticators.BIOMETRIC_WEAK
        ) == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun isPinAuthAvailable() =
        isPatternSet() || isPassOrPinSet()

    // Clears promptActive so that a later prompt can be shown.
    fun restorePrivacyLockPrompt() {
        promptActive = false
    }

    fun getHasUserEnabledPrivacyLock(userId: String) =
        sharedPrefs.getBoolean(getHasUserEnabledPrivacyLockKey(userId), defaultValue = false, useCache = false)

    // The write is synchronous, so listeners that read the flag back already see the new value.
    // They run on the calling thread in the set's order.
    fun setHasUserEnabledPrivacyLock(userId: String, hasEnabled: Boolean) {
        sharedPrefs.putBoolean(getHasUserEnabledPrivacyLockKey(userId), hasEnabled, async = false)
        hasUserEnabledPrivacyLockListeners.forEach {
            it(userId, hasEnabled)
        }
    }

    sealed class ActivationPromptStatus {
        object DontShow : ActivationPromptStatus()

        data class ShouldShow(
            val isDeviceSecurityEnabled: Boolean,
            val hasBiometrics: Boolean,
            val isFinalPrompt: Boolean
        ) : ActivationPromptStatus()
    }

    companion object {
        /**
         * 900_000 ms is 15 minutes.
         */
        const val DEFAULT_TIMEOUT_MS: Long = 900_000L
        private const val SP_FILE_NAME = "life.league.privacylock.v2"
        private const val KEY_APP_BACKGROUNDED_TIME = "appBackgroundedTime"
        private const val KEY_HAS_USER_ENABLED_PRIVACY_LOCK_PREFIX = "life.league.preferences.keys" +
            ".opt.to.unlock.with.device.security"
        const val KEY_TIMES_ACTIVATION_PROMPT_SHOWN_PREFIX =
            "life.league.preferences.times.activation.prompt.shown"
        /**
         * Both the activation prompt limit and the isFinalPrompt check depend on this value.
         */
        const val MAX_TIMES_TO_ASK_FOR_PRIVACY_LOCK = 3
        private const val KEY_SHOULD_SHOW_PROMPT_ON_APP_START = "shouldShowPromptOnAppStart"
        private const val KEY_WAS_DEVICE_LOCK_ACTIVATED = "wasDeviceLockActivated"
    }
}
