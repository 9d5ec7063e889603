/*
 * Returns the deepest fragment manager reached through primary navigation fragments, or the
 * activity's own supportFragmentManager when nothing is nested.
 */
package life.league.rewards.core.extensions

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

internal fun FragmentActivity.findDeepestFragmentManagerInFragmentsStack(): FragmentManager {
    val manager: FragmentManager = supportFragmentManager

    return manager.findChildFragmentManagerRecursively() ?: manager
}
