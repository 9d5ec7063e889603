package life.league.healthservices.api.models

/**
 * The values a health service's name, is_registered and status fields take.
 */
object HealthServicesConstants {
    enum class Name(val value: String) { EBILL("ebill") }

    enum class IsRegistered(val value: String) { YES("Y"), NO("N") }

    enum class Error(val value: String) { ERROR_OCCURRED("error_occurred") }

    enum class Status(val value: String) { NONE("none") }
}
