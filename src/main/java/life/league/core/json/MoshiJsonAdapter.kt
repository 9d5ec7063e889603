/*
 * Implements JsonAdapter with Moshi and builds a fresh Moshi instance for each conversion. Each
 * instance gets null stripping, Date and ShortDate adapters, the registered custom hooks and
 * Kotlin reflection, in that order. Hooks come from the constructor or from applyCustomAdapter and
 * run in registration order under a lock on the shared list, and each receives the leagueSocketApi
 * flag. Targets of type JSONObject bypass Moshi and are handled by org.json directly.
 */
package life.league.core.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import life.league.core.model.jsonadapter.DateAdapter
import life.league.core.model.jsonadapter.ShortDateAdapter
import life.league.core.util.ShortDate
import life.league.networking.json.JsonAdapter
import life.league.networking.rest.StripNullJsonFactory
import org.json.JSONObject
import java.io.IOException
import java.util.Date

open class MoshiJsonAdapter(
    vararg applyCustomMoshiAdapters: ApplyCustomMoshiAdapters
) : JsonAdapter {

    private val customAdapters: MutableList<ApplyCustomMoshiAdapters> = applyCustomMoshiAdapters.toMutableList()

    /**
     * Each hook receives the builder returned by the previous one. The lock keeps
     * applyCustomAdapter from changing the list while it is being iterated.
     */
    private fun Moshi.Builder.addCustomAdapters(leagueSocketApi: Boolean): Moshi.Builder {
        var builder = this
        synchronized(customAdapters) {
            customAdapters.forEach { adapter ->
                builder = adapter.invoke(builder, leagueSocketApi)
            }
        }
        return builder
    }

    /**
     * Moshi tries adapters in the order they were added, so the explicit adapters and custom hooks
     * win over KotlinJsonAdapterFactory, which comes last as the reflective fallback. Because a
     * new Moshi is built on every call, hooks added later apply from the next conversion onward.
     */
    private fun <T> buildAdapter(c: Class<T>, leagueSocketApi: Boolean = false) =
        Moshi.Builder()
            .add(StripNullJsonFactory())
            .add(Date::class.java, DateAdapter())
            .add(ShortDate::class.java, ShortDateAdapter())
            .apply { addCustomAdapters(leagueSocketApi) }
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(c)

    private fun <T : Any> isJsonObject(c: Class<T>) = c == JSONObject::class.java

    fun applyCustomAdapter(customMoshiAdapter: ApplyCustomMoshiAdapters) {
        synchronized(customAdapters) {
            customAdapters.add(customMoshiAdapter)
        }
    }

    @Throws(IOException::class)
    override fun <T : Any> fromLeagueSocketApiJson(
        type: Class<T>,
        jsonString: String
    ): T? {
        // Only this path passes leagueSocketApi = true to the hooks, so they can register
        // different adapters for socket payloads.
        return buildAdapter(type, leagueSocketApi = true).fromJson(jsonString)
    }

    override fun <T : Any> fromStandardJson(type: Class<T>, jsonString: String): T? = when {
        // Parsed directly with org.json, which throws JSONException on malformed text instead of
        // returning null.
        isJsonObject(type) -> type.cast(JSONObject(jsonString))
        else -> buildAdapter(type).fromJson(jsonString)
    }

    /**
     * Builds the object by serializing o with toJson and reparsing that string.
     */
    override fun <T : Any> toJSONObject(type: Class<T>, o: T?) = JSONObject(toJson(type, o))

    override fun <T : Any> toJson(type: Class<T>, o: T?): String {
        return when {
            // Kotlin's nullable toString gives "null" when o is null.
            isJsonObject(type) -> o.toString()
            else -> buildAdapter(type).toJson(o) ?: ""
        }
    }

}
