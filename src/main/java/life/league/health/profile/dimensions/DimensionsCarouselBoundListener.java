/*
 * Epoxy bound listener that forwards the model, its view and the int to
 * DimensionsOfHealthFragment.smoothScrollCarousel each time a model is bound. The casts throw
 * ClassCastException unless the model is a GenesisCarouselModel_ and the view a GenesisCarousel.
 */
package life.league.health.profile.dimensions;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import life.league.genesis.commons.widget.carousel.GenesisCarousel;
import life.league.genesis.commons.widget.carousel.GenesisCarouselModel_;

public final class DimensionsCarouselBoundListener implements OnModelBoundListener {
    public DimensionsCarouselBoundListener() {}

    @Override
    public final void onModelBound(EpoxyModel model, Object view, int i) {
        DimensionsOfHealthFragment.smoothScrollCarousel((GenesisCarouselModel_) model, (GenesisCarousel) view, i);
    }

    public DimensionsCarouselBoundListener(int i) {}
}
