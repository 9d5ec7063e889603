/*
 * Key-value storage over two SharedPreferences files, both opened from the filename argument: one
 * plain, one built by EncryptedSharedPreferencesFactory. The encrypted flag picks one of them on
 * each call, and an in-memory cache sits in front of both. Getters check the cache first, then
 * read the chosen file and pass the result through putInCache. Setters go through putInCache, then
 * write with apply() or commit() depending on async. clear, remove and delete act on the cache and
 * both files at once. contains, used by the OrNull getters, looks at all three.
 */
package life.league.core.localdatasource

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import life.league.core.util.Log
import life.league.networking.json.JsonAdapter
import life.league.security.EncryptedSharedPreferencesFactory

open class SharedPreferencesDataSource(
    private val context: Context,
    private val filename: String,
) {
    private fun getSharedPrefs(encrypted: Boolean): SharedPreferences = if (encrypted) {
        encryptedSharedPrefs
    } else {
        plainTextSharedPrefs
    }

    /**
     * Each file is lazy, so it is opened on first use. putInCache with async true always opens the
     * encrypted file, and clear, remove and delete open both files.
     */
    private val encryptedSharedPrefs: SharedPreferences by lazy {
        getEncryptedSharedPreferences(context, filename)
    }

    private val plainTextSharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(filename, Context.MODE_PRIVATE)
    }

    /**
     * Keyed by key alone, so a value cached while reading one file is also returned by getters
     * aimed at the other file, as long as the type check passes.
     */
    private val cache = mutableMapOf<String, Any>()

    // Only caches keys that already exist in one of the preference files.
    private fun <T> putInCache(key: String, value: T, async: Boolean): T {
        // Nothing is cached when async is false or the key is in neither file, so a default
        // returned for a missing key is never cached. Because the put methods call this before
        // their edit, a key's first write is not cached. For example, putInt("n", 3) then
        // getInt("n") reads 3 from the file, and only that read caches it.
        if (async && (encryptedSharedPrefs.contains(key) || plainTextSharedPrefs.contains(key))) {
            // A null value evicts any cached entry instead of storing it.
            if (value != null) {
                cache[key] = value
            } else {
                cache.remove(key)
            }
        }
        return value
    }

    /**
     * This utilizes synchronous commits.
     */
    @SuppressLint("ApplySharedPref")
    fun clear() {
        // The cache is emptied first so no getter can serve an entry from the wiped files.
        cache.clear()

        plainTextSharedPrefs.edit().run {
            clear()
            commit()
        }
        encryptedSharedPrefs.edit().run {
            clear()
            commit()
        }
    }

    /**
     * True if the key is cached or in either file, whichever file a later read targets.
     */
    fun contains(key: String) = cache.containsKey(key) ||
        plainTextSharedPrefs.contains(key) ||
        encryptedSharedPrefs.contains(key)

    fun delete() {
        clear()

        // Runs after clear has committed both files empty, then removes the files named filename
        // with a _secure suffix and filename itself.
        context.deleteSharedPreferences("${filename}_secure")
        context.deleteSharedPreferences(filename)
    }

    /**
     * Returns only the selected file's entries; cached values are not merged in.
     */
    fun getAll(encrypted: Boolean): Map<String, *>? = getSharedPrefs(encrypted).all

    fun getBoolean(
        key: String,
        defaultValue: Boolean = false,
        useCache: Boolean = true,
        encrypted: Boolean = false
    ): Boolean =
        if (cache.containsKey(key) && cache[key] is Boolean) {
            // A hit needs the cached value to be a Boolean; a value of another type under this key
            // falls through to the file read.
            cache[key] as Boolean
        } else {
            // useCache plays the role async has in the other getters: when false, the value read
            // is returned without caching.
            putInCache(
                key,
                getSharedPrefs(encrypted).getBoolean(
                    key,
                    defaultValue
                ),
                useCache
            )
        }

    fun getBooleanOrNull(
        key: String,
        useCache: Boolean = true,
        encrypted: Boolean = false
    ): Boolean? = if (contains(key)) {
        // Reached only when contains found the key, so a key absent everywhere gives null instead
        // of the getter's default.
        getBoolean(key, useCache = useCache, encrypted = encrypted)
    } else {
        null
    }

    fun getFloat(
        key: String,
        defaultValue: Float = 0f,
        async: Boolean = true,
        encrypted: Boolean = false
    ): Float = if (cache.containsKey(key) && cache[key] is Float) {
        cache[key] as Float
    } else {
        putInCache(
            key,
            getSharedPrefs(encrypted).getFloat(
                key,
                defaultValue
            ),
            async
        )
    }

    fun getFloatOrNull(key: String, async: Boolean = true, encrypted: Boolean = false): Float? =
        if (contains(key)) {
            getFloat(key, async = async, encrypted = encrypted)
        } else {
            null
        }

    fun getInt(
        key: String,
        defaultValue: Int = 0,
        async: Boolean = true,
        encrypted: Boolean = false
    ): Int = if (cache.containsKey(key) && cache[key] is Int) {
        cache[key] as Int
    } else {
        putInCache(
            key,
            getSharedPrefs(encrypted).getInt(
                key,
                defaultValue
            ),
            async
        )
    }

    fun getIntOrNull(key: String, async: Boolean = true, encrypted: Boolean = false): Int? =
        if (contains(key)) {
            getInt(key, async = async, encrypted = encrypted)
        } else {
            null
        }

    fun <T> getJsonable(
        clazz: Class<T>,
        jsonAdapter: JsonAdapter,
        key: String,
        defaultValue: T? = null,
        async: Boolean = true,
        encrypted: Boolean = false
    ): T? = if (cache.containsKey(key)) {
        // Any cached value under the key is cast to T without the type check the primitive getters
        // make.
        cache[key] as T
    } else {
        run {
            // The value is stored as the JSON text putJsonable writes; a missing key skips
            // parsing.
            val valueJson = getSharedPrefs(encrypted).getString(key, null)
            if (valueJson != null) {
                // The parsed object, not the JSON text, is cached. If this block yields null, the
                // elvis below returns defaultValue, which is not cached.
                putInCache(key, jsonAdapter.fromStandardJson(clazz, valueJson), async)
            } else {
                null
            }
        } ?: defaultValue
    }

    fun getLong(
        key: String,
        defaultValue: Long = 0,
        async: Boolean = true,
        encrypted: Boolean = false
    ): Long = if (cache.containsKey(key) && cache[key] is Long) {
        cache[key] as Long
    } else {
        putInCache(
            key,
            getSharedPrefs(encrypted).getLong(
                key,
                defaultValue
            ),
            async
        )
    }

    fun getLongOrNull(key: String, async: Boolean = true, encrypted: Boolean = false): Long? =
        if (contains(key)) {
            getLong(key, async = async, encrypted = encrypted)
        } else {
            null
        }

    fun getString(
        key: String,
        defaultValue: String? = "",
        async: Boolean = true,
        encrypted: Boolean = false
    ): String? = if (cache.containsKey(key)) {
        // Any cached type is turned into text. For example, an Int 5 cached by getInt comes back
        // as "5".
        cache[key].toString()
    } else {
        // A missing key returns defaultValue ("" unless given) and leaves the cache unchanged,
        // since the key is absent.
        putInCache(key, getSharedPrefs(encrypted).getString(key, defaultValue), async)
    }

    fun putBoolean(key: String, value: Boolean, async: Boolean = true, encrypted: Boolean = false) {
        // The cache is updated first, and only when async is true. The write follows: apply()
        // queues the disk write and returns at once, while commit() writes before returning. The
        // other put methods follow the same pattern.
        putInCache(key, value, async).also {
            getSharedPrefs(encrypted).edit().run {
                putBoolean(key, value)
                if (!async) {
                    commit()
                } else {
                    apply()
                }
            }
        }
    }

    fun putFloat(key: String, value: Float, async: Boolean = true, encrypted: Boolean = false) {
        putInCache(key, value, async).also {
            getSharedPrefs(encrypted).edit().run {
                putFloat(key, value)
                if (!async) {
                    commit()
                } else {
                    apply()
                }
            }
        }
    }

    fun putInt(key: String, value: Int, async: Boolean = true, encrypted: Boolean = false) {
        putInCache(key, value, async).also {
            getSharedPrefs(encrypted).edit().run {
                putInt(key, value)
                if (!async) {
                    commit()
                } else {
                    apply()
                }
            }
        }
    }

    fun <T> putJsonable(
        clazz: Class<T>,
        jsonAdapter: JsonAdapter,
        key: String,
        value: T?,
        async: Boolean = true,
        encrypted: Boolean = false
    ) {
        // A null value deletes the key rather than storing anything. Otherwise the object itself
        // is cached, while the file gets the text from jsonAdapter.toJson.
        if (value != null) {
            putInCache(key, value, async).also {
                getSharedPrefs(encrypted).edit().run {
                    putString(key, jsonAdapter.toJson(clazz, value))
                    if (!async) {
                        commit()
                    } else {
                        apply()
                    }
                }
            }
        } else {
            // Eviction happens whatever async is, unlike caching in the branch above. The key is
            // removed only from the file that encrypted selects.
            cache.remove(key)
            getSharedPrefs(encrypted).edit().run {
                remove(key)
                if (!async) {
                    commit()
                } else {
                    apply()
                }
            }
        }
    }

    fun putLong(key: String, value: Long, async: Boolean = true, encrypted: Boolean = false) {
        putInCache(key, value, async).also {
            getSharedPrefs(encrypted).edit().run {
                putLong(key, value)
                if (!async) {
                    commit()
                } else {
                    apply()
                }
            }
        }
    }

    fun putString(key: String, value: String?, async: Boolean = true, encrypted: Boolean = false) {
        if (value != null) {
            putInCache(key, value, async).also {
                getSharedPrefs(encrypted).edit().run {
                    putString(key, value)
                    if (!async) {
                        commit()
                    } else {
                        apply()
                    }
                }
            }
        } else {
            // As in putJsonable, null removes the key from the cache and from the selected file
            // only.
            cache.remove(key)
            getSharedPrefs(encrypted).edit().run {
                remove(key)
                if (!async) {
                    commit()
                } else {
                    apply()
                }
            }
        }
    }

    /**
     * This utilizes synchronous commits.
     */
    @SuppressLint("ApplySharedPref")
    fun remove(key: String) {
        // Unlike putString with null, this removes the key from both files, because the caller
        // does not say which file holds it.
        cache.remove(key)

        plainTextSharedPrefs.edit().run {
            remove(key)
            commit()
        }
        encryptedSharedPrefs.edit().run {
            remove(key)
            commit()
        }
    }

    companion object {

        /**
         * Lives in the companion, so it can be called without an instance. The factory's
         * logDelegate forwards its tag, message and exception to Log.e.
         */
        fun getEncryptedSharedPreferences(context: Context, filename: String): SharedPreferences =
            EncryptedSharedPreferencesFactory(
                context = context,
                logDelegate = { tag: String, message: String, exception: Exception ->
                    Log.e(tag, message, exception, true)
                }
            ).createEncryptedSharedPreferences(filename)
    }
}
