/*
 * Declares the chainable setters used to configure an Epoxy model for ExpandableTextView; each
 * returns the builder so calls chain, and ExpandableTextViewModel_ implements every one of them
 * with its own type as the return.
 */
package life.league.genesis.commons.widget;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Builder interface for the generated {@link ExpandableTextViewModel_} model.
 */
@EpoxyBuildScope
public interface ExpandableTextViewModelBuilder {

  /**
   * The id overloads all feed the model's single id, which Epoxy uses to match models across list
   * updates.
   */
  ExpandableTextViewModelBuilder id(long id);

  ExpandableTextViewModelBuilder id(long id1, long id2);

  ExpandableTextViewModelBuilder id(@Nullable CharSequence key);

  ExpandableTextViewModelBuilder id(@Nullable CharSequence key, long id2);

  /**
   * Combines the first key with any further keys into one id, so each distinct key combination
   * yields its own id.
   */
  ExpandableTextViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ExpandableTextViewModelBuilder id(@Nullable Number... ids);

  ExpandableTextViewModelBuilder onBind(
      OnModelBoundListener<ExpandableTextViewModel_, ExpandableTextView> listener);

  ExpandableTextViewModelBuilder onUnbind(
      OnModelUnboundListener<ExpandableTextViewModel_, ExpandableTextView> listener);

  ExpandableTextViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpandableTextViewModel_, ExpandableTextView> listener);

  ExpandableTextViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpandableTextViewModel_, ExpandableTextView> listener);

  /**
   * set margin attributes refer resource
   */
  ExpandableTextViewModelBuilder marginRes(
      @NonNull SpacingAttrRes marginRes);

  /**
   * Sets whether the view starts collapsed.
   */
  ExpandableTextViewModelBuilder collapsed(boolean collapsed);

  /**
   * The text overloads all write one stored value in the implementation, so whichever is called
   * last wins.
   */
  ExpandableTextViewModelBuilder text(@Nullable CharSequence text);

  ExpandableTextViewModelBuilder text(@StringRes int textRes);

  ExpandableTextViewModelBuilder text(@StringRes int textRes, Object... formatArgs);

  /**
   * Picks the plural form from quantity, then formats it with formatArgs.
   */
  ExpandableTextViewModelBuilder textQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs);

  /**
   * Sets the label of the expand action, as a literal or as a resource in the overloads below.
   */
  ExpandableTextViewModelBuilder expandActionText(@Nullable CharSequence expandActionText);

  ExpandableTextViewModelBuilder expandActionText(@StringRes int expandActionText);

  ExpandableTextViewModelBuilder expandActionText(@StringRes int expandActionText,
      Object... formatArgs);

  ExpandableTextViewModelBuilder expandActionTextQuantityRes(@PluralsRes int quantityRes,
      int quantity, Object... formatArgs);

  /**
   * Receives the view's Boolean state changes; the Unit return is what a Kotlin lambda gives here.
   */
  ExpandableTextViewModelBuilder onStateChangedListener(
      @Nullable Function1<? super Boolean, Unit> listener);

  /**
   * Lets a grid layout ask a callback for this item's span size.
   */
  ExpandableTextViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
