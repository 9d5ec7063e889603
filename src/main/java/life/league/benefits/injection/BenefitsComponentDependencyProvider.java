package life.league.benefits.injection;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import life.league.benefits.configuration.DispatcherProvider;

/**
 * Builds a new dispatcher provider when invoked, whose getters return Dispatchers' Default, IO and
 * Main; the int constructor ignores its argument.
 */
public final class BenefitsComponentDependencyProvider implements Function0 {
    public BenefitsComponentDependencyProvider() {}

    @Override
    public final Object invoke() {
        return new DispatcherProvider() {
            @Override
            public CoroutineDispatcher getDefault() {
                return Dispatchers.getDefault();
            }

            @Override
            public CoroutineDispatcher getIo() {
                return Dispatchers.getIO();
            }

            @Override
            public CoroutineDispatcher getMain() {
                return Dispatchers.getMain();
            }
        };
    }

    public BenefitsComponentDependencyProvider(int i) {}
}
