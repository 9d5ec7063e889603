package life.league.zendedex.experience.data.repositories;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.experience.data.models.response.RewardsProgramCarouselResponse;

public final class RewardsProgramCarouselMapper implements Function1 {
    public RewardsProgramCarouselMapper() {
    }

    /**
     * Casts its argument to RewardsProgramCarouselResponse, so any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        return RewardsProgramCarouselRepository.toDomainWidget((RewardsProgramCarouselResponse) obj);
    }

    /**
     * The int argument is ignored.
     */
    public RewardsProgramCarouselMapper(int i) {
    }
}
