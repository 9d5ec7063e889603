package interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Stable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Implementation of [MutableInteractionSource] backed by a [MutableSharedFlow] that keeps up to
 * 16 buffered interactions and drops the oldest ones when the buffer is full.
 */
@Stable
class SharedInteractionSource : MutableInteractionSource {
    /**
     * The replay cache is zero, so new collectors see only later interactions, while the extra
     * buffer holds pending ones for slow collectors.
     */
    override val interactions = MutableSharedFlow<Interaction>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override suspend fun emit(interaction: Interaction) {
        interactions.emit(interaction)
    }

    /**
     * With DROP_OLDEST this never fails or suspends. It returns true and discards the oldest of 16
     * pending interactions.
     */
    override fun tryEmit(interaction: Interaction): Boolean {
        return interactions.tryEmit(interaction)
    }
}
