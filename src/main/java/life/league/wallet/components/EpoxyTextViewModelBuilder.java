/*
 * Declares how a text row in an Epoxy list is set up. The text can be given as characters, a
 * string resource, a formatted string resource or a plural. The rest covers theme attributes for
 * appearance, color and background, spacing, alignment and gravity, bind and visibility listeners,
 * the id and the span size.
 */
package life.league.wallet.components;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Epoxy builder for EpoxyTextViewModel_: the setters the model implements, each returning the builder.
 * Declared from the model's own @Override setters.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface EpoxyTextViewModelBuilder {
  /**
   * When true, links inside the text can take taps, as TextView's link movement method makes
   * ClickableSpans respond.
   */
  EpoxyTextViewModelBuilder useLinkMovementMethod(boolean useLinkMovementMethod);

  EpoxyTextViewModelBuilder textAppearanceFromAttr(@AttrRes int textAppearanceFromAttr);

  EpoxyTextViewModelBuilder textColorAttr(@AttrRes int textColorAttr);

  EpoxyTextViewModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

  EpoxyTextViewModelBuilder paddingRes(@NonNull SpacingAttrRes paddingRes);

  EpoxyTextViewModelBuilder epoxyTextAlignment(int epoxyTextAlignment);

  EpoxyTextViewModelBuilder epoxyGravity(int epoxyGravity);

  EpoxyTextViewModelBuilder backgroundResource(@Nullable Integer backgroundResource);

  EpoxyTextViewModelBuilder backgroundColorFromAttr(@AttrRes @Nullable Integer backgroundColorFromAttr);

  /**
   * Each epoxyText form replaces the text any other form set before, so only the last call counts.
   */
  EpoxyTextViewModelBuilder epoxyText(@Nullable CharSequence epoxyText);

  EpoxyTextViewModelBuilder epoxyText(@StringRes int stringRes);

  /**
   * The format arguments are applied when the string resource is resolved against the view's
   * context at bind time.
   */
  EpoxyTextViewModelBuilder epoxyText(@StringRes int stringRes, Object... formatArgs);

  /**
   * Android picks the plural form for quantity, then formats it with formatArgs. For example,
   * quantity 1 selects the "one" form. The quantity does not fill a placeholder unless it is also
   * passed in formatArgs.
   */
  EpoxyTextViewModelBuilder epoxyTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  EpoxyTextViewModelBuilder onBind(OnModelBoundListener<EpoxyTextViewModel_, EpoxyTextView> listener);

  EpoxyTextViewModelBuilder onUnbind(OnModelUnboundListener<EpoxyTextViewModel_, EpoxyTextView> listener);

  /**
   * Both visibility listeners fire only when an EpoxyVisibilityTracker is attached to the
   * RecyclerView.
   */
  EpoxyTextViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyTextViewModel_, EpoxyTextView> listener);

  EpoxyTextViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyTextViewModel_, EpoxyTextView> listener);

  /**
   * The id must differ from every other model's in the same list, since Epoxy matches rows across
   * updates by it.
   */
  EpoxyTextViewModelBuilder id(long id);

  EpoxyTextViewModelBuilder id(@Nullable Number... ids);

  EpoxyTextViewModelBuilder id(long id1, long id2);

  EpoxyTextViewModelBuilder id(@Nullable CharSequence key);

  EpoxyTextViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  EpoxyTextViewModelBuilder id(@Nullable CharSequence key, long id);

  EpoxyTextViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
