/*
 * Turns any id into a wallet item id, answering at once when the id already has the hex form and
 * otherwise asking the wallet repository.
 */
package life.league.wallet.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.repository.WalletRepository

class GetWalletItemIdIfNeededUseCase(
    private val walletRepository: WalletRepository
) {
    private fun isMongoId(id: String): Boolean {
        // Only the first 32 characters are tested, so 40 lowercase hex characters pass, while
        // uppercase letters fail.
        return id.length >= 32 && id.take(32).matches("^[a-f0-9]{32}$".toRegex())
    }

    operator fun invoke(id: String): Flow<Outcome<String>> {
        return if (isMongoId(id)) {
            flowOf(Success(id))
        }
        else {
            // Success is reduced to the returned item's id, and Failure passes through unchanged.
            walletRepository.getWalletItemId(id).map { outcome ->
                when (outcome) {
                    is Success -> Success(outcome.invoke().id)
                    is Failure -> outcome
                }
            }
        }
    }
}
