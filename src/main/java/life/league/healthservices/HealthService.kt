/*
 * Holds the repository that HealthServices.initialize builds and hands back to callers.
 */
package life.league.healthservices

import life.league.healthservices.domain.repository.HealthServicesRepository

class HealthService(val repository: HealthServicesRepository)
