/*
 * Gson model of a sub-engagement: its id, operator id, site id and a channel URL that may be
 * absent.
 */
package com.glia

import com.google.gson.annotations.SerializedName

data class SubEngagement(
    @SerializedName("id")
    val id: String,

    @SerializedName("operator_id")
    val operatorId: String,

    @SerializedName("site_id")
    val siteId: String,

    @SerializedName("channel_url")
    val channelUrl: String?
)
