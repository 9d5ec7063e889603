/*
 * Exposes the CoreInternalComponent held in CoreInternal.configuration, and lets fragments obtain
 * ViewModels built by that component's factory.
 */
package life.league.core.internal.configuration

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import life.league.core.internal.injection.CoreInternalComponent

inline fun <reified VM : ViewModel> Fragment.coreInternalComponentViewModel(): Lazy<VM> =
    viewModels {
        // This lambda runs only when the ViewModel is first accessed, so
        // CoreInternal.configuration must be set before that access.
        getCoreInternalComponent().viewModelFactory
    }

fun getCoreInternalComponent(): CoreInternalComponent {
    return CoreInternal.configuration.coreInternalComponent
}
