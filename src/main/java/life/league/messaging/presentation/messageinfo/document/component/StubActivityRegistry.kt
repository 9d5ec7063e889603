/*
 * Provides an ActivityResultRegistry that is also its own owner, so code that requires a registry
 * owner can be given this single object.
 */
package life.league.messaging.presentation.messageinfo.document.component

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

internal class StubActivityRegistry() :
    ActivityResultRegistry(),
    ActivityResultRegistryOwner {

    /**
     * Returning this lets the instance satisfy both the ActivityResultRegistryOwner and the
     * ActivityResultRegistry roles.
     */
    override val activityResultRegistry: ActivityResultRegistry
        get() = this

    override fun <I : Any?, O : Any?> onLaunch(
        requestCode: Int,
        contract: ActivityResultContract<I, O>,
        input: I,
        options: ActivityOptionsCompat?
    ) {
        // Stubbed registry: launching is not supported
        TODO("Not yet implemented")
    }

}
