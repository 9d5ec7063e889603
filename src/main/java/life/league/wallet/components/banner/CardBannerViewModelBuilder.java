/*
 * Declares the chained setters that configure one card banner list item. Each returns the builder
 * so calls can be chained, and CardBannerViewModel_ implements them by storing values that it
 * later applies when binding a CardBannerView.
 */
package life.league.wallet.components.banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.wallet.model.CardBanner;

@EpoxyBuildScope
public interface CardBannerViewModelBuilder {
    /**
     * Required banner list; the implementing model throws IllegalArgumentException on null and
     * leaves its state unchanged.
     */
    CardBannerViewModelBuilder cardBanners(@NonNull List<CardBanner> list);

    CardBannerViewModelBuilder id(long id);

    /**
     * Each id overload gives the item its identity in the list and is passed straight to the
     * matching EpoxyModel id method.
     */
    CardBannerViewModelBuilder id(long id1, long id2);

    CardBannerViewModelBuilder id(@Nullable CharSequence charSequence);

    CardBannerViewModelBuilder id(@Nullable CharSequence charSequence, long id);

    CardBannerViewModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    CardBannerViewModelBuilder id(@Nullable Number... numberArr);

    CardBannerViewModelBuilder onBind(OnModelBoundListener<CardBannerViewModel_, CardBannerView> onModelBoundListener);

    /**
     * Optional handler that receives the clicked link as a String; null is accepted and still
     * counts as set, while never calling this makes bind use the view's no-argument setter.
     */
    CardBannerViewModelBuilder onCardBannerLinkClick(@Nullable Function1<? super String, Unit> function1);

    CardBannerViewModelBuilder onUnbind(OnModelUnboundListener<CardBannerViewModel_, CardBannerView> onModelUnboundListener);

    CardBannerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardBannerViewModel_, CardBannerView> onModelVisibilityChangedListener);

    CardBannerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardBannerViewModel_, CardBannerView> onModelVisibilityStateChangedListener);

    CardBannerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
