/*
 * Ties every implementing class to the messaging module's own Koin instance instead of a global
 * one. The interface's default getKoin forwards to the static helper, which reads it from the
 * shared Messaging singleton's configuration.
 */
package life.league.messaging.configuration;

import org.jetbrains.annotations.NotNull;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface MessagingKoinComponent extends KoinComponent {
    @Override
    @NotNull
    default Koin getKoin() { return DefaultImpls.getKoin(this); }


    public final static class DefaultImpls {
        public static @NotNull Koin getKoin(@NotNull final MessagingKoinComponent component) {
            // The lookup runs on each call, so it reflects the configuration Messaging holds at
            // that moment.
            return Messaging.INSTANCE.getConfiguration$messaging_release().getKoinApplication()
                    .getKoin();
        }
    }
}
