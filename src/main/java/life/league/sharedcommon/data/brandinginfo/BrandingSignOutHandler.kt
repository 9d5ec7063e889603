/*
 * On sign-out, resets the repository's cached app-init details to Uninitialized while holding the
 * repository's mutex, so the reset cannot interleave with other code that takes that lock.
 */
package life.league.sharedcommon.data.brandinginfo

import android.content.Context
import kotlinx.coroutines.sync.withLock
import life.league.core.model.SignOutReason
import life.league.sharedcommon.util.signout.OnSignOut

internal class BrandingSignOutHandler(
    private val repository: DefaultBrandingInfoRepository
) : OnSignOut {
    override suspend fun invoke(context: Context?, reason: SignOutReason?) {
        repository.mutex.withLock {
            repository.cachedAppInitDetailsResult =
                DefaultBrandingInfoRepository.AppInitDetailsResult.Uninitialized
        }
    }
}
