/*
 * Gson maps the JSON field access_token onto accessToken, which may be null.
 */
package com.glia

import com.google.gson.annotations.SerializedName

internal data class SiteToken(
    @SerializedName("access_token")
    val accessToken: String?
)
