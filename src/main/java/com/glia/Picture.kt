/*
 * Gson model holding one picture URL, read from the "url" key.
 */
package com.glia

import com.google.gson.annotations.SerializedName

data class Picture(
    @SerializedName("url")
    var url: String
)
