/*
 * Epoxy bound listener. Each time a model is bound to its view, it casts the model and view to the
 * GenesisCarousel types and passes them, with the position, to
 * HealthProfileController.scrollCarouselToStart.
 */
package life.league.health.profile;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import life.league.genesis.commons.widget.carousel.GenesisCarousel;
import life.league.genesis.commons.widget.carousel.GenesisCarouselModel_;

public final class HealthProfileCarouselBoundListener implements OnModelBoundListener {
    public HealthProfileCarouselBoundListener() {
    }

    @Override
    public final void onModelBound(EpoxyModel model, Object view, int position) {
        HealthProfileController.scrollCarouselToStart((GenesisCarouselModel_) model, (GenesisCarousel) view, position);
    }

    public HealthProfileCarouselBoundListener(int i) {
    }
}
