/*
 * Declares the chainable setters used to configure an error banner list item: each call returns
 * the builder so settings can be strung together. The title, description and action button label
 * each accept a string resource, a string resource with format arguments, a literal CharSequence,
 * or a plurals resource with a quantity. The listener and click types are tied to
 * ErrorBannerModel_ and the ErrorBanner view, so callbacks receive both the model and the bound
 * view.
 */
package life.league.genesis.commons.widget.error;

import android.view.View;

import androidx.annotation.AttrRes;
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

@EpoxyBuildScope
public interface ErrorBannerModelBuilder {
  ErrorBannerModelBuilder background(@AttrRes int backgroundRes);

  ErrorBannerModelBuilder titleText(@StringRes int titleRes);

  /**
   * The format arguments are applied to the string resource in the same way as String.format
   * placeholders.
   */
  ErrorBannerModelBuilder titleText(@StringRes int titleRes, Object... formatArgs);

  ErrorBannerModelBuilder titleText(@NonNull CharSequence titleText);

  /**
   * The quantity picks the plural form, for example quantity 1 may pick the "one" entry and
   * quantity 3 the "other" entry, and formatArgs then fill that entry's placeholders.
   */
  ErrorBannerModelBuilder titleTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  ErrorBannerModelBuilder descriptionText(@StringRes int descriptionRes);

  ErrorBannerModelBuilder descriptionText(@StringRes int descriptionRes, Object... formatArgs);

  ErrorBannerModelBuilder descriptionText(@NonNull CharSequence descriptionText);

  ErrorBannerModelBuilder descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  ErrorBannerModelBuilder actionButtonText(@StringRes int titleRes);

  ErrorBannerModelBuilder actionButtonText(@StringRes int titleRes, Object... formatArgs);

  ErrorBannerModelBuilder actionButtonText(@NonNull CharSequence titleText);

  ErrorBannerModelBuilder actionButtonTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * Like background, this takes a theme attribute, not a direct resource id.
   */
  ErrorBannerModelBuilder actionButtonBackground(@AttrRes int backgroundRes);

  /**
   * Unlike the other resource setters, the style id carries no resource annotation, so lint does
   * not check what kind of id is passed.
   */
  ErrorBannerModelBuilder actionButtonStyle(int styleRes);

  /**
   * A plain View listener; passing null is allowed.
   */
  ErrorBannerModelBuilder actionButtonOnClick(@Nullable View.OnClickListener clickListener);

  /**
   * This overload hands the callback the model and the banner view as well as the click, which is
   * useful when one listener serves several items.
   */
  ErrorBannerModelBuilder actionButtonOnClick(
      @Nullable OnModelClickListener<ErrorBannerModel_, ErrorBanner> clickListener
  );
  /**
   * The id overloads give the item a stable identity so the list can match it across rebuilds;
   * keys and numbers may be combined.
   */
  ErrorBannerModelBuilder id(long id);

  ErrorBannerModelBuilder id(long id1, long id2);

  ErrorBannerModelBuilder id(@Nullable CharSequence key);

  ErrorBannerModelBuilder id(@Nullable CharSequence key1, long id1);

  ErrorBannerModelBuilder id(
      @Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys
  );

  ErrorBannerModelBuilder id(@Nullable Number... ids);

  ErrorBannerModelBuilder onBind(
      OnModelBoundListener<ErrorBannerModel_, ErrorBanner> listener);

  ErrorBannerModelBuilder onUnbind(
      OnModelUnboundListener<ErrorBannerModel_, ErrorBanner> listener);

  ErrorBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ErrorBannerModel_, ErrorBanner> listener);

  ErrorBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ErrorBannerModel_, ErrorBanner> listener);

  /**
   * A null callback is accepted.
   */
  ErrorBannerModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
