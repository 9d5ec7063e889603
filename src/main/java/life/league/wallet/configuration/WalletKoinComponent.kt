package life.league.wallet.configuration

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Resolves from the wallet's own Koin application, built by Wallet.initialize.
 */
interface WalletKoinComponent : KoinComponent {

    override fun getKoin(): Koin = Wallet.configuration.koinApplication.koin
}
