/*
 * Failure state holding either a string resource id or a text message, plus an optional throwable.
 */
package life.league.core.observable

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import java.util.Objects

@StabilityInferred(parameters = 0)
open class Failed<T>(
    @StringRes private val errorStringRes: Int?,
    val throwable: Throwable? = null
) : State<T>() {

    var errorMessage: String = ""

    /**
     * The message comes from the given text, then from the throwable's message, then falls back to
     * empty.
     */
    constructor(errorMessage: String?, throwable: Throwable? = null) : this(null as Int?, throwable) {
        val message = errorMessage ?: throwable?.message ?: ""
        this.errorMessage = message
    }

    /**
     * A set resource id takes priority over the stored message.
     */
    fun getErrorMessage(context: Context) = errorStringRes?.let { context.getString(it) } ?: errorMessage

    /**
     * Only the class and resource id are compared, so message or throwable differences never break
     * equality.
     */
    override fun equals(other: Any?) =
        javaClass == other?.javaClass && errorStringRes == (other as? Failed<*>)?.errorStringRes

    override fun hashCode() = Objects.hash(javaClass, errorStringRes)
}
