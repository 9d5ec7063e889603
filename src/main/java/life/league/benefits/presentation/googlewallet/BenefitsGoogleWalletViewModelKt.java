/*
 * Holds one CreationExtras key, created once as an anonymous subclass, for passing a
 * BenefitsGoogleWalletClient into view-model creation; lookups match this exact instance, so
 * callers must use the getter rather than build a new key.
 */
package life.league.benefits.presentation.googlewallet;

import androidx.lifecycle.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;

public final class BenefitsGoogleWalletViewModelKt {
   @NotNull
   private static final CreationExtras.Key<BenefitsGoogleWalletClient> WALLET_CLIENT_KEY = new CreationExtras.Key<BenefitsGoogleWalletClient>() {};

   @NotNull
   public static final CreationExtras.Key<BenefitsGoogleWalletClient> getWALLET_CLIENT_KEY() {
      return WALLET_CLIENT_KEY;
   }
}
