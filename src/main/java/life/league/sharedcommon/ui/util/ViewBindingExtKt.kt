/*
 * Returns a Fragment property delegate that wraps the given binding factory in
 * ClearOnDestroyProperty.
 */
package life.league.sharedcommon.ui.util

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty

fun <T : ViewBinding> viewBinding(createBinding: () -> T): ReadOnlyProperty<Fragment, T> =
    ClearOnDestroyProperty(createBinding)
