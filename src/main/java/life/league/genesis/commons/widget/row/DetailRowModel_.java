/*
 * Holds the display state for one DetailRow in an Epoxy list and applies it to the view when the
 * list binds it. The state is a header flag, a divider flag, margin spacing, three texts and a
 * click listener. Each setter records its attribute in a seven-bit set and calls onMutation before
 * storing the value. bind then applies assigned values and calls the view's no-argument setters
 * for the rest. The two-argument bind touches only what differs from the previous model. Callers
 * configure the model, add it to a controller, and must not change it again; handlePreBind and
 * handlePostBind check this at bind time.
 */
package life.league.genesis.commons.widget.row;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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

public class DetailRowModel_ extends EpoxyModel<DetailRow> implements GeneratedModel<DetailRow>, DetailRowModelBuilder {
  private OnModelBoundListener<DetailRowModel_, DetailRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DetailRowModel_, DetailRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DetailRowModel_, DetailRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DetailRowModel_, DetailRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit i is set when attribute i has been assigned: 0 isHeader, 1 showDivider, 2 marginRes, 3
   * titleText, 4 descriptionText, 5 bodyText, 6 onClick. Only reset clears bits. bind and the
   * diffing bind read them to choose between the stored value and the view's default setter.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  private boolean isHeader_Boolean;
  private boolean showDivider_Boolean;
  /**
   * Stays null until marginRes is called and returns to null on reset; bind passes it to the view
   * only when bit 2 is set.
   */
  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Each text holder keeps a literal CharSequence, a string resource with optional format
   * arguments, or a plurals resource. The value is turned into text only at bind time, using the
   * view's Context.
   */
  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();
  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData bodyText_StringAttributeData = new StringAttributeData();
  /**
   * Holds either a caller's View.OnClickListener or a wrapper around an OnModelClickListener (see
   * the two onClick setters).
   */
  @Nullable
  private View.OnClickListener onClick_OnClickListener = null;

  /**
   * The view is created in code rather than inflated. It gets full parent width and wraps its
   * content height.
   */
  @Override
  public DetailRow buildView(ViewGroup parent) {
    DetailRow view = new DetailRow(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Runs before bind and throws if the model's state no longer matches what was recorded when
   * addTo ran, so changes made after adding surface here.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void handlePreBind(final EpoxyViewHolder holder, final DetailRow object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Every attribute gets exactly one setter call: the stored value if its bit is set, otherwise
   * the view's no-argument setter, so a recycled view never keeps another row's values. The calls
   * run in a fixed order that differs from bit order. Texts are resolved with the view's own
   * Context, so resource ids and format arguments become strings only here.
   */
  @Override
  public void bind(DetailRow object) {
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setShowDivider(showDivider_Boolean);
    } else {
      object.setShowDivider();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setIsHeader(isHeader_Boolean);
    } else {
      object.setIsHeader();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setBodyText(bodyText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setBodyText();
    }
  }

  /**
   * The bound listener runs before the second validation, so a listener that changes this model
   * makes that validation throw.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void handlePostBind(final DetailRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Used when Epoxy rebinds a view that previously showed previousModel. For each attribute the
   * rule is: if it is set now and it changed or was unset before, call the setter; if it is unset
   * now but was set before, call the default setter; if it is unset in both, do nothing. Example:
   * previous title "A", new title "A" makes no call, while new title "B" calls setTitleText once.
   */
  @Override
  public void bind(final DetailRow object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof DetailRowModel_)) {
      bind(object);
      return;
    }
    DetailRowModel_ that = (DetailRowModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (showDivider_Boolean != that.showDivider_Boolean) {
        object.setShowDivider(showDivider_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setShowDivider();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(3) || (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
        object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(2) || (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(4) || (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (isHeader_Boolean != that.isHeader_Boolean) {
        object.setIsHeader(isHeader_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setIsHeader();
    }
    // Listeners compare only by null versus non-null. The view gets a new listener only when one
    // side is null and the other is not, or when the previous model never assigned one.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(6) || ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(5) || (bodyText_StringAttributeData != null ? !bodyText_StringAttributeData.equals(that.bodyText_StringAttributeData) : that.bodyText_StringAttributeData != null)) {
        object.setBodyText(bodyText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setBodyText();
    }
  }

  /**
   * The unbind listener sees the view before its click listener is cleared. Clearing it means a
   * recycled view keeps no reference to this model's listener.
   */
  @Override
  public void unbind(DetailRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  /**
   * Bit 0 is set and onMutation runs before the field changes, so the mutation check happens
   * before the new value is stored.
   */
  @Override
  public DetailRowModel_ isHeader(boolean isHeader) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.isHeader_Boolean = isHeader;
    return this;
  }

  /**
   * Returns false when never assigned, because that is the field's initial value and the value
   * reset restores.
   */
  public boolean isHeader() {
    return isHeader_Boolean;
  }

  @Override
  public DetailRowModel_ showDivider(boolean showDivider) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.showDivider_Boolean = showDivider;
    return this;
  }

  public boolean showDivider() {
    return showDivider_Boolean;
  }

  /**
   * The null check runs before the bit is set or onMutation is called, so a rejected call leaves
   * the model unchanged.
   */
  @Override
  public DetailRowModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return this.marginRes_SpacingAttrRes;
  }

  /**
   * Stores the resource id without resolving it; the text is looked up against the view's Context
   * in bind.
   */
  @Override
  public DetailRowModel_ titleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    titleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DetailRowModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    titleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Unlike marginRes, onMutation and bit 3 come before the null check. A null argument therefore
   * throws with the bit already set and the previous text still stored.
   */
  @Override
  public DetailRowModel_ titleText(@NonNull CharSequence titleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  /**
   * Resolves with whatever Context the caller passes, which need not be the view's.
   */
  public CharSequence getTitleText(Context context) {
    return titleText_StringAttributeData.toString(context);
  }

  /**
   * The quantity picks the plural form and the format arguments fill it, both when the text is
   * resolved.
   */
  @Override
  public DetailRowModel_ titleTextQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    titleText_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public DetailRowModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    descriptionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DetailRowModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Same ordering as titleText: a null argument throws after bit 4 is already set.
   */
  @Override
  public DetailRowModel_ descriptionText(@NonNull CharSequence descriptionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  @Override
  public DetailRowModel_ descriptionTextQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    descriptionText_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public DetailRowModel_ bodyText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    bodyText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DetailRowModel_ bodyText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    bodyText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Same ordering as titleText: a null argument throws after bit 5 is already set.
   */
  @Override
  public DetailRowModel_ bodyText(@NonNull CharSequence bodyText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (bodyText == null) {
      throw new IllegalArgumentException("bodyText cannot be null");
    }
    bodyText_StringAttributeData.setValue(bodyText);
    return this;
  }

  public CharSequence getBodyText(Context context) {
    return bodyText_StringAttributeData.toString(context);
  }

  @Override
  public DetailRowModel_ bodyTextQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    bodyText_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * A model click listener is wrapped so it can be stored as a plain View.OnClickListener. Passing
   * null still sets bit 6, so bind hands the view an explicit null instead of calling the view's
   * default setter.
   */
  @Override
  public DetailRowModel_ onClick(@Nullable OnModelClickListener<DetailRowModel_, DetailRow> onClick) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  /**
   * Stores the listener as given; a null also counts as assigned.
   */
  @Override
  public DetailRowModel_ onClick(@Nullable View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  @Nullable
  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  /**
   * The lifecycle listener setters change no bit. They affect equals and hashCode only through
   * whether a listener is present.
   */
  @Override
  public DetailRowModel_ onBind(
      OnModelBoundListener<DetailRowModel_, DetailRow> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DetailRowModel_ onUnbind(
      OnModelUnboundListener<DetailRowModel_, DetailRow> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DetailRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DetailRowModel_, DetailRow> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public DetailRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DetailRowModel_, DetailRow> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * The model's listener runs before the base class handling, with this model and the bound view.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DetailRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DetailRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Restores the state of a new model. Fresh text holders replace the old ones, so earlier values
   * cannot leak through a shared instance. The base class reset runs last.
   */
  @Override
  public DetailRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    isHeader_Boolean = false;
    showDivider_Boolean = false;
    marginRes_SpacingAttrRes = null;
    titleText_StringAttributeData = new StringAttributeData();
    descriptionText_StringAttributeData = new StringAttributeData();
    bodyText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * After adding, this records the model's state so the pre-bind and post-bind validations can
   * later detect changes made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The id overloads forward to the base class and only narrow the return type, so calls can be
   * chained.
   */
  @Override
  public DetailRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailRowModel_ id(@Nullable Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DetailRowModel_ id(@Nullable CharSequence idString) {
    super.id(idString);
    return this;
  }

  @Override
  public DetailRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keyFormat) {
    super.id(key, keyFormat);
    return this;
  }

  @Override
  public DetailRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Views come from buildView, so a layout resource cannot be used.
   */
  @Override
  public DetailRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DetailRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DetailRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DetailRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DetailRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Always spans the whole row; in a 3-column grid this returns 3, whatever the position or item
   * count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Used by Epoxy's diffing to decide whether a row needs rebinding. Texts and margin compare by
   * value, but all listeners compare only by presence. Two models with different non-null click
   * listeners are therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DetailRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailRowModel_ that = (DetailRowModel_) o;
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
    if (isHeader_Boolean != that.isHeader_Boolean) {
      return false;
    }
    if (showDivider_Boolean != that.showDivider_Boolean) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
      return false;
    }
    if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    if (bodyText_StringAttributeData != null ? !bodyText_StringAttributeData.equals(that.bodyText_StringAttributeData) : that.bodyText_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows the same rules as equals: each listener adds 1 or 0 for presence, so listener changes
   * between two non-null values leave the hash unchanged.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isHeader_Boolean ? 1 : 0);
    result = 31 * result + (showDivider_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (bodyText_StringAttributeData != null ? bodyText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the attribute values but not the lifecycle listeners, followed by the base class
   * description.
   */
  @Override
  public String toString() {
    return "DetailRowModel_{"
        + "isHeader_Boolean=" + isHeader_Boolean
        + ", showDivider_Boolean=" + showDivider_Boolean
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + ", bodyText_StringAttributeData=" + bodyText_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * There is no layout resource, because views come from buildView.
   */
  @LayoutRes
  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
}
