/*
 * Groups three independent boolean flags about the user, and equality compares all three.
 */
package life.league.sharedcommon.domain.brandinginfo.model

data class UserQualifiers(
    val insuranceAdministeredByThirdParty: Boolean,
    val chipUser: Boolean,
    val bririBexUser: Boolean
)
