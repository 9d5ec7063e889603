/*
 * Declares the chainable setters for an error banner item that has no content setters of its own:
 * only identity, bind, unbind and visibility callbacks, and a span override, each returning the
 * builder for call chaining.
 */
package life.league.genesis.commons.widget.error;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to specify constructor params for an model.
 */
@EpoxyBuildScope
public interface AssetErrorBannerModelBuilder {

    /**
     * Distinct ids within one build let Epoxy match the banner across rebuilds, and the string and
     * number forms are hashed to one long.
     */
    AssetErrorBannerModelBuilder id(long id);

    AssetErrorBannerModelBuilder id(long id1, long id2);

    AssetErrorBannerModelBuilder id(@Nullable CharSequence id);

    AssetErrorBannerModelBuilder id(@Nullable CharSequence key, long id);

    AssetErrorBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyValues);

    AssetErrorBannerModelBuilder id(@Nullable Number... ids);

    AssetErrorBannerModelBuilder onBind(
            OnModelBoundListener<AssetErrorBannerModel_, AssetErrorBanner> listener);

    AssetErrorBannerModelBuilder onUnbind(
            OnModelUnboundListener<AssetErrorBannerModel_, AssetErrorBanner> listener);

    AssetErrorBannerModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AssetErrorBannerModel_, AssetErrorBanner> listener);

    AssetErrorBannerModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AssetErrorBannerModel_, AssetErrorBanner> listener);

    /**
     * Passing null here lets the model's own span size apply.
     */
    AssetErrorBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
