// Stand-in for the Belnovel device SDK's session (a device SDK, not served by any registry, not
// rebuilt): the one on-device session and the user it was started with (the SDK's sign-in state,
// AuthManager). It keeps that user and syncs nothing.
package com.belnovel.mobile

import android.content.Context
import com.belnovel.mobile.auth.AuthManager

class Session private constructor() {
    val user: User?
        get() = AuthManager.shared.user

    fun startSessionWithUser(user: User) {
        AuthManager.shared.changeUser(user)
    }

    fun endSession() {
        AuthManager.shared.changeUser(null)
    }

    companion object {
        private val instance = Session()

        @JvmStatic
        fun getInstance(context: Context): Session = instance

        @JvmStatic
        fun getInstance(): Session = instance
    }
}
