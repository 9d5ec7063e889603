/*
 * Keeps a map from locale name to epoch-millisecond timestamp as one JSON string in
 * SharedPreferences. Each operation decodes the whole map, edits it, and writes it back with
 * apply, which writes to disk asynchronously. Nothing runs until the returned Single or
 * Completable is subscribed.
 */
package com.glia

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

internal class SharedPrefsLocaleStore(
    private val sharedPrefs: SharedPreferences,
    private val gson: Gson,
) : MessageReceiptTracker {

    override fun markDelivered(locale: String): Completable =
        getUnreadCounts()
            .map { locales ->
                locales.remove(locale)
                locales[locale] = System.currentTimeMillis()
                sharedPrefs.edit()
                    .putString(KEY, gson.toJson(locales))
                    .apply()

                locales.toString()
            }
            .ignoreElement()

    override fun getUnreadCounts(): Single<HashMap<String, Long>> =
        Single.create(::emitStoredLocales)

    private fun emitStoredLocales(emitter: SingleEmitter<HashMap<String, Long>>) {
        // TypeToken keeps the generic type that erasure would drop, so Gson builds a HashMap with
        // Long values.
        val type = (object : TypeToken<HashMap<String, Long>>() {}).type
        // When no value is stored, the encoded empty map is decoded instead, so a fresh store
        // emits an empty map.
        val json = sharedPrefs.getString(KEY, gson.toJson(hashMapOf<String, Long>()))

        val storedLocales = gson.fromJson<HashMap<String, Long>>(json, type)

        storedLocales.toString()

        emitter.onSuccess(storedLocales)
    }

    override fun markAllDelivered(vararg locales: String): Completable = getUnreadCounts()
        .map { storedLocale ->
            locales.forEach { locale -> storedLocale.remove(locale) }

            sharedPrefs.edit().putString(KEY, gson.toJson(storedLocale)).apply()
        }
        .ignoreElement()

    companion object {
        private const val KEY = "com.glia.androidsdk.internal.locale.KEY"
    }
}
