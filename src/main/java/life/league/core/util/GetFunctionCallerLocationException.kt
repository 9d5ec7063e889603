/*
 * Declares an internal exception that carries a message and an optional cause.
 */
package life.league.core.util

internal class GetFunctionCallerLocationException(message: String, cause: Throwable? = null) : Exception(message, cause)
