// Stand-in for the Dynatrace agent's instrumentation callbacks (com.dynatrace.agent:agent-android,
// not served). Dynatrace is an outside monitoring service: the callbacks record nothing.
package com.dynatrace.android.callback

import android.app.Application
import android.view.View

object Callback {
    @JvmStatic
    fun onCreate(application: Application) = Unit

    @JvmStatic
    fun onClick_enter(view: View) = Unit

    @JvmStatic
    fun onClick_exit() = Unit
}
