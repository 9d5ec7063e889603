package life.league.zendedex.challenges.challenge.list.carousel;

import androidx.annotation.VisibleForTesting;

/**
 * Holds the carousel size publicly so tests can use the same count.
 */
public final class ChallengeCarouselViewModelKt {
    /**
     * Number of challenge cards shown in the carousel.
     */
    @VisibleForTesting
    public static final int CAROUSEL_ITEMS_SIZE = 3;
}
