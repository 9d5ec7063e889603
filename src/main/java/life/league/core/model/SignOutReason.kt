/*
 * Defines a fixed set of sign-out reasons, each an object with a string id and a flag for whether
 * a dialog should be shown; only AuthFailed and SecurityDisabled set the flag. getReason maps an
 * id string back to its object.
 */
package life.league.core.model

sealed class SignOutReason(val id: String, val shouldShowDialog: Boolean) {
    object AuthFailed : SignOutReason(id = "auth_failed", shouldShowDialog = true)
    object ServerError : SignOutReason(id = "server_error", shouldShowDialog = false)
    object ExpiredSession : SignOutReason(id = "expired_session", shouldShowDialog = false)
    object ExpiredTimeout : SignOutReason(id = "expired_timeout", shouldShowDialog = false)
    object SecurityDisabled : SignOutReason(id = "security_disabled", shouldShowDialog = true)
    object UserLogOut : SignOutReason(id = "user_log_out", shouldShowDialog = false)
    object UserNotLoggedIn : SignOutReason(id = "user_not_logged_in", shouldShowDialog = false)
    object UserWantsToSignUp : SignOutReason(id = "user_wants_to_sign_up", shouldShowDialog = false)
    object UserWantsToSignIn : SignOutReason(id = "user_wants_to_sign_in", shouldShowDialog = false)

    companion object {
        /**
         * Compares against every object's id, so branch order does not matter while the ids stay
         * distinct. A null id, an unknown id or one that differs only in letter case returns null.
         */
        fun getReason(id: String?): SignOutReason? {
            return when (id) {
                AuthFailed.id -> AuthFailed
                SecurityDisabled.id -> SecurityDisabled
                UserLogOut.id -> UserLogOut
                ServerError.id -> ServerError
                ExpiredSession.id -> ExpiredSession
                UserNotLoggedIn.id -> UserNotLoggedIn
                UserWantsToSignUp.id -> UserWantsToSignUp
                UserWantsToSignIn.id -> UserWantsToSignIn
                ExpiredTimeout.id -> ExpiredTimeout
                else -> null
            }
        }
    }
}
