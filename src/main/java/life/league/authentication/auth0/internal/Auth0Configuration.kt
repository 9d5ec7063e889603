/*
 * Pairs an Auth0 client with the app id and URI scheme that its login callback uses.
 */
package life.league.authentication.auth0.internal

import android.net.Uri
import com.auth0.android.Auth0

class Auth0Configuration(
    val auth0: Auth0,
    val applicationId: String,
    val scheme: String
) {

    internal fun redirectUri(): String {
        // Keeps the domain's host, swaps in the custom scheme and appends
        // android/<applicationId>/callback to the path.
        return Uri.parse(auth0.getDomainUrl())
            .buildUpon()
            .scheme(scheme)
            .appendPath("android")
            .appendPath(applicationId)
            .appendPath("callback")
            .build()
            .toString()
    }

}
