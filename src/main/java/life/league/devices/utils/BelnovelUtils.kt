/*
 * Helpers that build a Belnovel User and get the Belnovel Session, using whichever getInstance
 * overload the linked SDK provides at runtime.
 */
package life.league.devices.utils

import android.content.Context
import com.belnovel.mobile.Session
import com.belnovel.mobile.User

fun createBelnovelUser(organizationID: String, belnovelUserID: String, accessToken: String): User {
    // The fourth constructor argument is always passed as null.
    return User(organizationID, belnovelUserID, accessToken, null)
}

fun getBelnovelSessionInstance(context: Context): Session {
    return try {
       Session.getInstance(context)
    } catch (e: NoSuchMethodError) {
        Session.getInstance()
    }
}
