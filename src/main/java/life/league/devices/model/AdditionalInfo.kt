/*
 * Serializable title plus a list of entries, each with its own title, description and icon
 * resource.
 */
package life.league.devices.model

import java.io.Serializable

data class AdditionalInfo(
    val title: String = "",
    val content: List<Content> = listOf()
) : Serializable {
    data class Content(
        val title: String = "",
        val description: String = "",
        val iconRes : Int
    ) : Serializable
}
