package life.league.authentication.contract.credentials

/**
 * Interface that should be implememted by an object (usually repository) responsible for accessing
 * [Credentials] instances.
 * @param T The type of [Credentials] managed by this repository.
 */
interface CredentialsRepository<T : Credentials?> {

    /**
     * Attempts to return a valid Credentials instance.
     *
     * @note This method may execute the refresh token logic if required.
     *
     * @return the result of the credentials request.
     */
    suspend fun awaitCredentials() : RepositoryResult?

    /**
     * Checks if currently stored credentials are still valid.
     *
     * @note This method does not take the refresh token into consideration when determining if the
     * credentials are valid.
     *
     * @param minimumValidityRequired Minimum validity required the Credentials should have.
     *
     * @return true if credentials are considered valid for at least the amount of time specified.
     */
    fun hasValidCredentials(minimumValidityRequired: Long = 300): Boolean

    /**
     * Removes the stored credentials.
     */
    suspend fun clear()
}
