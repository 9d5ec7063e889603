/*
 * Bundles a CareHomeRepository into one deprecated data class; CareHomePageAdapter replaces it.
 */
package life.league.carehome

import life.league.carehome.domain.repository.CareHomeRepository

@Deprecated(message = "Deprecated in favor of CareHomePageAdapter")
data class CareServices(
    val careHomeRepository: CareHomeRepository,
)
