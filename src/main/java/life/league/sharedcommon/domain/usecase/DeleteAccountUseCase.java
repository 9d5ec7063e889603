/*
 * Use case whose invoke returns a flow that emits a single Success holding Empty and then
 * completes, without touching any other object.
 */
package life.league.sharedcommon.domain.usecase;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import life.league.networking.callback.Empty;
import life.league.networking.callback.Outcome;
import life.league.networking.callback.Success;

import org.jetbrains.annotations.NotNull;

public final class DeleteAccountUseCase {

    
    @Inject
    public DeleteAccountUseCase() {

    }


    @NotNull
    public final Flow<Outcome<Empty>> invoke() {
        // flowOf is cold, so each collector gets its own Success emission.
        return FlowKt.flowOf(new Success<>(Empty.INSTANCE));
    }

}
