/*
 * Zero-argument Kotlin function that returns whatever ZendeDexItemFragment.provideDefault returns
 * on each call; instances carry no state.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function0;

public final class FragmentNoArgProvider implements Function0 {
    public FragmentNoArgProvider() {
    }

    public FragmentNoArgProvider(int n) {
    }

    @Override
    public final Object invoke() {
        return ZendeDexItemFragment.provideDefault();
    }
}
