/*
 * Declares a single operation that takes a save-passes JWT string and an integer request code.
 */
package life.league.benefits.presentation.googlewallet;

import org.jetbrains.annotations.NotNull;

public interface BenefitsGoogleWalletClient {
   void savePassesJwt(
      @NotNull String savePassesJwtToken,
      int requestCode
   );
}
