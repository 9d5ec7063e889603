package life.league.sharedcommon.networking

import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import okhttp3.HttpUrl

/**
 * Chains a step that itself returns an Outcome. A Failure skips transform and is passed on
 * unchanged.
 */
inline fun <T, R> Outcome<T>.mapSuccessOutcome(transform: (T) -> Outcome<R>): Outcome<R> = when (this) {
    is Success -> transform(response)
    is Failure -> this
}

/**
 * Returns the query parameters of this url with both names and values lowercased,
 * so that parameters from different clients can be compared.
 */
fun HttpUrl.normalizeUrlParameters(): Map<String, String> {
    val urlParameters = mutableMapOf<String, String?>()
    // queryParameter keeps only the first value of a repeated name. Names that differ only in
    // case, such as "Page" and "page", fold into one key, and only one of their values survives.
    queryParameterNames.forEach { parameterKey ->
        urlParameters[parameterKey] = queryParameter(parameterKey)
    }

    // Convert parameter names to LOWERCASE
    val lowercaseParameterKeys = urlParameters.mapKeys { entry ->
        entry.key.lowercase()
    }

    // Convert parameter VALUES to LOWERCASE as well
    // We will convert null values to empty strings for comparison
    val lowercaseParameterValues = lowercaseParameterKeys.mapValues { entry ->
        entry.value?.lowercase() ?: ""
    }

    return lowercaseParameterValues
}
