package life.league.networking.callback

import life.league.networking.RequestError
import life.league.networking.rest.jsonapi.model.JsonApiError

/**
 * errorCode is -1 unless one is given. getResult prefers throwable over a fresh Exception.
 */
data class Failure(
    val errorResponse: String,
    val errorCode: Int = -1,
    val requestError: RequestError? = null,
    val jsonApiErrors: List<JsonApiError> = emptyList(),
    val throwable: Throwable? = null
) : Outcome<Nothing>() {

    /**
     * The form callers use for a failure caused by an exception: the exception becomes throwable.
     */
    constructor(errorMessage: String, exception: Throwable?) : this(errorMessage, throwable = exception)
}
