package life.league.core.properties

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A [ReadOnlyProperty] for lazy binding of View Binding objects. The lifecycle of this property
 * is dependent on a Fragment [LifecycleOwner]'s [Lifecycle].
 *
 * The property is cleared when the [LifecycleOwner] does not survive orientation. A new instance of the [ReadOnlyProperty]
 * will be created that is lazy bound in this case.
 *
 * @property[createProp] the initializer of the property
 */
class ClearOnDestroyProperty<T>(val createProp: () -> T) : ReadOnlyProperty<Fragment, T> {
    /**
     * Null means no binding for the current view, so the next read creates one.
     */
    private var prop: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (prop == null) {
            prop = createProp()
            // One observer is added per created value, on the view lifecycle rather than the
            // fragment's own, so the binding is dropped with the view while the fragment lives on.
            // Reading before the view exists throws.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(ClearOnDestroyLifecycleObserver())
        }
        return prop!!
    }

    /**
     * A [LifecycleObserver] that invalidates the delegate property and itself when its
     * this delegate's ViewLifecycleOwner's [Lifecycle] is destroyed.
     */
    inner class ClearOnDestroyLifecycleObserver : DefaultLifecycleObserver {

        /**
         * Called when [ClearOnDestroyProperty]'s ViewLifecycleOwner's [Lifecycle] is destroyed.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)

            // The next getValue calls createProp again for the new view.
            this@ClearOnDestroyProperty.prop = null

            // Removing the observer keeps the destroyed lifecycle from holding this delegate.
            owner.lifecycle.removeObserver(this)
        }
    }
}
