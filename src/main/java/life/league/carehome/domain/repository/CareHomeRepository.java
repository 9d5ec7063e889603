/*
 * Domain contract that exposes only the care provider list, as a Flow of Outcome holding
 * ProviderModel entries.
 */
package life.league.carehome.domain.repository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import life.league.carehome.domain.model.ProviderModel;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

public interface CareHomeRepository {

    @NotNull
    Flow<Outcome<List<ProviderModel>>> getCareProviders();
}
