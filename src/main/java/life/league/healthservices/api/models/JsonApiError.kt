package life.league.healthservices.api.models

/**
 * One entry of a JSON:API "errors" reply; the REST client's error body is an array of these.
 */
data class JsonApiError(
    val status: String? = null,
    val code: String? = null,
    val title: String? = null,
    val detail: String? = null,
)
