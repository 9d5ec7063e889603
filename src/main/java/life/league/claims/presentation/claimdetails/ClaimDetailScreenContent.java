/*
 * Captures every argument of one ClaimDetailsScreenKt.ClaimDetailScreenContent call so that the
 * same call can run again later as a Function2 of a Composer and an Integer. All fields are set
 * once in the constructor and read only by invoke. Invoke passes them back in the same order,
 * followed by the newly supplied composer and changed value.
 */
package life.league.claims.presentation.claimdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.claims.configuration.ClaimsExtensions;

public final class ClaimDetailScreenContent implements Function2 {
   public final ClaimDetailsState $state;
   public final ClaimsExtensions $claimsExtensions;
   public final Function0 $onRetry;
   public final Function0 $onBack;
   public final Function0 $onRefresh;
   public final Function0 $onClose;
   public final Function1 $onCostTypeSelected;
   public final Function0 $onDisclaimerClick;
   public final Function1 $onTextChanged;
   public final boolean $isLoading;
   public final boolean $isNetworkError;
   public final boolean $hasDisclaimer;
   public final Modifier $modifier;
   public final Function2 $content;
   /**
    * These three ints are stored as given and forwarded by invoke in their original positions
    * without being inspected or altered.
    */
   public final int $$changed;
   public final int $$changed1;
   public final int $$default;

   /**
    * The parameter order must line up with the call in invoke. Swapping two Function0 callbacks,
    * such as onRetry and onBack, would still compile but would wire the wrong actions.
    */
   public ClaimDetailScreenContent(ClaimDetailsState state, ClaimsExtensions claimsExtensions, Function0 onRetry, Function0 onBack, Function0 onRefresh, Function0 onClose, Function1 onCostTypeSelected, Function0 onDisclaimerClick, Function1 onTextChanged, boolean isLoading, boolean isNetworkError, boolean hasDisclaimer, Modifier modifier, Function2 content, int changed, int changed1, int defaults) {
      this.$state = state;
      this.$claimsExtensions = claimsExtensions;
      this.$onRetry = onRetry;
      this.$onBack = onBack;
      this.$onRefresh = onRefresh;
      this.$onClose = onClose;
      this.$onCostTypeSelected = onCostTypeSelected;
      this.$onDisclaimerClick = onDisclaimerClick;
      this.$onTextChanged = onTextChanged;
      this.$isLoading = isLoading;
      this.$isNetworkError = isNetworkError;
      this.$hasDisclaimer = hasDisclaimer;
      this.$modifier = modifier;
      this.$content = content;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   /**
    * The casts throw ClassCastException unless the caller passes a Composer and an Integer. The
    * screen function's return value is handed back unchanged.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      return ClaimDetailsScreenKt.ClaimDetailScreenContent(this.$state, this.$claimsExtensions, this.$onRetry, this.$onBack, this.$onRefresh, this.$onClose, this.$onCostTypeSelected, this.$onDisclaimerClick, this.$onTextChanged, this.$isLoading, this.$isNetworkError, this.$hasDisclaimer, this.$modifier, this.$content, this.$$changed, this.$$changed1, this.$$default, (Composer) composer, (Integer) changed);
   }
}
