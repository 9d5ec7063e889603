/*
 * Declares the chainable setters an Epoxy controller calls to configure a BasicBanner model, which
 * carries only a background drawable, description text and margins. The description accepts a
 * string resource, a resource with arguments, a literal or a plurals resource. The id, bind,
 * visibility, span and click methods are the same Epoxy hooks the other banner builders declare.
 */
package life.league.genesis.commons.widget.banner;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * EpoxyModel builder for {@link BasicBanner}.
 */
@SuppressWarnings("unused")
@EpoxyBuildScope
public interface BasicBannerModelBuilder {

  /**
   * The background is a drawable resource id, not a theme attribute.
   */
  BasicBannerModelBuilder background(@DrawableRes int backgroundRes);

  BasicBannerModelBuilder descriptionText(@StringRes int descriptionTextRes);

  /**
   * The arguments go with the resource, so the description can include runtime values.
   */
  BasicBannerModelBuilder descriptionText(@StringRes int descriptionTextRes, Object... args);

  BasicBannerModelBuilder descriptionText(@NonNull CharSequence descriptionText);

  /**
   * The spacing value must be non-null.
   */
  BasicBannerModelBuilder marginRes(@NonNull SpacingAttrRes spacingAttrRes);

  /**
   * The quantity picks the plural form, so 1 and 4 can select different strings, and args fill
   * placeholders.
   */
  BasicBannerModelBuilder descriptionTextQuantityRes(@PluralsRes int textRes, int quantity, Object... args);

  /**
   * The id is derived from the key and the number, and it must be unique among sibling models so
   * Epoxy's diffing matches the right banner.
   */
  BasicBannerModelBuilder id(@Nullable CharSequence key, long id);

  BasicBannerModelBuilder id(@Nullable CharSequence key);

  BasicBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BasicBannerModelBuilder id(@Nullable Number... ids);

  BasicBannerModelBuilder id(long id);

  BasicBannerModelBuilder id(long id1, long id2);

  /**
   * Listeners receive the generated model together with the bound BasicBanner view.
   */
  BasicBannerModelBuilder onBind(OnModelBoundListener<BasicBannerModel_, BasicBanner> listener);

  BasicBannerModelBuilder onUnbind(OnModelUnboundListener<BasicBannerModel_, BasicBanner> listener);

  BasicBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BasicBannerModel_, BasicBanner> listener);

  BasicBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BasicBannerModel_, BasicBanner> listener);

  /**
   * Null keeps Epoxy's default span size in a grid.
   */
  BasicBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  BasicBannerModelBuilder onClick(@Nullable OnModelClickListener<BasicBannerModel_, BasicBanner> clickListener);

  /**
   * Gets only the clicked view; the overload above also passes the model.
   */
  BasicBannerModelBuilder onClick(@Nullable View.OnClickListener clickListener);
}
