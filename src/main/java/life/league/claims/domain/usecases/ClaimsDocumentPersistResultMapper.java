/*
 * Adapts FetchAndPersistClaimsDocumentUseCase.toClaimFileAlt to a Function1; invoke casts its
 * argument to DownloadedFile, so other types throw ClassCastException.
 */
package life.league.claims.domain.usecases;

import kotlin.jvm.functions.Function1;

import life.league.claims.data.models.DownloadedFile;

public final class ClaimsDocumentPersistResultMapper implements Function1 {
   public ClaimsDocumentPersistResultMapper() {
   }

   @Override
   public final Object invoke(Object it) {
      return FetchAndPersistClaimsDocumentUseCase.toClaimFileAlt((DownloadedFile) it);
   }

   /**
    * The int argument is ignored.
    */
   public ClaimsDocumentPersistResultMapper(int i) {
   }
}
