package life.league.benefits.configuration;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies coroutine dispatchers so callers are not tied to fixed ones.
 */
public interface DispatcherProvider {
    @NotNull
    public CoroutineDispatcher getDefault();

    @NotNull
    public CoroutineDispatcher getIo();

    @NotNull
    public CoroutineDispatcher getMain();
}
