/*
 * Subtype of IdentityException that callers can catch on its own, keeping the message and cause.
 */
package life.league.authentication.contract.exceptions

class LocalStorageException(message: String, cause: Throwable? = null): IdentityException(message, cause)
