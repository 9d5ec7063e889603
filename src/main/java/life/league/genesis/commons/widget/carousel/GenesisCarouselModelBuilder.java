/*
 * Declares the chained setters that configure a GenesisCarousel item in an Epoxy list: its id in
 * several key forms, a span override, how many views fit on screen, fixed size, the child models
 * it shows, view pool sharing and the prefetch count. Padding can be given as a
 * GenesisCarousel.PaddingAttr, a Carousel.Padding, a dimension resource or dp. It also takes bind,
 * unbind and visibility listeners typed to GenesisCarouselModel_ and GenesisCarousel. Each setter
 * returns the builder, so a configuration can be written as one chain of calls.
 */
package life.league.genesis.commons.widget.carousel;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

@EpoxyBuildScope
public interface GenesisCarouselModelBuilder {
    GenesisCarouselModelBuilder id(long id);

    GenesisCarouselModelBuilder id(long id1, long id2);

    GenesisCarouselModelBuilder id(@Nullable CharSequence key);

    GenesisCarouselModelBuilder id(@Nullable CharSequence key, long id);

    GenesisCarouselModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    GenesisCarouselModelBuilder id(@Nullable Number... ids);

    GenesisCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The parameter is a float, so a fractional count such as 2.5 can be passed.
     */
    GenesisCarouselModelBuilder numViewsToShowOnScreen(float numViews);

    GenesisCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * Takes child models of any type, and the list itself is marked non-null.
     */
    GenesisCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    GenesisCarouselModelBuilder paddingAttr(@NonNull GenesisCarousel.PaddingAttr paddingAttr);

    GenesisCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

    GenesisCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

    GenesisCarouselModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    GenesisCarouselModelBuilder shareViewPoolAcrossContext(boolean share);

    GenesisCarouselModelBuilder initialPrefetchItemCount(int count);

    GenesisCarouselModelBuilder onBind(OnModelBoundListener<GenesisCarouselModel_, GenesisCarousel> listener);

    GenesisCarouselModelBuilder onUnbind(OnModelUnboundListener<GenesisCarouselModel_, GenesisCarousel> listener);

    GenesisCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GenesisCarouselModel_, GenesisCarousel> listener);

    GenesisCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenesisCarouselModel_, GenesisCarousel> listener);
}
