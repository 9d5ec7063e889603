/*
 * Wraps a request result as either Success or Failure, with helpers to branch on it, turn it into
 * a Kotlin Result, map the success value, or observe a failure.
 */
package life.league.networking.callback

sealed class Outcome<out T> {
    fun fold(onSuccess: (T) -> Unit, onFailure: (String) -> Unit) {
        when (this) {
            is Success -> onSuccess(this.response)
            is Failure -> onFailure(errorResponse)
        }
    }

    /**
     * A Failure without a throwable becomes a plain Exception that carries errorResponse.
     */
    fun getResult() : Result<T> {
        return when (this) {
            is Success -> Result.success(response)
            is Failure -> Result.failure(throwable ?: Exception(errorResponse))
        }
    }

    fun <R> mapSuccess(transform: ((T) -> R)): Outcome<R> {
        return when (this) {
            is Success -> Success(transform(response))
            is Failure -> this
        }
    }

    fun onError(onErrorOutcome: ((Failure) -> Unit)): Outcome<T> {
        if (this is Failure) {
            onErrorOutcome(this)
        }
        return this
    }
}
