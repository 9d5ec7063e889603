// Stand-in for the Belnovel device SDK's sign-in state (a device SDK and a sign-in service, not
// served by any registry, not rebuilt): the user of the on-device session. Records may be submitted
// only while a user is set; each change of user is told to the handlers (new user, previous user).
package com.belnovel.mobile.auth

import com.belnovel.mobile.User
import java.util.concurrent.CopyOnWriteArrayList

class AuthManager internal constructor() {
    private val handlers = CopyOnWriteArrayList<(User?, User?) -> Unit>()

    @Volatile
    var user: User? = null
        private set

    fun addUserChangeHandler(handler: (User?, User?) -> Unit) {
        handlers += handler
    }

    fun userCanSubmitRecords(): Boolean = user != null

    internal fun changeUser(newUser: User?) {
        val previous = user
        if (previous == newUser) return
        user = newUser
        handlers.forEach { it(newUser, previous) }
    }

    companion object {
        internal val shared = AuthManager()
    }
}
