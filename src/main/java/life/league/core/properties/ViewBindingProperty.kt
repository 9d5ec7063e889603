package life.league.core.properties

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * A factory method for creating [ClearOnDestroyProperty] objects
 *
 * @param[createBinding] the initializer for the property
 *
 * @return a new [ClearOnDestroyProperty]
 */
fun <T : ViewBinding> viewBinding(createBinding: () -> T): ReadOnlyProperty<Fragment, T> {
    // Each call returns a separate delegate, so each property keeps its own binding and observer.
    return ClearOnDestroyProperty(createBinding)
}
