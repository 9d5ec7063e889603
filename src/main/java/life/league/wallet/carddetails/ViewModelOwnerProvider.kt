/*
 * Builds a Koin ViewModelOwner from a component that must also be a ViewModelStoreOwner.
 */
package life.league.wallet.carddetails

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val componentCallbacks: ComponentCallbacks) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // The hard cast throws if the component is not a ViewModelStoreOwner, while the
        // saved-state owner is optional and becomes null.
        return ViewModelOwner.from(
            componentCallbacks as ViewModelStoreOwner,
            componentCallbacks as? SavedStateRegistryOwner
        )
    }
}
