/*
 * Adapts DownloadClaimsUseCase.passUnit to a Function1 that expects a Unit; a non-Unit argument
 * throws ClassCastException.
 */
package life.league.claims.domain.usecases.claimsummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadClaimsCompletionMapper implements Function1 {
   public DownloadClaimsCompletionMapper() {
   }

   @Override
   public final Object invoke(Object it) {
      return DownloadClaimsUseCase.passUnit((Unit) it);
   }

   public DownloadClaimsCompletionMapper(int i) {
   }
}
