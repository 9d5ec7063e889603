package life.league.healthservices.api.models

/**
 * The enrollment reply: success, or a message such as the in-progress one.
 */
data class HsaEnrollmentResponse(
    val success: Boolean? = null,
    val message: String? = null,
)
