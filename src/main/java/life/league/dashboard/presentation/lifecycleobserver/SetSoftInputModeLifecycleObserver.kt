/*
 * Puts the given soft input mode on the activity's window while the owner is resumed, and restores
 * the window's earlier mode when it pauses.
 */
package life.league.dashboard.presentation.lifecycleobserver

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SetSoftInputModeLifecycleObserver(
    private val activity: Activity?,
    private val softInputMode: Int,
) : DefaultLifecycleObserver {

    private var originalInputMode: Int? = null

    override fun onPause(owner: LifecycleOwner) {
        // Nothing is restored if the window was missing on resume.
        originalInputMode?.let { activity?.window?.setSoftInputMode(it) }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Recorded on every resume, before the change below.
        originalInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(softInputMode)
    }
}
