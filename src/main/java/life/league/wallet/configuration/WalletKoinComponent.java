package life.league.wallet.configuration;

import org.jetbrains.annotations.NotNull;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface WalletKoinComponent extends KoinComponent {

    @NotNull
    @Override
    Koin getKoin();

    final class DefaultImpls {
        @NotNull
        public static Koin getKoin(@NotNull WalletKoinComponent component) {
            return Wallet.INSTANCE.getConfiguration$wallet_release().getKoinApplication().getKoin();
        }
    }
}
