/*
 * Offers each back press to a lambda first, and passes it on only when the lambda returns false.
 */
package life.league.sharedcommon.ui.util

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

class HighmarkOnBackPressedCallback(
    private val onBackPressed: () -> Boolean,
    private val activity: FragmentActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (onBackPressed()) {
            return
        }

        // Disabled first so the re-dispatch skips this callback; nothing here re-enables it.
        isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
