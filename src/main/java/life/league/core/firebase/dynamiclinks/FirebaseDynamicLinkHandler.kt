/*
 * Resolves a URI through Firebase Dynamic Links, suspending until the lookup finishes. It wraps
 * the target link and its UTM parameters in DynamicLinkData, with the parameters flattened by
 * Bundle.toMap and any missing one stored as the text "null". When Firebase returns no pending
 * link data, the result is a success holding null.
 */
package life.league.core.firebase.dynamiclinks

import android.net.Uri

import com.google.firebase.FirebaseException
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.tasks.await

import life.league.core.dynamiclink.DynamicLinkData
import life.league.core.dynamiclink.DynamicLinkHandler

@Deprecated(
    message = "Firebase Dynamic Links is deprecated and should not be used in new projects. The service will shut down on August 25, 2025."
)
class FirebaseDynamicLinkHandler : DynamicLinkHandler {

    private val firebaseDynamicLinks = Firebase.dynamicLinks

    override suspend fun resolveUri(
        uri: Uri
    ): Result<DynamicLinkData?> {
        return try {
            val pendingDynamicLinkData = firebaseDynamicLinks.getDynamicLink(uri).await()
            val dynamicLinkData = pendingDynamicLinkData?.let {
                val linkUri = pendingDynamicLinkData.link;
                val extraData = pendingDynamicLinkData.utmParameters.toMap()
                DynamicLinkData(linkUri, extraData)
            }
            Result.success(dynamicLinkData)
        } catch (e: FirebaseException) {
            Result.failure(e)
        }
    }
}
