/*
 * Stateless Function1 that casts its argument to PopUpToBuilder and passes it to
 * ZendeDexItemFragment.configurePopUpTo, returning whatever that method returns.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class PopUpToConfigurer implements Function1 {
    public PopUpToConfigurer() {
    }

    public PopUpToConfigurer(int n) {
    }

    @Override
    public final Object invoke(Object object) {
        return ZendeDexItemFragment.configurePopUpTo((PopUpToBuilder)object);
    }
}
