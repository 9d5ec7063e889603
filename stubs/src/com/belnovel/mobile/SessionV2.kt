// Stand-in for the Belnovel device SDK's second session API (a device SDK, not served by any
// registry, not rebuilt): the on-device session that takes the records the app reads from Health
// Connect and tells its listeners about synced records and ended user sessions. It keeps the
// records submitted while a user is signed in (the SDK's sign-in state, AuthManager); it syncs
// nothing, so no listener is called.
package com.belnovel.mobile

import android.content.Context
import android.os.Build
import com.belnovel.mobile.auth.AuthManager
import com.belnovel.mobile.inform.models.InformRecord
import java.util.concurrent.CopyOnWriteArrayList

class SessionV2 private constructor() {
    interface Listener {
        fun onResourceResponse(record: InformRecord, error: Exception?)
        fun onUserSessionEnded(user: User, resources: List<InformRecord>?)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()
    private val queued = CopyOnWriteArrayList<InformRecord>()

    val authManager: AuthManager get() = AuthManager.shared

    fun addResourceListener(listener: Listener) {
        listeners += listener
    }

    /** Queues [record] for the signed-in user; without one it is refused. */
    fun submit(record: InformRecord) {
        if (!authManager.userCanSubmitRecords()) throw InvalidUserException("No session user to submit records for")
        queued += record
    }

    companion object {
        private val instance = SessionV2()

        /** The device facts a record's source carries. */
        @JvmStatic
        val deviceDiagnostics: Map<String, String>
            get() = mapOf("manufacturer" to (Build.MANUFACTURER ?: ""), "model" to (Build.MODEL ?: ""), "os_version" to Build.VERSION.RELEASE.orEmpty())

        @JvmStatic
        fun getInstance(context: Context): SessionV2 = instance
    }
}
