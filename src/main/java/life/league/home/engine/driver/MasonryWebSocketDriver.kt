package life.league.home.engine.driver

import life.league.core.extension.ifNullOrEmpty
import life.league.core.util.Log
import life.league.home.data.models.ConfigWidget
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import w2.UuidGenerator

private const val TAG = "MasonryEngineWebSocketDriver"

/**
 * Logs the message and returns it wrapped in a failed Result of any type.
 */
internal fun <T> error(errorMessage: String): Result<T> {
    Log.e(TAG, errorMessage)
    return Result.failure(Exception(errorMessage))
}

private const val RANDOM_ID_LENGTH = 7

/**
 * 0..RANDOM_ID_LENGTH is inclusive, so the id is 8 characters (indices 0 to 7). The generated
 * string must be at least that long.
 */
internal fun generateRandomId(): String {
    return UuidGenerator.generate("toString(...)")
        .substring(range = 0..RANDOM_ID_LENGTH)
}

/**
 * Gives an empty string when no get_widget_data action or api_params entry exists.
 */
internal fun getWidgetParams(widget: ConfigWidget): String? {
    return widget.actionsData
        .firstOrNull { it.linkUrl == "get_widget_data" }
        ?.params?.firstOrNull { it.key == "api_params" }
        ?.value.ifNullOrEmpty("")
}

internal fun <T> Outcome<T>.getOrNull(): T? {
    return when (this) {
        is Success -> { response }
        else -> null
    }
}

/**
 * A null or blank module key maps to "default".
 */
internal fun getNamespaceFromModuleKey(moduleKey: String?) =
    if (moduleKey.isNullOrBlank()) "default"
    else moduleKey
