package life.league.sharedcommon.ui.webview.redirect

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import life.league.sharedcommon.ui.util.isPackageInstalled

/**
 * Redirects to the Spring Health app if the app is installed.
 */
class HighmarkSSORedirectHandler @Inject constructor(
    private val activityContext: FragmentActivity
) {
    /**
     * Used only for the install check. The intent is not tied to this package, so whatever it
     * targets is launched once this app is present.
     */
    private companion object {
        const val SPRINGHEALTH_PACKAGE_IDENTIFIER = "com.springhealth.cherubi"
    }

    /**
     * Launches the given intent when the Spring Health app is installed,
     * closing the current screen first.
     *
     * @param intent built up to navigate to another app.
     * @return true if the intent was launched, false if the app is not installed.
     */
    fun launchActivity(intent: Intent): Boolean {
        val packageManager = activityContext.packageManager
        return if (packageManager.isPackageInstalled(SPRINGHEALTH_PACKAGE_IDENTIFIER)) {
            intent.apply {
                addCategory(Intent.CATEGORY_BROWSABLE)

                // Start the other app in a new task
                flags = Intent.FLAG_ACTIVITY_NEW_TASK

                // Close the current screen, then launch the intent.
                activityContext.onBackPressedDispatcher.onBackPressed()
                activityContext.startActivity(intent)
            }
            true
        } else {
            // App not installed; the caller handles the redirect.
            false
        }
    }
}
