/*
 * IdentityException subtype with the same message and cause constructor as its siblings.
 */
package life.league.authentication.contract.exceptions

class UserNotAuthenticated(message: String, cause: Throwable? = null): IdentityException(message, cause)
