/*
 * Maps a network Failure to a user-facing message based on its throwable. HTTP codes 400 to 499
 * give the page-not-found string, and an unknown host gives the no-internet string. Any other
 * error, including other HTTP codes, gives the default message.
 */
package life.league.claims.utils

import java.net.UnknownHostException

import life.league.claims.R
import life.league.networking.callback.Failure

import retrofit2.HttpException

class ErrorMessageExtractor(
    private val stringProvider: GetStringProvider,
) {
    private companion object {
        @Deprecated("Use constant from an utility package instead")
        const val FOUR_HUNDRED = 400

        @Deprecated("Use constant from an utility package instead")
        const val FOUR_9_9 = 499
    }

    /**
     * The range is inclusive, so 404 and 499 select the not-found text, while 500 falls through to
     * the default branch.
     */
    fun getUserErrorMessage(failure: Failure): String = when (val throwable = failure.throwable) {
        is HttpException ->
            when (throwable.code()) {
                in FOUR_HUNDRED..FOUR_9_9 ->
                    stringProvider.getString(
                        R.string.claims_page_not_found_error
                    )
                else ->
                    stringProvider.getString(
                        R.string.claims_default_error_message
                    )
            }
        is UnknownHostException ->
            stringProvider.getString(
                R.string.claims_no_internet_error_message
            )
        else ->
            stringProvider.getString(
                R.string.claims_default_error_message
            )
    }
}
