// Part of the backend replacement (stubs/src/backend): the socket messages of part home-care,
// the home feed's widget container and widget data, the care home's providers and quick actions,
// and health need pages. Each answer comes from what the backend keeps in its store.
package backend.messages

import backend.BackendStore
import backend.SocketHandler
import backend.SocketMessages
import backend.SocketReply
import org.json.JSONObject

object HomeCareMessages : SocketMessages {

    override val handlers = mapOf(
        // The home feed's layout for an app id ("type"), then each widget's data by its id.
        "get_widget_container" to SocketHandler { info, _, store -> kept(store, "widget_container:" + info.optString("type")) },
        "get_widget_data" to SocketHandler { info, _, store -> kept(store, "widget_data:" + info.optString("widget_id")) },
        "get_chat_providers_list" to SocketHandler { _, _, store -> kept(store, "chat_providers") },
        "get_quick_actions" to SocketHandler { _, _, store -> kept(store, "quick_actions") },
        // A health need page by its url slug.
        "get_health_need" to SocketHandler { info, _, store -> kept(store, "health_need:" + info.optString("url_slug")) },
    )

    /** The record kept under [key], or a fail with code not_found when there is none. */
    private fun kept(store: BackendStore, key: String): SocketReply =
        store.records[key]?.let { SocketReply(JSONObject(it.toString())) }
            ?: SocketReply.fail("not_found", "Nothing kept for $key")
}
