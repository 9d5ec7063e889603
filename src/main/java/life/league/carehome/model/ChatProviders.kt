/*
 * Wraps the list of chat provider entries, and an absent key leaves the list empty.
 */
package life.league.carehome.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatProviders(
    @Json(name = "chat_provider_detail_items")
    var chatProviderDetailItems: List<ChatProviderDetailItems> = emptyList()
)
