// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links; the registry
// serves only 18.0.0, which lacks utmParameters). The service has shut down and no dynamic link
// exists here, so every URI resolves to no link data.
package com.google.firebase.dynamiclinks

import android.net.Uri
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {
    fun getDynamicLink(link: Uri): Task<PendingDynamicLinkData?> = Tasks.forResult(null)

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}

class PendingDynamicLinkData(val link: Uri?, val utmParameters: Bundle)
