package life.league.authentication.contract

/**
 * The signed-in state an authenticator reports, and the push token it registers for the user.
 */
interface Authenticator {
    val isLoggedIn: Boolean

    var pushNotificationToken: String?
}
