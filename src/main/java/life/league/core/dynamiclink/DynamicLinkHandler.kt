package life.league.core.dynamiclink

import android.net.Uri

/**
 * Resolves a dynamic link into the URI and extras it stands for: success with null when the URI
 * is not a dynamic link, failure when it could not be resolved.
 */
interface DynamicLinkHandler {
    suspend fun resolveUri(uri: Uri): Result<DynamicLinkData?>
}
