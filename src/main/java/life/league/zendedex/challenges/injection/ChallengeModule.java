/*
 * Singleton that bundles the view model, repository and use case Koin modules into one array,
 * built once at class load, so they can be registered together.
 */
package life.league.zendedex.challenges.injection;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ChallengeModule {
    @NotNull
    public static final ChallengeModule INSTANCE = new ChallengeModule();

    /**
     * Each entry reads its module's INSTANCE during this class's static initialization, in the
     * listed order.
     */
    @NotNull
    private static final org.koin.core.module.Module[] modules = {
            ChallengeViewModelModule.INSTANCE.getModule(),
            ChallengeRepositoryModule.INSTANCE.getModule(),
            ChallengeUseCaseModule.INSTANCE.getModule(),
    };

    public static final int $stable;

    static {
        $stable = 8;
    }

    private ChallengeModule() {}

    @NotNull
    public final org.koin.core.module.Module[] getModules() {
        return modules;
    }
}
