// Stand-in for the Belnovel device SDK's entry point (a device SDK, not served by any registry,
// not rebuilt): the session's sign-in state and the app-private storage the SDK keeps its
// preferences in (the SDK's own DefaultStorageManager, kept as source).
package com.belnovel.mobile

import android.content.Context
import com.belnovel.mobile.storage.DefaultStorageManager
import com.belnovel.mobile.storage.StorageComponent
import com.belnovel.mobile.storage.StorageManager

class BelnovelMobile private constructor(context: Context) {
    val storageComponent: StorageComponent = object : StorageComponent {
        private val manager = DefaultStorageManager(context)
        override fun getStorageManager(): StorageManager = manager
    }

    companion object {
        @Volatile
        private var instance: BelnovelMobile? = null

        @JvmStatic
        fun getInstance(context: Context): BelnovelMobile =
            instance ?: synchronized(this) { instance ?: BelnovelMobile(context.applicationContext).also { instance = it } }
    }
}
