/*
 * Rewrites org.json trees in place, either masking values under given keys or dropping null
 * members, and flattens one object level into a string map for logging. Both walkers collect
 * matching keys during the scan and change them afterwards. They reach nested objects and arrays
 * through the JSONArray overloads, which only recurse into container elements.
 */
package life.league.networking.extension

import life.league.networking.utils.Logger
import life.league.observability.model.BreadcrumbLevel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A value under a matched key is replaced whole and not searched. For example, with "token",
 * {"a":{"token":"x"},"token":{"b":1}} becomes
 * {"a":{"token":"***REDACTED***"},"token":"***REDACTED***"}.
 */
fun JSONObject.redactFields(vararg keys: String) {
    val keysToRemove = ArrayList<String>()

    this.keys().forEach { key ->
        if (keys.contains(key.toString())) {
            keysToRemove.add(key.toString())
        } else {
            optJSONObject(key.toString())?.redactFields(*keys)
            optJSONArray(key.toString())?.redactFields(*keys)
        }
    }
    keysToRemove.forEach {
        put(it, "***REDACTED***")
    }
}

/**
 * Removes members that are JSON null at any depth, but null elements directly inside arrays stay,
 * so [null,{"a":null}] becomes [null,{}].
 */
fun JSONObject.stripNulls() {
    val keysToRemove = ArrayList<String>()

    this.keys().forEach { key ->
        if (this.isNull(key.toString())) {
            keysToRemove.add(key.toString())
        } else {
            optJSONObject(key.toString())?.stripNulls()
            optJSONArray(key.toString())?.stripNulls()
        }
    }
    keysToRemove.forEach {
        remove(it)
    }
}

fun JSONArray.redactFields(vararg keys: String) {
    (0 until length()).forEach { idx ->
        when (val element = get(idx)) {
            is JSONObject -> element.redactFields(*keys)
            is JSONArray -> element.redactFields(*keys)
        }
    }
}

fun JSONArray.stripNulls() {
    (0 until length()).forEach { idx ->
        when (val element = get(idx)) {
            is JSONObject -> element.stripNulls()
            is JSONArray -> element.stripNulls()
        }
    }
}

/**
 * Extension function that converts JSONObject to map<String,String>
 * It only handles the first level of nesting in JSON models eg: field1 of data class Test(field1 : Int, field2: String)
 * And hence this function should be used only for log data which does not have nesting.
 *
 * @return Map<String,String>
 */
fun JSONObject?.toStringMap(
    logDelegate: (Int, String, String, Throwable?, Boolean, Map<String, String>?, String?, String?) -> Unit,
    legacyDelegate: ((BreadcrumbLevel, String, String, Map<String, Any>?, String?) -> Unit)? = null
): Map<String, String> {
    val logger = Logger(logDelegate, legacyDelegate)
    val map: MutableMap<String, String> = mutableMapOf()
    // A null receiver yields an empty map. A JSONException is logged, and the entries read before
    // the failing key are kept.
    this?.let {
        try {
            for (key: String in this.keys()) {
                map[key] = this.getString(key)
            }
        } catch (e: JSONException) {
            logger.e("JSONObject", "Exception parsing JSON", throwable = e)
        }
    }
    return map
}
