/*
 * Success of an Outcome holding its response. invoke returns the response, and equality compares
 * responses only.
 */
package life.league.networking.callback

open class Success<T>(val response: T) : Outcome<T>() {

    operator fun invoke(): T = response

    override fun equals(other: Any?): Boolean {
        return other is Success<*> && other.response == response
    }

    override fun hashCode(): Int = response?.hashCode() ?: 0
}
