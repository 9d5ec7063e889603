package life.league.ssoutil.injection

import life.league.ssoutil.repository.SSORepository

/**
 * SSOServices is a container class which wraps the [SSORepository], making it easier to propagate into the library consumer's project
 *
 * @param ssoRepository that represents the SSO REST API
 */
class SSOServices(val ssoRepository: SSORepository)
