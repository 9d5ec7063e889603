/*
 * Base exception for identity failures, open so specific error types can subclass it.
 */
package life.league.authentication.contract.exceptions

open class IdentityException(message: String, cause: Throwable? = null): Exception(message, cause)
