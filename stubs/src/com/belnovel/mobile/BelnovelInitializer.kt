// Stand-in for the Belnovel device SDK's start-up step (a device SDK, not served by any registry,
// not rebuilt): it makes the SDK's entry point before the Health Connect initializer runs.
package com.belnovel.mobile

import android.content.Context
import androidx.startup.Initializer

class BelnovelInitializer : Initializer<BelnovelMobile> {
    override fun create(context: Context): BelnovelMobile = BelnovelMobile.getInstance(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
