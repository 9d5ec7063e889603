/*
 * Source of the users that can be selected, streamed as a Flow of Outcome values that wrap a list.
 */
package life.league.messaging.data.datasource;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import life.league.messaging.domain.model.SelectableUserModel;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

public interface ParticipantDataSource {
    @NotNull
    Flow<Outcome<List<SelectableUserModel>>> getParticipants();
}
