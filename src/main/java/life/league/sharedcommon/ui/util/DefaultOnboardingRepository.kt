/*
 * Stores onboarding flags as booleans in the injected SharedPreferences, with one key per flag.
 * Writes go through apply, which saves in the background. Post-login and pre-login completion read
 * false until they are written, while the welcome flag reads true until it is written.
 */
package life.league.sharedcommon.ui.util

import android.content.SharedPreferences

import javax.inject.Inject

class DefaultOnboardingRepository @Inject constructor(private val sharedPreferences: SharedPreferences) :
    OnboardingRepository {

    override var postLoginOnboardingCompleted: Boolean
        get() {
            return sharedPreferences.getBoolean(KEY_POST_LOGIN_WALKTHROUGH, false)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_POST_LOGIN_WALKTHROUGH, value)
            editor.apply()
        }
    override var preLoginOnboardingCompleted: Boolean
        get() = sharedPreferences.getBoolean(KEY_PRE_LOGIN_WALKTHROUGH, false)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_PRE_LOGIN_WALKTHROUGH, value)
            editor.apply()
        }

    override var isWelcomeShown: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_WELCOME_SHOWN, true)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_IS_WELCOME_SHOWN, value)
            editor.apply()
        }

    /**
     * Removing the key instead of writing false makes the getter fall back to its default of
     * false. The next read therefore reports the post-login walkthrough as not completed.
     */
    override fun resetPostLoginOnboardingCompletion() {
        val editor = sharedPreferences.edit()
        editor.remove(KEY_POST_LOGIN_WALKTHROUGH)
        editor.apply()
    }


    private companion object {
        const val KEY_POST_LOGIN_WALKTHROUGH = "post_login_walkthrough_completion"

        const val KEY_PRE_LOGIN_WALKTHROUGH = "pre_login_walkthrough_completion"

        const val KEY_IS_WELCOME_SHOWN = "is_welcome_shown"
    }
}
