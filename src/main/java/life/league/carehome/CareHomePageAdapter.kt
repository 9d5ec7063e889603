/*
 * Carries the care home repository that CareHomePage returns after initialization.
 */
package life.league.carehome

import life.league.carehome.domain.repository.CareHomeRepository

data class CareHomePageAdapter(val careHomeRepository: CareHomeRepository)
