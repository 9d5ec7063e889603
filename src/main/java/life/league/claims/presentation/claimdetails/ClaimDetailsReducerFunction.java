/*
 * Adapts ClaimDetailsReducer.reduce to a Function2 by casting its arguments to ClaimDetailsState
 * and ClaimDetailsAction; wrong types throw ClassCastException.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function2;

public final class ClaimDetailsReducerFunction implements Function2 {
   public ClaimDetailsReducerFunction() {
   }

   @Override
   public final Object invoke(Object state, Object action) {
      return ClaimDetailsReducer.reduce((ClaimDetailsState) state, (ClaimDetailsAction) action);
   }

   public ClaimDetailsReducerFunction(int i) {
   }
}
