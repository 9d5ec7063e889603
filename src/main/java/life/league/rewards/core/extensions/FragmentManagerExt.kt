/*
 * Walks down primary navigation fragments and returns the lowest child manager, or null when this
 * manager has no primary navigation fragment.
 */
package life.league.rewards.core.extensions

import androidx.fragment.app.FragmentManager

internal fun FragmentManager.findChildFragmentManagerRecursively(): FragmentManager? {
    val hostFragment = primaryNavigationFragment

    val childManager: FragmentManager? = hostFragment?.childFragmentManager

    val deepestChildManager = childManager?.findChildFragmentManagerRecursively()

    // A deeper manager wins only if it holds fragments; otherwise the direct child manager is
    // returned.
    val hasNestedHosts = deepestChildManager?.fragments?.isNotEmpty() == true

    return (if (hasNestedHosts) deepestChildManager else null) ?: childManager
}
