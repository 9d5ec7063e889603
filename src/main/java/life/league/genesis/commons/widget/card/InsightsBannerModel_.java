/*
 * Describes one InsightsBanner row in an Epoxy list and holds the banner's attributes until the
 * row is bound to a view. Each setter stores a value, marks that attribute's bit in
 * assignedAttributes and calls onMutation, so a change made after the model joins a controller is
 * reported by the checks in handlePreBind and handlePostBind. bind(InsightsBanner) pushes every
 * assigned value to the view and calls the view's no-argument setter for every unassigned one.
 * bind(InsightsBanner, EpoxyModel) pushes only what differs from the previously bound model. The
 * four icon setters form a group in which setting one clears the other three, so at most one icon
 * source reaches the view.
 */
package life.league.genesis.commons.widget.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Each setter returns this so calls can be chained through the InsightsBannerModelBuilder
 * interface, and the view type is fixed as InsightsBanner so bind and unbind receive that view
 * directly.
 */
public class InsightsBannerModel_ extends EpoxyModel<InsightsBanner> implements GeneratedModel<InsightsBanner>, InsightsBannerModelBuilder {
  private OnModelBoundListener<InsightsBannerModel_, InsightsBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InsightsBannerModel_, InsightsBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InsightsBannerModel_, InsightsBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InsightsBannerModel_, InsightsBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute: 0 marginRes, 1 state, 2 iconImageSrc, 3 iconImageResource, 4
   * iconContentId, 5 iconUrl, 6 title, 7 value, 8 unit, 9 hint, 10 lastUpdated, 11 insightText, 12
   * onClick; bind reads these bits, not the field values, to decide between the stored value and
   * the view's default.
   */
  private final BitSet assignedAttributes = new BitSet(13);
  private SpacingAttrRes marginRes_SpacingAttrRes;
  private InsightsBanner.InsightBannerState state_InsightBannerState;
  /**
   * Null is also the stored value when another icon source is chosen, so only bit 2 can tell an
   * explicit null drawable apart from "not set".
   */
  private Drawable iconImageSrc_Drawable = null;
  @DrawableRes
  private int iconImageResource_Int = 0;
  private String iconContentId_String;
  private String iconUrl_String;
  /**
   * Each text attribute can be plain text, a string resource with or without format args, or a
   * plurals resource; it is turned into text only at bind time using the view's Context.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData value_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData unit_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData hint_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData lastUpdated_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData insightText_StringAttributeData = new StringAttributeData(null);
  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public InsightsBanner buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, which is why layout(int) and
    // getDefaultLayout both throw.
    InsightsBanner insightsBanner = new InsightsBanner(parent.getContext());
    // MarginLayoutParams is used so the view can carry margins; the row fills the parent's width
    // and wraps its content's height.
    insightsBanner.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return insightsBanner;
  }

  @Override
  public void handlePostBind(final InsightsBanner object, int position) {
    // The bound listener runs after bind has pushed all values to the view, so it sees the fully
    // configured banner.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener so a listener that mutates this model during binding is reported
    // for this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InsightsBanner object,
      final int position) {
    // Runs before any value is pushed, catching setter calls made between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InsightsBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InsightsBannerModel_ hintQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... argsFormat) {
    // Marks hint as assigned and stores the plurals id, quantity and format args; the plural form
    // is chosen only when bind resolves it against a Context.
    onMutation();
    assignedAttributes.set(9);
    this.hint_StringAttributeData.setValue(pluralRes, quantity, argsFormat);
    return this;
  }

  @Override
  public InsightsBannerModel_ iconContentId(@NonNull String iconContentId) {
    // The @NonNull annotation is not enforced at run time, so null is rejected here before any bit
    // or field changes.
    if (iconContentId == null) {
      throw new IllegalArgumentException("iconContentId cannot be null");
    }
    // Setting the content id clears bits 2, 3 and 5 and their fields, so bind's icon chain, which
    // tests 2, 3, 4, 5 in order, reaches this branch.
    assignedAttributes.set(4);
    assignedAttributes.clear(2);
    iconImageSrc_Drawable = null;
    assignedAttributes.clear(3);
    iconImageResource_Int = 0;
    assignedAttributes.clear(5);
    iconUrl_String = null;
    onMutation();
    this.iconContentId_String = iconContentId;
    return this;
  }

  @Override
  public InsightsBannerModel_ iconImageResource(@DrawableRes int iconImageResource) {
    // Choosing a resource clears the drawable, content id and URL; the resource id is stored after
    // onMutation, and an id of 0 still counts as assigned through bit 3.
    assignedAttributes.set(3);
    assignedAttributes.clear(2);
    iconImageSrc_Drawable = null;
    assignedAttributes.clear(4);
    iconContentId_String = null;
    assignedAttributes.clear(5);
    iconUrl_String = null;
    onMutation();
    this.iconImageResource_Int = iconImageResource;
    return this;
  }

  @Override
  public InsightsBannerModel_ iconImageSrc(@Nullable Drawable iconImageSrc) {
    // A null drawable is accepted and still sets bit 2, so bind calls setIconImageSrc(null) rather
    // than the view's no-argument default.
    assignedAttributes.set(2);
    assignedAttributes.clear(3);
    iconImageResource_Int = 0;
    assignedAttributes.clear(4);
    iconContentId_String = null;
    assignedAttributes.clear(5);
    iconUrl_String = null;
    onMutation();
    this.iconImageSrc_Drawable = iconImageSrc;
    return this;
  }

  @Override
  public InsightsBannerModel_ iconUrl(@NonNull String iconUrl) {
    // Null is rejected before the other icon sources are cleared, so a failed call leaves the
    // previous icon choice intact.
    if (iconUrl == null) {
      throw new IllegalArgumentException("iconUrl cannot be null");
    }
    assignedAttributes.set(5);
    assignedAttributes.clear(2);
    iconImageSrc_Drawable = null;
    assignedAttributes.clear(3);
    iconImageResource_Int = 0;
    assignedAttributes.clear(4);
    iconContentId_String = null;
    onMutation();
    this.iconUrl_String = iconUrl;
    return this;
  }

  @Override
  public InsightsBannerModel_ insightTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... argsFormat) {
    // Marks insightText as assigned; the format args are kept as given and applied only when the
    // text is resolved.
    onMutation();
    assignedAttributes.set(11);
    this.insightText_StringAttributeData.setValue(pluralRes, quantity, argsFormat);
    return this;
  }

  @Override
  public InsightsBannerModel_ lastUpdatedQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... argsFormat) {
    // Marks lastUpdated as assigned with a plurals id and quantity, resolved to text later in bind
    // or getLastUpdated.
    onMutation();
    assignedAttributes.set(10);
    this.lastUpdated_StringAttributeData.setValue(pluralRes, quantity, argsFormat);
    return this;
  }

  @Override
  public InsightsBannerModel_ layout(@LayoutRes int layoutRes) {
    // Always throws: the view comes from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InsightsBannerModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Rejects null before bit 0 is set, so a failed call does not leave marginRes marked as
    // assigned.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @Override
  public InsightsBannerModel_ onBind(
      OnModelBoundListener<InsightsBannerModel_, InsightsBanner> listener) {
    // Listener setters call onMutation too, because equals and hashCode take into account whether
    // each listener is present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InsightsBannerModel_ onUnbind(
      OnModelUnboundListener<InsightsBannerModel_, InsightsBanner> listener) {
    // The unbound listener is called from unbind after the base unbind step.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InsightsBannerModel_ reset() {
    // Returns the model to its starting state: listeners dropped, all 13 bits cleared and every
    // field back to its initial default.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes.clear();
    marginRes_SpacingAttrRes = null;
    state_InsightBannerState = null;
    iconImageSrc_Drawable = null;
    iconImageResource_Int = 0;
    iconContentId_String = null;
    iconUrl_String = null;
    // Fresh StringAttributeData objects are created so no text, resource id or args from before
    // the reset remain.
    title_StringAttributeData = new StringAttributeData(null);
    value_StringAttributeData = new StringAttributeData(null);
    unit_StringAttributeData = new StringAttributeData(null);
    hint_StringAttributeData = new StringAttributeData(null);
    lastUpdated_StringAttributeData = new StringAttributeData(null);
    insightText_StringAttributeData = new StringAttributeData(null);
    onClick_OnClickListener = null;
    // The base reset runs last, after this model's own state is cleared.
    super.reset();
    return this;
  }

  @Override
  public InsightsBannerModel_ state(@NonNull InsightsBanner.InsightBannerState state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.state_InsightBannerState = state;
    return this;
  }

  @Override
  public InsightsBannerModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... argsFormat) {
    onMutation();
    assignedAttributes.set(6);
    this.title_StringAttributeData.setValue(pluralRes, quantity, argsFormat);
    return this;
  }

  @Override
  public void unbind(InsightsBanner object) {
    // Runs the base unbind, then the unbound listener, then detaches the click listener so the
    // view no longer holds this model's listener once it is reused.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The cast picks the setOnClick(View.OnClickListener) overload and passes null.
    object.setOnClick((View.OnClickListener)null);
  }

  @Override
  public InsightsBannerModel_ unitQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... argsFormat) {
    // Marks unit as assigned with a plurals id, quantity and format args.
    onMutation();
    assignedAttributes.set(8);
    this.unit_StringAttributeData.setValue(pluralRes, quantity, argsFormat);
    return this;
  }

  @Override
  public InsightsBannerModel_ valueQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... argsFormat) {
    // Marks value as assigned with a plurals id, quantity and format args.
    onMutation();
    assignedAttributes.set(7);
    this.value_StringAttributeData.setValue(pluralRes, quantity, argsFormat);
    return this;
  }

  @Override
  public void bind(InsightsBanner object) {
    // Full bind: every attribute is written, either its stored value or the view's default, so the
    // result does not depend on what the view showed before.
    super.bind(object);
    // Icon sources are tested in the order 2, 3, 4, 5; since each icon setter clears the others,
    // at most one branch applies, and with none set the view's default icon is used.
    if (assignedAttributes.get(2)) {
      object.setIconImageSrc(iconImageSrc_Drawable);
    } else if (assignedAttributes.get(3)) {
      object.setIconImageResource(iconImageResource_Int);
    } else if (assignedAttributes.get(4)) {
      object.setIconContentId(iconContentId_String);
    } else if (assignedAttributes.get(5)) {
      object.setIconUrl(iconUrl_String);
    } else {
      object.setIconImageSrc();
    }
    if (assignedAttributes.get(9)) {
      // Text is resolved with the view's Context, so resource ids and plurals become strings here,
      // for example a plurals id with quantity 3 picks that locale's form for 3.
      object.setHint(hint_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHint();
    }
    if (assignedAttributes.get(10)) {
      object.setLastUpdated(lastUpdated_StringAttributeData.toString(object.getContext()));
    } else {
      object.setLastUpdated();
    }
    if (assignedAttributes.get(11)) {
      object.setInsightText(insightText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setInsightText();
    }
    if (assignedAttributes.get(7)) {
      object.setValue(value_StringAttributeData.toString(object.getContext()));
    } else {
      object.setValue();
    }
    if (assignedAttributes.get(8)) {
      object.setUnit(unit_StringAttributeData.toString(object.getContext()));
    } else {
      object.setUnit();
    }
    // An unset state falls back to the view's no-argument setState; the state getter gives no such
    // default.
    if (assignedAttributes.get(1)) {
      object.setState(state_InsightBannerState);
    } else {
      object.setState();
    }
    if (assignedAttributes.get(6)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitle();
    }
    if (assignedAttributes.get(0)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    // Bit 12 is set even when the stored listener is null, in which case null is passed rather
    // than the view's default.
    if (assignedAttributes.get(12)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
  }

  @Override
  public InsightsBannerModel_ onClick(@Nullable OnModelClickListener<InsightsBannerModel_, InsightsBanner> listener) {
    // Bit 12 is set before the null check, so a null listener is an explicit "no click" and not
    // "unset".
    assignedAttributes.set(12);
    onMutation();
    if (listener == null) {
      this.onClick_OnClickListener = null;
    } else {
      // The wrapper adapts a model click listener to a View.OnClickListener so the callback can be
      // given this model along with the view.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InsightsBanner object) {
    // The model's own listener is called first, then the base class handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InsightsBanner object) {
    // Same order as onVisibilityChanged: listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InsightsBannerModel_ show() {
    // Returns this so show() can be chained with the other setters.
    super.show();
    return this;
  }

  @Override
  public InsightsBannerModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The span override is passed to the base model; getSpanSize below returns the full span
    // count.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InsightsBannerModel_ hint(@Nullable CharSequence hint) {
    // Stores plain text for hint; the CharSequence is kept as given and a null value still marks
    // hint as assigned.
    onMutation();
    assignedAttributes.set(9);
    this.hint_StringAttributeData.setValue(hint);
    return this;
  }

  @Override
  public InsightsBannerModel_ insightText(@Nullable CharSequence insightText) {
    // Same as hint(CharSequence): null is stored and bit 11 is set.
    onMutation();
    assignedAttributes.set(11);
    this.insightText_StringAttributeData.setValue(insightText);
    return this;
  }

  @Override
  public InsightsBannerModel_ lastUpdated(@Nullable CharSequence lastUpdated) {
    // Same pattern for lastUpdated, using bit 10.
    onMutation();
    assignedAttributes.set(10);
    this.lastUpdated_StringAttributeData.setValue(lastUpdated);
    return this;
  }

  @Override
  public InsightsBannerModel_ show(boolean show) {
    // Returns this so show(boolean) can be chained.
    super.show(show);
    return this;
  }

  @Override
  public InsightsBannerModel_ title(@Nullable CharSequence title) {
    // Stores plain text for title, using bit 6.
    onMutation();
    assignedAttributes.set(6);
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public InsightsBannerModel_ unit(@Nullable CharSequence unit) {
    // Stores plain text for unit, using bit 8.
    onMutation();
    assignedAttributes.set(8);
    this.unit_StringAttributeData.setValue(unit);
    return this;
  }

  @Override
  public InsightsBannerModel_ value(@Nullable CharSequence value) {
    // Stores plain text for value, using bit 7.
    onMutation();
    assignedAttributes.set(7);
    this.value_StringAttributeData.setValue(value);
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    // Returns the stored value as is; before marginRes is set or after reset that is null.
    return marginRes_SpacingAttrRes;
  }

  @Override
  public InsightsBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InsightsBannerModel_, InsightsBanner> listener) {
    // Stores the visibility listener that onVisibilityChanged calls before the base handling.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InsightsBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsightsBannerModel_, InsightsBanner> listener) {
    // Stores the visibility-state listener that onVisibilityStateChanged calls before the base
    // handling.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NonNull
  public InsightsBanner.InsightBannerState state() {
    // Returns the stored state without falling back to the view's default.
    return state_InsightBannerState;
  }

  @Override
  public InsightsBannerModel_ hint(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(9);
    // Stores a string resource id that is looked up only when the hint is resolved.
    this.hint_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InsightsBannerModel_ insightText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(11);
    // Stores a string resource id for insightText, resolved at bind time.
    this.insightText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InsightsBannerModel_ lastUpdated(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(10);
    // Stores a string resource id for lastUpdated, resolved at bind time.
    this.lastUpdated_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InsightsBannerModel_ onClick(
      @Nullable View.OnClickListener onClick) {
    // A View.OnClickListener is stored directly, with no wrapping; null still sets bit 12.
    assignedAttributes.set(12);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  @Override
  public InsightsBannerModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(6);
    // Stores a string resource id for title, resolved at bind time.
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InsightsBannerModel_ unit(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(8);
    // Stores a string resource id for unit, resolved at bind time.
    this.unit_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InsightsBannerModel_ value(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(7);
    // Stores a string resource id for value, resolved at bind time.
    this.value_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InsightsBannerModel_ hint(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes.set(9);
    // Stores a format string resource and its args; formatting happens when the hint is resolved
    // against a Context.
    this.hint_StringAttributeData.setValue(stringRes, args);
    return this;
  }

  @Override
  public InsightsBannerModel_ insightText(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes.set(11);
    // Stores a format string resource and args for insightText.
    this.insightText_StringAttributeData.setValue(stringRes, args);
    return this;
  }

  @Override
  public InsightsBannerModel_ lastUpdated(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes.set(10);
    // Stores a format string resource and args for lastUpdated.
    this.lastUpdated_StringAttributeData.setValue(stringRes, args);
    return this;
  }

  @Nullable
  public View.OnClickListener onClick() {
    // Returns either the listener given to onClick(View.OnClickListener) or the wrapper built from
    // a model click listener.
    return onClick_OnClickListener;
  }

  @Override
  public InsightsBannerModel_ title(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes.set(6);
    // Stores a format string resource and args for title.
    this.title_StringAttributeData.setValue(stringRes, args);
    return this;
  }

  @Override
  public InsightsBannerModel_ unit(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes.set(8);
    // Stores a format string resource and args for unit.
    this.unit_StringAttributeData.setValue(stringRes, args);
    return this;
  }

  @Override
  public InsightsBannerModel_ value(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes.set(7);
    // Stores a format string resource and args for value.
    this.value_StringAttributeData.setValue(stringRes, args);
    return this;
  }

  @Override
  public InsightsBannerModel_ id(long id) {
    // The id overloads pass to the base model and return this so they can be chained.
    super.id(id);
    return this;
  }

  @Override
  public InsightsBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InsightsBannerModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InsightsBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InsightsBannerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InsightsBannerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void bind(InsightsBanner object, EpoxyModel previousModel) {
    // Without a previous model of this type, nothing can be compared, so the full bind writes
    // every attribute.
    if (!(previousModel instanceof InsightsBannerModel_)) {
      bind(object);
      return;
    }
    InsightsBannerModel_ that = (InsightsBannerModel_) previousModel;
    // Each attribute below follows three cases: set now and not before, so push it; set in both
    // and unequal, so push it; unset now but set before, so restore the view's default.
    super.bind(object);
    if (this.assignedAttributes.get(2)) {
      if (!that.assignedAttributes.get(2)) {
        object.setIconImageSrc(iconImageSrc_Drawable);
      } else if ((iconImageSrc_Drawable != null ? !iconImageSrc_Drawable.equals(that.iconImageSrc_Drawable) : that.iconImageSrc_Drawable != null)) {
        object.setIconImageSrc(iconImageSrc_Drawable);
      }
    } else if (this.assignedAttributes.get(3)) {
      // Only the two stored resource ids are compared, for example 5 against a previous 5 pushes
      // nothing, while 5 against a previous 0 pushes 5.
      if (iconImageResource_Int != that.iconImageResource_Int) {
         object.setIconImageResource(iconImageResource_Int);
      }
    } else if (this.assignedAttributes.get(4)) {
      if (!that.assignedAttributes.get(4)) {
        object.setIconContentId(iconContentId_String);
      } else if ((iconContentId_String != null ? !iconContentId_String.equals(that.iconContentId_String) : that.iconContentId_String != null)) {
        object.setIconContentId(iconContentId_String);
      }
    } else if (this.assignedAttributes.get(5)) {
      if (!that.assignedAttributes.get(5)) {
        object.setIconUrl(iconUrl_String);
      } else if ((iconUrl_String != null ? !iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String != null)) {
        object.setIconUrl(iconUrl_String);
      }
    } else {
      // No icon set now but one was set before, so the view's default icon is restored once; if
      // neither model set an icon, the view is left as it is.
      if (that.assignedAttributes.get(2) || that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
        object.setIconImageSrc();
      }
    }
    if (this.assignedAttributes.get(9)) {
      if (!that.assignedAttributes.get(9)) {
        object.setHint(hint_StringAttributeData.toString(object.getContext()));
      } else if ((hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null)) {
        object.setHint(hint_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(9)) {
        object.setHint();
      }
    }
    if (this.assignedAttributes.get(10)) {
      if (!that.assignedAttributes.get(10)) {
        object.setLastUpdated(lastUpdated_StringAttributeData.toString(object.getContext()));
      } else if ((lastUpdated_StringAttributeData != null ? !lastUpdated_StringAttributeData.equals(that.lastUpdated_StringAttributeData) : that.lastUpdated_StringAttributeData != null)) {
        object.setLastUpdated(lastUpdated_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(10)) {
        object.setLastUpdated();
      }
    }
    if (this.assignedAttributes.get(11)) {
      if (!that.assignedAttributes.get(11)) {
        object.setInsightText(insightText_StringAttributeData.toString(object.getContext()));
      } else if ((insightText_StringAttributeData != null ? !insightText_StringAttributeData.equals(that.insightText_StringAttributeData) : that.insightText_StringAttributeData != null)) {
        object.setInsightText(insightText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(11)) {
        object.setInsightText();
      }
    }
    if (this.assignedAttributes.get(7)) {
      if (!that.assignedAttributes.get(7)) {
        object.setValue(value_StringAttributeData.toString(object.getContext()));
      } else if ((value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null)) {
        object.setValue(value_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(7)) {
        object.setValue();
      }
    }
    if (this.assignedAttributes.get(8)) {
      if (!that.assignedAttributes.get(8)) {
        object.setUnit(unit_StringAttributeData.toString(object.getContext()));
      } else if ((unit_StringAttributeData != null ? !unit_StringAttributeData.equals(that.unit_StringAttributeData) : that.unit_StringAttributeData != null)) {
        object.setUnit(unit_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(8)) {
        object.setUnit();
      }
    }
    if (this.assignedAttributes.get(1)) {
      if (!that.assignedAttributes.get(1)) {
        object.setState(state_InsightBannerState);
      } else if ((state_InsightBannerState != null ? !state_InsightBannerState.equals(that.state_InsightBannerState) : that.state_InsightBannerState != null)) {
        object.setState(state_InsightBannerState);
      }
    } else {
      if (that.assignedAttributes.get(1)) {
        object.setState();
      }
    }
    if (this.assignedAttributes.get(6)) {
      if (!that.assignedAttributes.get(6)) {
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
      } else if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(6)) {
        object.setTitle();
      }
    }
    if (this.assignedAttributes.get(0)) {
      if (!that.assignedAttributes.get(0)) {
        object.setMarginRes(marginRes_SpacingAttrRes);
      } else if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else {
      if (that.assignedAttributes.get(0)) {
        object.setMarginRes();
      }
    }
    if (this.assignedAttributes.get(12)) {
      if (!that.assignedAttributes.get(12)) {
        object.setOnClick(onClick_OnClickListener);
      } else if (((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else {
      if (that.assignedAttributes.get(12)) {
        object.setOnClick();
      }
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base class adds the model, the debug validation is set up, which handlePreBind and
    // handlePostBind later check.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any non-InsightsBannerModel_ is unequal, and the base fields such as id are compared before
    // this model's own fields.
    if (!(o instanceof InsightsBannerModel_)) return false;
    if (!super.equals(o)) return false;
    InsightsBannerModel_ that = (InsightsBannerModel_) o;
    // Listeners are compared only by being null or not, so models differing only in listener
    // instances count as equal and cause no rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (state_InsightBannerState != null ? !state_InsightBannerState.equals(that.state_InsightBannerState) : that.state_InsightBannerState != null) {
      return false;
    }
    if (iconImageSrc_Drawable != null ? !iconImageSrc_Drawable.equals(that.iconImageSrc_Drawable) : that.iconImageSrc_Drawable != null) {
      return false;
    }
    // Unassigned icon fields hold null or 0, so comparing the raw fields also covers which icon
    // source each model chose.
    if (iconImageResource_Int != that.iconImageResource_Int) {
      return false;
    }
    if (iconContentId_String != null ? !iconContentId_String.equals(that.iconContentId_String) : that.iconContentId_String != null) {
      return false;
    }
    if (iconUrl_String != null ? !iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String != null) {
      return false;
    }
    // StringAttributeData equality decides whether two texts match, without resolving them against
    // a Context.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null) {
      return false;
    }
    if (unit_StringAttributeData != null ? !unit_StringAttributeData.equals(that.unit_StringAttributeData) : that.unit_StringAttributeData != null) {
      return false;
    }
    if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
      return false;
    }
    if (lastUpdated_StringAttributeData != null ? !lastUpdated_StringAttributeData.equals(that.lastUpdated_StringAttributeData) : that.lastUpdated_StringAttributeData != null) {
      return false;
    }
    if (insightText_StringAttributeData != null ? !insightText_StringAttributeData.equals(that.insightText_StringAttributeData) : that.insightText_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Always throws, for the same reason as layout(int): the view is created in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Nullable
  public CharSequence getHint(Context context) {
    // Resolves the hint with the given Context the same way bind does; with nothing set, the
    // StringAttributeData starts from null.
    return this.hint_StringAttributeData.toString(context);
  }

  @Nullable
  public CharSequence getInsightText(Context context) {
    return this.insightText_StringAttributeData.toString(context);
  }

  @Nullable
  public CharSequence getLastUpdated(Context context) {
    return this.lastUpdated_StringAttributeData.toString(context);
  }

  /**
   * Always takes the whole span count, so the banner fills a grid row, for example 4 of 4 spans.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    return this.title_StringAttributeData.toString(context);
  }

  @Nullable
  public CharSequence getUnit(Context context) {
    return this.unit_StringAttributeData.toString(context);
  }

  @Nullable
  public CharSequence getValue(Context context) {
    return this.value_StringAttributeData.toString(context);
  }

  @Override
  public int getViewType() {
    // Returns 0 for every instance of this model.
    return 0;
  }

  @Override
  public int hashCode() {
    // Built in the same field order as equals, each step multiplying by 31, so equal models give
    // equal hashes.
    int result = super.hashCode();
    // Listeners add only 1 or 0, matching equals, which checks only their presence; for example a
    // base hash h with only the bound listener set becomes 31*h + 1 after this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (state_InsightBannerState != null ? state_InsightBannerState.hashCode() : 0);
    result = 31 * result + (iconImageSrc_Drawable != null ? iconImageSrc_Drawable.hashCode() : 0);
    // The resource id is added as is, so 0 when no resource was chosen.
    result = 31 * result + iconImageResource_Int;
    result = 31 * result + (iconContentId_String != null ? iconContentId_String.hashCode() : 0);
    result = 31 * result + (iconUrl_String != null ? iconUrl_String.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (value_StringAttributeData != null ? value_StringAttributeData.hashCode() : 0);
    result = 31 * result + (unit_StringAttributeData != null ? unit_StringAttributeData.hashCode() : 0);
    result = 31 * result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
    result = 31 * result + (lastUpdated_StringAttributeData != null ? lastUpdated_StringAttributeData.hashCode() : 0);
    result = 31 * result + (insightText_StringAttributeData != null ? insightText_StringAttributeData.hashCode() : 0);
    // The click listener adds only 1 or 0, for the same reason as the other listeners.
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @NonNull
  public String iconContentIdString() {
    // Returns the stored content id without a null check; it is null whenever another icon source
    // was chosen last.
    return iconContentId_String;
  }

  @DrawableRes
  public int iconImageResourceInt() {
    // Returns 0 whenever another icon source was chosen last, since each icon setter clears this
    // field.
    return iconImageResource_Int;
  }

  @Nullable
  public Drawable iconImageSrcDrawable() {
    // Returns null both when no drawable was set and when another icon source was chosen.
    return iconImageSrc_Drawable;
  }

  @NonNull
  public String iconUrlString() {
    // Returns the stored URL without a null check; it is null whenever another icon source was
    // chosen last.
    return iconUrl_String;
  }

  @Override
  public String toString() {
    // Lists every stored attribute but not the listeners, then appends the base model's string.
    return "InsightsBannerModel_{" +
        "marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", state_InsightBannerState=" + state_InsightBannerState +
        ", iconImageSrc_Drawable=" + iconImageSrc_Drawable +
        ", iconImageResource_Int=" + iconImageResource_Int +
        ", iconContentId_String=" + iconContentId_String +
        ", iconUrl_String=" + iconUrl_String +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", value_StringAttributeData=" + value_StringAttributeData +
        ", unit_StringAttributeData=" + unit_StringAttributeData +
        ", hint_StringAttributeData=" + hint_StringAttributeData +
        ", lastUpdated_StringAttributeData=" + lastUpdated_StringAttributeData +
        ", insightText_StringAttributeData=" + insightText_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }
}
