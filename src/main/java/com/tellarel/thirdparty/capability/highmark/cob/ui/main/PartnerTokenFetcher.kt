package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import android.util.Log
import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary

/**
 * Requests a partner token and stores it; returns whether the request succeeded.
 */
internal suspend fun fetchPartnerToken(): Boolean {
    // Only success stores the token; a failure is logged and returns false.
    COBLibrary.component.getPartnerToken("highmark").fold(
        onSuccess = {
            COBLibrary.token = it

            return true
        }, onFailure = {
            Log.d("COB", it.message.toString())
            return false
        })
}
