/*
 * Wraps ChallengeCardsListViewKt.createChallengeCarouselViewModel as a Function1 over
 * CreationExtras. Any other argument type throws ClassCastException, and the int constructor
 * ignores its value.
 */
package life.league.zendedex.challenges.challenge.list.carousel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class CarouselViewModelInitializer implements Function1 {

    public CarouselViewModelInitializer() {
    }

    @Override
    public final Object invoke(Object extras) {
        return ChallengeCardsListViewKt.createChallengeCarouselViewModel((CreationExtras) extras);
    }

    public CarouselViewModelInitializer(int i) {
    }
}
