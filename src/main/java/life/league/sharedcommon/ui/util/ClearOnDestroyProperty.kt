/*
 * Lazily creates a value on the first read from a fragment and drops it when the fragment's view
 * lifecycle is destroyed, so a read after the view is recreated builds a fresh value.
 */
package life.league.sharedcommon.ui.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ClearOnDestroyProperty<T>(
    val createProp: () -> T
) : ReadOnlyProperty<Fragment, T> {

    private var prop: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (prop == null) {
            prop = createProp()
            // The observer is added once per created value. viewLifecycleOwner throws if the
            // fragment has no view, so reads must happen while the view exists.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(ClearOnDestroyLifecycleObserver())
        }

        return prop!!
    }

    inner class ClearOnDestroyLifecycleObserver : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Clearing here lets the next getValue call run createProp again, and removing the
            // observer stops it from firing twice.
            prop = null
            owner.lifecycle.removeObserver(this)
        }
    }
}
