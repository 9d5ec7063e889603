/*
 * Gson model of a communication-accepted message: a numeric id plus optional video settings naming
 * a platform and a paused flag.
 */
package com.glia

import com.google.gson.annotations.SerializedName

data class CommunicationAcceptedMessage(
    @SerializedName("id")
    val id: Double,

    @SerializedName("video")
    val video: MediaOptions? = null
) : BaseJsonModel() {

    data class MediaOptions(
        @SerializedName("type")
        val type: MedraConnector.Platform = MedraConnector.Platform.BROWSER,

        val paused: Boolean = false
    )
}
