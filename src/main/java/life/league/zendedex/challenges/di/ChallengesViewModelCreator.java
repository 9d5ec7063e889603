/*
 * Function1 that casts its argument to CreationExtras and returns what createViewModel builds from
 * it; any other argument type throws ClassCastException.
 */
package life.league.zendedex.challenges.di;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class ChallengesViewModelCreator implements Function1 {
    public ChallengesViewModelCreator() {}

    @Override
    public final Object invoke(Object extras) {
        return ChallengesViewModelModuleImpl.createViewModel((CreationExtras) extras);
    }

    public ChallengesViewModelCreator(int i) {}
}
