/*
 * IdentityException subtype that can be caught separately and passes through the message and
 * optional cause.
 */
package life.league.authentication.contract.exceptions

class RefreshTokenException(message: String, cause: Throwable? = null): IdentityException(message, cause)
