package life.league.authentication.contract.credentials

import life.league.authentication.contract.exceptions.IdentityException

/**
 * Result of Credentials Repositories' credential fetch request.
 */
sealed interface RepositoryResult {

    /**
     * A credentials fetch that was successful.
     */
    data class Success(val credentials: Credentials) : RepositoryResult

    /**
     * A credentials fetch that eventually failed as a result of an [IdentityException].
     */
    data class Failure(val failure : IdentityException) : RepositoryResult
}
