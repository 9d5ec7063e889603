/*
 * Declares the chainable setters for a StatusBanner list model, each returning the builder so
 * calls can be strung together. StatusBannerModel_ implements it and stores every value until bind
 * copies it onto the view. The setters cover ids, margin, description text and its style, the
 * icon, span size and bind, unbind and visibility listeners.
 */
package life.league.genesis.commons.widget.banner;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

@EpoxyBuildScope
public interface StatusBannerModelBuilder {

    StatusBannerModelBuilder id(long l);

    StatusBannerModelBuilder id(long l, long l1);

    StatusBannerModelBuilder id(@Nullable CharSequence charSequence);

    StatusBannerModelBuilder id(@Nullable CharSequence charSequence, long l);

    StatusBannerModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences);

    StatusBannerModelBuilder id(@Nullable Number... numbers);

    /**
     * The implementation rejects null here with an IllegalArgumentException.
     */
    StatusBannerModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

    StatusBannerModelBuilder onBind(OnModelBoundListener<StatusBannerModel_, StatusBanner> onModelBoundListener);

    StatusBannerModelBuilder onUnbind(OnModelUnboundListener<StatusBannerModel_, StatusBanner> onModelUnboundListener);

    StatusBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StatusBannerModel_, StatusBanner> onModelVisibilityStateChangedListener);

    StatusBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StatusBannerModel_, StatusBanner> onModelVisibilityChangedListener);

    StatusBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * All four description overloads write one stored value, so the last one called wins. Resource
     * forms are turned into text only when the model binds to a view.
     */
    StatusBannerModelBuilder descriptionText(@NonNull CharSequence charSequence);

    StatusBannerModelBuilder descriptionText(@StringRes int stringRes);

    StatusBannerModelBuilder descriptionText(@StringRes int stringRes, Object... objectArray);

    /**
     * The quantity picks the plural form, so quantity 1 and quantity 3 can give different strings
     * from one plurals resource.
     */
    StatusBannerModelBuilder descriptionTextQuantityRes(@PluralsRes int quantityRes, int quantity, Object... objectArray);

    StatusBannerModelBuilder descriptionTextStyle(int descriptionTextStyle);

    StatusBannerModelBuilder icon(@DrawableRes int icon);
}
