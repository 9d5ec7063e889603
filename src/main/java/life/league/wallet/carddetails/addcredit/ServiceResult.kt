/*
 * Outcome of an add-credit service call: data, a loading toggle, an error with message and code,
 * or empty with a string resource.
 */
package life.league.wallet.carddetails.addcredit

internal sealed class ServiceResult<out T> {

    data class Success<T>(val data: T) : ServiceResult<T>()

    data class Loading<T>(val showLoading: Boolean) : ServiceResult<T>()

    data class Error<T>(val errorMessage: String, val code: String) : ServiceResult<T>()

    data class Empty<T>(val errorStringRes: Int) : ServiceResult<T>()
}
