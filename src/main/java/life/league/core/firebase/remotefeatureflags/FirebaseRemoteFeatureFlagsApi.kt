/*
 * Adapts Firebase Remote Config to RemoteFeatureFlagsApi. Construction applies fetch interval and
 * timeout settings and optional XML defaults, fetchValues fetches and activates remote values, and
 * each typed getter reads the current value and tags it Set or NotSet. A key counts as set
 * whenever its value comes from anything other than the static fallback, so XML defaults count as
 * set.
 */
package life.league.core.firebase.remotefeatureflags

import androidx.annotation.XmlRes

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import life.league.core.featureflags.remote.RemoteFeatureFlagValue
import life.league.core.featureflags.remote.RemoteFeatureFlagsApi
import life.league.core.util.Log
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * An implementation of [RemoteFeatureFlagsApi] using [FirebaseRemoteConfig].
 *
 * @param defaultsResId an optional app resource XML id for default Firebase remote values
 */
class FirebaseRemoteFeatureFlagsApi(
    @XmlRes defaultsResId: Int = 0,
    private val fetchIntervalInSeconds: Long = DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS
) : RemoteFeatureFlagsApi {

    private val remoteConfig = Firebase.remoteConfig

    /**
     * Both branches carry the value Remote Config returned, so NotSet still holds the static
     * fallback, such as false, 0 or an empty string.
     */
    private fun <T : Any> remoteFeatureFlagValue(key: String, value: T) =
        if (contains(key)) {
            RemoteFeatureFlagValue.Set(value)
        } else {
            RemoteFeatureFlagValue.NotSet(value)
        }

    /**
     * Neither returned task is awaited, so reads made straight after construction can run before
     * settings or defaults apply.
     */
    init {
        remoteConfig.apply {
            setConfigSettingsAsync(
                remoteConfigSettings {
                    minimumFetchIntervalInSeconds = fetchIntervalInSeconds
                    fetchTimeoutInSeconds = DEFAULT_FETCH_TIMEOUT_SECONDS
                }
            )
            // 0 is the parameter's default and means no defaults resource.
            if (defaultsResId != 0) {
                setDefaultsAsync(defaultsResId)
            }
        }
    }

    override fun contains(key: String): Boolean {
        return remoteConfig.getValue(key).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC
    }

    /**
     * The completion listener resumes the coroutine once, and failures are returned as Failure
     * rather than thrown, with the exception message text, or "null" when absent, as the error
     * response.
     */
    override suspend fun fetchValues(): Outcome<Empty> = suspendCoroutine {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            val success = task.isSuccessful
            if (success) {
                // task.result is true only when newly fetched values were activated.
                Log.d(TAG, "Config params updated: ${task.result}")
                it.resume(Success(Empty))
            } else {
                val exception = task.exception
                Log.e(TAG, "Config params fetch failed", exception, true)
                it.resume(
                    Failure(
                        errorResponse = "${exception?.message}",
                        throwable = exception
                    )
                )
            }
        }
    }

    override fun getBoolean(key: String): RemoteFeatureFlagValue<Boolean> {
        return remoteFeatureFlagValue(key, remoteConfig.getBoolean(key))
    }

    override fun getDouble(key: String): RemoteFeatureFlagValue<Double> {
        return remoteFeatureFlagValue(key, remoteConfig.getDouble(key))
    }

    override fun getLong(key: String): RemoteFeatureFlagValue<Long> {
        return remoteFeatureFlagValue(key, remoteConfig.getLong(key))
    }

    override fun getString(key: String): RemoteFeatureFlagValue<String> {
        return remoteFeatureFlagValue(key, remoteConfig.getString(key))
    }

    companion object {
        private const val DEFAULT_FETCH_TIMEOUT_SECONDS = 10L
        /**
         * 60 * 60 gives 3600 seconds, so by default values are refetched at most hourly.
         */
        private const val DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS = (60 * 60).toLong()
        private const val TAG = "FirebaseRemoteFeatureFlagsApi"
    }
}
