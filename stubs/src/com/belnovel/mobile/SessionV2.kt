// Stand-in for the Belnovel device SDK's second session API (a device SDK, not served by any
// registry, not rebuilt): the on-device session that tells its listeners about synced records and
// ended user sessions. It keeps the listeners it is given; it syncs nothing, so none is called.
package com.belnovel.mobile

import android.content.Context
import com.belnovel.mobile.inform.models.InformRecord
import java.util.concurrent.CopyOnWriteArrayList

class SessionV2 private constructor() {
    interface Listener {
        fun onResourceResponse(record: InformRecord, error: Exception?)
        fun onUserSessionEnded(user: User, resources: List<InformRecord>?)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addResourceListener(listener: Listener) {
        listeners += listener
    }

    companion object {
        private val instance = SessionV2()

        @JvmStatic
        fun getInstance(context: Context): SessionV2 = instance
    }
}
