/*
 * Adapts FetchAndPersistClaimsDocumentUseCase.toClaimFile to a Function1; invoke casts its
 * argument to DownloadedFile, so any other type throws ClassCastException.
 */
package life.league.claims.domain.usecases;

import kotlin.jvm.functions.Function1;

import life.league.claims.data.models.DownloadedFile;

public final class ClaimsDocumentPersistMapper implements Function1 {
   public ClaimsDocumentPersistMapper() {
   }

   @Override
   public final Object invoke(Object it) {
      return FetchAndPersistClaimsDocumentUseCase.toClaimFile((DownloadedFile) it);
   }

   /**
    * The int argument is ignored.
    */
   public ClaimsDocumentPersistMapper(int i) {
   }
}
