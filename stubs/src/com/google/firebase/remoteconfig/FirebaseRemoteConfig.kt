// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served). There is no
// remote config service here: a fetch activates nothing new, and every value comes from the
// defaults the app sets (its XML defaults resource) or is the static value for its type.
package com.google.firebase.remoteconfig

import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseRemoteConfig internal constructor(private val app: () -> FirebaseApp) {
    private val defaults = mutableMapOf<String, String>()
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Reads a defaults resource of `<entry><key>..</key><value>..</value></entry>` elements. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = app().applicationContext.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlResourceParser.START_TAG -> tag = parser.name
                XmlResourceParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> key?.let { defaults[it] = parser.text }
                }
                XmlResourceParser.END_TAG -> tag = null
            }
        }
        return Tasks.forResult(null)
    }

    /** No service to fetch from: completes with false, nothing newly activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getValue(key: String): FirebaseRemoteConfigValue =
        defaults[key]?.let { Value(it, VALUE_SOURCE_DEFAULT) } ?: Value("", VALUE_SOURCE_STATIC)

    fun getString(key: String): String = getValue(key).asString()
    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()
    fun getLong(key: String): Long = getValue(key).asLong()
    fun getDouble(key: String): Double = getValue(key).asDouble()

    private class Value(private val text: String, override val source: Int) : FirebaseRemoteConfigValue {
        override fun asString() = text
        // Only "true" in any letter case or "1" reads as true in this stub, and any other text is
        // false. Firebase also accepts values such as "yes" or "on", and throws
        // IllegalArgumentException for a default or remote value it cannot read as a boolean.
        override fun asBoolean() = text.equals("true", ignoreCase = true) || text == "1"
        // Text that is not a number gives 0 in this stub. Firebase returns 0 only for a static
        // value and throws IllegalArgumentException for other text it cannot parse.
        override fun asLong() = text.toLongOrNull() ?: 0L
        override fun asDouble() = text.toDoubleOrNull() ?: 0.0
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1

        private val instances = mutableMapOf<FirebaseApp, FirebaseRemoteConfig>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        @Synchronized
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig =
            instances.getOrPut(app) { FirebaseRemoteConfig { app } }
    }
}

interface FirebaseRemoteConfigValue {
    val source: Int
    fun asString(): String
    fun asBoolean(): Boolean
    fun asLong(): Long
    fun asDouble(): Double
}

class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long,
) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60
        var fetchTimeoutInSeconds: Long = 60
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}
