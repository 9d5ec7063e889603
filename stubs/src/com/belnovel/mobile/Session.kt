// Stand-in for the Belnovel device SDK's session (a device SDK, not served by any registry, not
// rebuilt): the one on-device session and the user it was started with. It keeps that user and
// syncs nothing.
package com.belnovel.mobile

import android.content.Context

class Session private constructor() {
    @Volatile
    var user: User? = null
        private set

    fun startSessionWithUser(user: User) {
        this.user = user
    }

    fun endSession() {
        user = null
    }

    companion object {
        private val instance = Session()

        @JvmStatic
        fun getInstance(context: Context): Session = instance

        @JvmStatic
        fun getInstance(): Session = instance
    }
}
