/*
 * Lets challenge types resolve dependencies through Koin. The default getKoin forwards to
 * DefaultImpls, which reads the Koin instance from the KoinApplication in the Challenges
 * configuration. Every implementer that keeps this default therefore shares one container.
 */
package life.league.zendedex.challenges;

import org.jetbrains.annotations.NotNull;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface ChallengesKoinComponent extends KoinComponent {
   @Override
   @NotNull
   default Koin getKoin() { return DefaultImpls.getKoin(this); }

   public static final class DefaultImpls {
      @NotNull
      public static Koin getKoin(@NotNull ChallengesKoinComponent $this) {
         return Challenges.INSTANCE.getConfiguration$zendedex_release().getKoinApplication().getKoin();
      }
   }
}
