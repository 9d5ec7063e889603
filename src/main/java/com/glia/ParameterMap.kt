/*
 * Serializable holder of string parameters whose keys can be rewritten in place and then looked
 * up.
 */
package com.glia

import java.io.Serializable

class ParameterMap(params: Map<String, String>) : Serializable {
    private var params = params

    /**
     * Replaces every "." in the keys with "_".
     */
    fun sanitizeKeys(): ParameterMap {
        val newParams: MutableMap<String, String> = LinkedHashMap()
        for (key in params.keys) {
            val originalValue = params[key]
            originalValue?.let {
                val newKey = key.replace(".", "_")
                newParams[newKey] = originalValue
            }
        }
        // The source map's order is kept; if two keys end up with the same name, as "a.b" and
        // "a_b" do, the later one's value wins.
        params = newParams.toMap()
        return this
    }

    fun getParam(key: String): String? {
        return params.get(key)
    }
}
