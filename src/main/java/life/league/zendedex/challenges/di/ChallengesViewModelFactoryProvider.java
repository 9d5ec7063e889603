/*
 * Function0 that defers creating the view model factory: every invoke calls createViewModelFactory
 * again rather than reusing an earlier result.
 */
package life.league.zendedex.challenges.di;

import kotlin.jvm.functions.Function0;

public final class ChallengesViewModelFactoryProvider implements Function0 {
    public ChallengesViewModelFactoryProvider() {}

    @Override
    public final Object invoke() {
        return ChallengesViewModelModuleImpl.createViewModelFactory();
    }

    public ChallengesViewModelFactoryProvider(int i) {}
}
