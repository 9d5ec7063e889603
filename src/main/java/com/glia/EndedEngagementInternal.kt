/*
 * Holds an ended engagement's id, platform, site and optional end reason as read by Gson, and
 * tells whether it belongs to a given site.
 */
package com.glia

import com.google.gson.annotations.SerializedName

data class EndedEngagementInternal(
    @SerializedName("id") val id: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("site_id") val siteId: String,
    @SerializedName("end_reason") val endReason: HangUpReason?
) {
    fun matchesSite(siteId: String): Boolean {
        return this.siteId == siteId
    }
}
