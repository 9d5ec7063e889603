package life.league.authentication.contract.credentials

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Singleton that should be used to comunicate application-wide with credentials repositories.
 */
object CredentialsRepositoryManager {

    private val repositories = mutableListOf<CredentialsRepository<out Credentials?>>()

    /**
     * Adds a repository to be managed by this singleton.
     */
    fun add(repository: CredentialsRepository<out Credentials?>) {
        // Locked so concurrent adds cannot corrupt the plain mutable list.
        synchronized(this) {
            repositories.add(repository)
        }
    }

    /**
     * Removes credentials from every managed repository that holds valid ones.
     */
    suspend fun awaitClear(
        coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
    ) {
        withContext(coroutineDispatcher) {
            // Iterates over a snapshot so concurrent adds cannot disturb the loop; repositories
            // whose credentials are already invalid are skipped.
            repositories.toList().forEach { it.let { repository ->
                if (repository.hasValidCredentials()) repository.clear()
            } }
        }
    }

    /**
     * Synchronously removes credentials from every managed repository that holds valid ones.
     */
    fun clear() {
        // Blocks the calling thread until every repository has finished clearing.
        runBlocking {
            awaitClear()
        }
    }
}
