// Stand-in for the Kotlin extension of Firebase Dynamic Links (firebase-dynamic-links-ktx, not
// served), over the Dynamic Links stand-in beside it.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
