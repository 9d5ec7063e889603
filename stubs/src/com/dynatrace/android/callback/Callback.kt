// Stand-in for the Dynatrace agent's instrumentation callback (com.dynatrace.agent:agent-android,
// not served). Dynatrace is an outside monitoring service: the callback records nothing.
package com.dynatrace.android.callback

import android.app.Application

object Callback {
    @JvmStatic
    fun onCreate(application: Application) = Unit
}
