/*
 * Describes one full-width list row for a RecyclerView driven by Epoxy, and pushes its values into
 * a HealthProfileEmptyState view that it builds in code rather than from a layout. Chained setters
 * store each value and mark it in a bit set. bind then applies every marked value and calls the
 * view's no-argument setter for every unmarked one. The two-argument bind compares against the
 * model that was bound before and touches only what changed. equals and hashCode cover the same
 * fields so that Epoxy's diffing and its debug checks see the same state that bind applies.
 */
package life.league.genesis.commons.widget.emptystate;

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

/**
 * Each attribute is stored twice: its value in a typed field, and whether it was assigned as a bit
 * in assignedAttributes_epoxyGeneratedModel. Both bind methods read the bit, not the value, to
 * choose between the model's value and the view's own default setter.
 */
public class HealthProfileEmptyStateModel_ extends EpoxyModel<HealthProfileEmptyState> implements GeneratedModel<HealthProfileEmptyState>, HealthProfileEmptyStateModelBuilder {
  private OnModelBoundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit layout, fixed across setters, bind and reset: 0 points, 1 showPoints, 2 marginRes, 3
   * pointsText, 4 headerText, 5 timeLengthText, 6 reasonToSetupHeaderText, 7 buttonText, 8
   * linkText, 9 onButtonClickListener, 10 onLinkClickListener.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(11);

  /**
   * Holds 0 until points(int) runs. bind forwards it only when bit 0 is set, so an unset 0 is
   * never sent to the view as a value.
   */
  private int points_Int;
  private boolean showPoints_Boolean;
  /**
   * Starts as null and returns to null in reset. Only marginRes(...) can set bit 2, and that
   * setter rejects null, so bind never forwards a null here.
   */
  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Each text attribute keeps its raw input (a CharSequence, a string resource with format
   * arguments, or a plural resource) and resolves it only at bind time against the view's Context.
   */
  private StringAttributeData pointsText_StringAttributeData = new StringAttributeData();
  private StringAttributeData headerText_StringAttributeData = new StringAttributeData();
  private StringAttributeData timeLengthText_StringAttributeData = new StringAttributeData();
  private StringAttributeData reasonToSetupHeaderText_StringAttributeData = new StringAttributeData();
  private StringAttributeData buttonText_StringAttributeData = new StringAttributeData();
  /**
   * Unlike the other text fields, this one is built with a null default, which matches linkText
   * being the only text attribute that accepts null.
   */
  private StringAttributeData linkText_StringAttributeData = new StringAttributeData(null);
  @Nullable
  private View.OnClickListener onButtonClickListener_OnClickListener;
  @Nullable
  private View.OnClickListener onLinkClickListener_OnClickListener;

  /**
   * Builds the view with the parent's Context. MarginLayoutParams, rather than plain LayoutParams,
   * let margins be set on the row later. The row spans the parent's width and wraps its content's
   * height.
   */
  public HealthProfileEmptyState buildView(ViewGroup parent) {
    HealthProfileEmptyState hplEmptyState = new HealthProfileEmptyState(parent.getContext());
    hplEmptyState
        .setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    return hplEmptyState;
  }

  /**
   * Returning the full span count makes the row take a whole line in a grid, whatever its position
   * or the item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Numeric and boolean setters mark their bit, call onMutation so the base model can catch edits
   * made after the model was added to a controller, and then store the value. Each returns this
   * for chaining.
   */
  public HealthProfileEmptyStateModel_ points(int attr_Int) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.points_Int = attr_Int;
    return this;
  }

  /**
   * Returns 0 both when never set and when set to 0. Only the bit set tells these two cases apart.
   */
  public int points() {
    return points_Int;
  }

  public HealthProfileEmptyStateModel_ showPoints(boolean attr_Boolean) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.showPoints_Boolean = attr_Boolean;
    return this;
  }

  public boolean showPoints() {
    return showPoints_Boolean;
  }

  /**
   * The null check runs before the bit is set and before onMutation, so a rejected call leaves the
   * model as it was.
   */
  public HealthProfileEmptyStateModel_ marginRes(@NonNull SpacingAttrRes attr_SpacingAttrRes) {
    if (attr_SpacingAttrRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.marginRes_SpacingAttrRes = attr_SpacingAttrRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Stores the text as given. A later setter on the same attribute, with a resource id or a
   * plural, replaces it, because all overloads write into the same StringAttributeData.
   */
  public HealthProfileEmptyStateModel_ pointsText(@NonNull CharSequence attr_CharSequence) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (attr_CharSequence == null) {
      throw new IllegalArgumentException("pointsText cannot be null");
    }
    this.pointsText_StringAttributeData.setValue(attr_CharSequence);
    return this;
  }

  /**
   * Resolves with the Context passed in, so resource-based text is looked up in that Context's
   * configuration rather than fixed when it was set.
   */
  public CharSequence getPointsText(Context context) {
    return pointsText_StringAttributeData.toString(context);
  }

  /**
   * Stores only the resource id. The string is looked up when bind or getPointsText supplies a
   * Context.
   */
  public HealthProfileEmptyStateModel_ pointsText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    pointsText_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are kept with the id and applied at resolution, as in a formatted string
   * lookup with those arguments.
   */
  public HealthProfileEmptyStateModel_ pointsText(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    pointsText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity picks the plural form and formatArgs fill it. For example, quantity 1 and
   * quantity 5 can resolve to different strings from the same pluralRes.
   */
  public HealthProfileEmptyStateModel_ pointsTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    pointsText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same pattern as pointsText, on bit 4. The exception fires only after onMutation and the bit
   * have already run.
   */
  public HealthProfileEmptyStateModel_ headerText(@NonNull CharSequence attr_CharSequence) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (attr_CharSequence == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    this.headerText_StringAttributeData.setValue(attr_CharSequence);
    return this;
  }

  /**
   * Resolves header text against the given Context, in the same way as getPointsText.
   */
  public CharSequence getHeaderText(Context context) {
    return headerText_StringAttributeData.toString(context);
  }

  public HealthProfileEmptyStateModel_ headerText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    headerText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public HealthProfileEmptyStateModel_ headerText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    headerText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public HealthProfileEmptyStateModel_ headerTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    headerText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same pattern, on bit 5.
   */
  public HealthProfileEmptyStateModel_ timeLengthText(@NonNull CharSequence attr_CharSequence) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (attr_CharSequence == null) {
      throw new IllegalArgumentException("timeLengthText cannot be null");
    }
    this.timeLengthText_StringAttributeData.setValue(attr_CharSequence);
    return this;
  }

  public CharSequence getTimeLengthText(Context context) {
    return timeLengthText_StringAttributeData.toString(context);
  }

  public HealthProfileEmptyStateModel_ timeLengthText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    timeLengthText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public HealthProfileEmptyStateModel_ timeLengthText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    timeLengthText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public HealthProfileEmptyStateModel_ timeLengthTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    timeLengthText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same pattern, on bit 6.
   */
  public HealthProfileEmptyStateModel_ reasonToSetupHeaderText(
      @NonNull CharSequence attr_CharSequence) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (attr_CharSequence == null) {
      throw new IllegalArgumentException("reasonToSetupHeaderText cannot be null");
    }
    this.reasonToSetupHeaderText_StringAttributeData.setValue(attr_CharSequence);
    return this;
  }

  public CharSequence getReasonToSetupHeaderText(Context context) {
    return reasonToSetupHeaderText_StringAttributeData.toString(context);
  }

  public HealthProfileEmptyStateModel_ reasonToSetupHeaderText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    reasonToSetupHeaderText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public HealthProfileEmptyStateModel_ reasonToSetupHeaderText(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    reasonToSetupHeaderText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public HealthProfileEmptyStateModel_ reasonToSetupHeaderTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    reasonToSetupHeaderText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same pattern, on bit 7.
   */
  public HealthProfileEmptyStateModel_ buttonText(@NonNull CharSequence attr_CharSequence) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (attr_CharSequence == null) {
      throw new IllegalArgumentException("buttonText cannot be null");
    }
    this.buttonText_StringAttributeData.setValue(attr_CharSequence);
    return this;
  }

  public CharSequence getButtonText(Context context) {
    return buttonText_StringAttributeData.toString(context);
  }

  public HealthProfileEmptyStateModel_ buttonText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    buttonText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public HealthProfileEmptyStateModel_ buttonText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    buttonText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public HealthProfileEmptyStateModel_ buttonTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    buttonText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Accepts null and still sets bit 8. bind then forwards the resolved value, which may be null,
   * instead of falling back to the view's no-argument setLinkText.
   */
  public HealthProfileEmptyStateModel_ linkText(@Nullable CharSequence attr_CharSequence) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.linkText_StringAttributeData.setValue(attr_CharSequence);
    return this;
  }

  /**
   * Can return null when linkText was set to null or was never set, given the null default the
   * field starts with.
   */
  @Nullable
  public CharSequence getLinkText(Context context) {
    return linkText_StringAttributeData.toString(context);
  }

  /**
   * Resource-id form of linkText. It sets bit 8 just as the CharSequence form does.
   */
  public HealthProfileEmptyStateModel_ linkText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    linkText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public HealthProfileEmptyStateModel_ linkText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    linkText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public HealthProfileEmptyStateModel_ linkTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    linkText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Adapts a model-aware listener into a plain View.OnClickListener with
   * WrappedEpoxyModelClickListener, so the view only ever receives View.OnClickListener. Passing
   * null clears the stored listener but still sets bit 9.
   */
  public HealthProfileEmptyStateModel_ onButtonClickListener(@Nullable OnModelClickListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    if (listener == null) {
      onButtonClickListener_OnClickListener = null;
    } else {
      onButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);;
    }
    return this;
  }

  /**
   * Stores a plain listener as is. It shares bit 9 and the same field with the model-aware
   * overload, so the last call wins.
   */
  public HealthProfileEmptyStateModel_ onButtonClickListener(@Nullable View.OnClickListener listener) {
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    this.onButtonClickListener_OnClickListener = listener;
    return this;
  }

  /**
   * Returns the stored View.OnClickListener, which is the wrapper when the model-aware overload
   * was used.
   */
  @Nullable
  public View.OnClickListener onButtonClickListener() {
    return onButtonClickListener_OnClickListener;
  }

  /**
   * Same adaptation as onButtonClickListener, on bit 10.
   */
  public HealthProfileEmptyStateModel_ onLinkClickListener(@Nullable OnModelClickListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    if (listener == null) {
      onLinkClickListener_OnClickListener = null;
    } else {
      onLinkClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);;
    }
    return this;
  }

  /**
   * Plain-listener form of the link listener, on bit 10.
   */
  public HealthProfileEmptyStateModel_ onLinkClickListener(@Nullable View.OnClickListener listener) {
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    this.onLinkClickListener_OnClickListener = listener;
    return this;
  }

  @Nullable
  public View.OnClickListener onLinkClickListener() {
    return onLinkClickListener_OnClickListener;
  }

  /**
   * The id overloads only delegate to the base model and narrow the return type, so chained calls
   * keep this class's setters in reach.
   */
  @Override
  public HealthProfileEmptyStateModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view comes from buildView, so a layout resource has nothing to inflate. Calling this
   * always throws.
   */
  @Override
  public HealthProfileEmptyStateModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Stores the listener that handlePostBind invokes after each bind. equals only sees whether it
   * is null.
   */
  @Override
  public HealthProfileEmptyStateModel_ onBind(
      OnModelBoundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the listener that unbind invokes before the click listeners are cleared from the view.
   */
  @Override
  public HealthProfileEmptyStateModel_ onUnbind(
      OnModelUnboundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener runs from onVisibilityStateChanged below, before the base class handles the
   * event.
   */
  @Override
  public HealthProfileEmptyStateModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calls the model's listener first, with this model and the raw visibility numbers, then lets
   * the base class handle the event. Callers therefore see the values before any base handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HealthProfileEmptyState object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HealthProfileEmptyState object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Returns the model to its just-constructed state: the lifecycle listeners are dropped, all
   * eleven bits are cleared, and every field gets its initial value.
   */
  @Override
  public HealthProfileEmptyStateModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.points_Int = 0;
    this.showPoints_Boolean = false;
    this.marginRes_SpacingAttrRes = null;
    // Fresh StringAttributeData objects are created rather than cleared, each built the same way
    // as its field initializer.
    this.pointsText_StringAttributeData = new StringAttributeData();
    this.headerText_StringAttributeData = new StringAttributeData();
    this.timeLengthText_StringAttributeData = new StringAttributeData();
    this.reasonToSetupHeaderText_StringAttributeData = new StringAttributeData();
    this.buttonText_StringAttributeData = new StringAttributeData();
    // Rebuilt with the null default so that reset matches the field initializer for linkText.
    this.linkText_StringAttributeData = new StringAttributeData(null);
    this.onButtonClickListener_OnClickListener = null;
    this.onLinkClickListener_OnClickListener = null;
    // The base reset runs last, after this class's own state has been cleared.
    super.reset();
    return this;
  }

  /**
   * After the base add, addWithDebugValidation records the model's state. The later
   * validateStateHasNotChangedSinceAdded calls compare against that record.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
   }

  /**
   * Before binding, checks that the model was not changed between being added and being bound. The
   * check rests on the fields that equals and hashCode cover.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HealthProfileEmptyState object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  /**
   * The bound listener runs before the second check, so a listener that changes the model during
   * binding is caught by it.
   */
  @Override
  public void handlePostBind(final HealthProfileEmptyState object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * After the unbind listener runs, both click listeners are removed from the view. A recycled
   * view then does not keep calling into this model's listeners.
   */
  @Override
  public void unbind(HealthProfileEmptyState object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The casts pick the View.OnClickListener overloads of the view's setters.
    object.setOnButtonClickListener((View.OnClickListener) null);
    object.setOnLinkClickListener((View.OnClickListener) null);
  }

  /**
   * Full bind: every attribute is applied. An assigned value goes through its setter. An
   * unassigned one gets the view's no-argument setter, so nothing left over from an earlier model
   * remains on a reused view.
   */
  @Override
  public void bind(HealthProfileEmptyState object) {
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      // Text is resolved here with the view's own Context, so resource ids and plurals follow that
      // view's configuration.
      object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setButtonText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setOnLinkClickListener(onLinkClickListener_OnClickListener);
    } else {
      object.setOnLinkClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setReasonToSetupHeaderText(reasonToSetupHeaderText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setReasonToSetupHeaderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLinkText(linkText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setLinkText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // marginRes reaches the view only when bit 2 is set, and only the non-null setter sets that
      // bit.
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setShowPoints(showPoints_Boolean);
    } else {
      object.setShowPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPointsText(pointsText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setPointsText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setPoints(points_Int);
    } else {
      object.setPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setOnButtonClickListener(onButtonClickListener_OnClickListener);
    } else {
      object.setOnButtonClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHeaderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setTimeLengthText(timeLengthText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTimeLengthText();
    }
  }

  /**
   * Rebinds only the attributes that differ from the previously bound model; falls back to a
   * full bind when the previous model is of another type.
   *
   * @param object the view to bind data to
   * @param previousModel the model that was previously bound to the view
   */
  @Override
  public void bind(HealthProfileEmptyState object, EpoxyModel previousModel) {
    if (!(previousModel instanceof HealthProfileEmptyStateModel_)) {
      bind(object);
      return;
    }
    // Reached only when the previous model is this same class, which makes its fields and bits
    // safe to compare directly.
    HealthProfileEmptyStateModel_ that = (HealthProfileEmptyStateModel_) previousModel;
    // Calls the base one-argument bind, not this class's bind(object), so the per-attribute work
    // below is not done twice.
    super.bind(object);
    // Three cases for each text attribute. Set now and before: push only if the stored data
    // differs. Set now only: always push. Set before only: reset the view through its no-argument
    // setter.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        // Compares the stored StringAttributeData objects, not the resolved strings. The same text
        // given once as a resource id and once as a literal counts as a change.
        if (buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null) {
          object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setButtonText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      // Listeners are compared only by whether they are null. A different non-null listener
      // replacing an old one is not sent to the view when both models had bit 10 set.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(10) || (onLinkClickListener_OnClickListener == null) != (that.onLinkClickListener_OnClickListener==null)) {
        object.setOnLinkClickListener(onLinkClickListener_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setOnLinkClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if (reasonToSetupHeaderText_StringAttributeData != null ? !reasonToSetupHeaderText_StringAttributeData.equals(that.reasonToSetupHeaderText_StringAttributeData) : that.reasonToSetupHeaderText_StringAttributeData != null) {
          object.setReasonToSetupHeaderText(reasonToSetupHeaderText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setReasonToSetupHeaderText(reasonToSetupHeaderText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setReasonToSetupHeaderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if (linkText_StringAttributeData != null ? !linkText_StringAttributeData.equals(that.linkText_StringAttributeData) : that.linkText_StringAttributeData != null) {
          object.setLinkText(linkText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setLinkText(linkText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLinkText();
    }
    // The marginRes case follows the text attributes but uses SpacingAttrRes.equals.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes();
    }
    // When the previous model's bit is clear, its field holds false (or 0 for points) from
    // construction or reset, so showPoints is pushed whenever that bit is clear.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || showPoints_Boolean != that.showPoints_Boolean) {
        object.setShowPoints(showPoints_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setShowPoints();
    }
    // pointsText case: it follows the buttonText logic on bit 3.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (pointsText_StringAttributeData != null ? !pointsText_StringAttributeData.equals(that.pointsText_StringAttributeData) : that.pointsText_StringAttributeData != null) {
          object.setPointsText(pointsText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setPointsText(pointsText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPointsText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Compares values only. For example, a previous model with bit 0 clear holds 0, so points(5)
      // now gives 5 != 0 and setPoints(5) runs.
      if (points_Int != that.points_Int) {
        object.setPoints(points_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setPoints();
    }
    // Same null-only comparison as the link listener, on bit 9.
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(9) || (onButtonClickListener_OnClickListener == null) != (that.onButtonClickListener_OnClickListener==null)) {
        object.setOnButtonClickListener(onButtonClickListener_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setOnButtonClickListener();
    }
    // headerText case, on bit 4.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null) {
          object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setHeaderText();
    }
    // timeLengthText case, on bit 5.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (timeLengthText_StringAttributeData != null ? !timeLengthText_StringAttributeData.equals(that.timeLengthText_StringAttributeData) : that.timeLengthText_StringAttributeData != null) {
          object.setTimeLengthText(timeLengthText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTimeLengthText(timeLengthText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setTimeLengthText();
    }
  }

  /**
   * Delegates to the base class and returns this class's type for chaining.
   */
  @Override
  public HealthProfileEmptyStateModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Returns 0 rather than a layout id, because this row has no layout resource behind it.
   */
  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Always throws, for the same reason as layout(int): the view is only created through buildView.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * show, show(boolean) and hide delegate to the base class and only narrow the return type.
   */
  @Override
  public HealthProfileEmptyStateModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Equality drives both Epoxy's diffing and the debug validation. The type check comes first and
   * the base fields next, then every attribute of this class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HealthProfileEmptyStateModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    HealthProfileEmptyStateModel_ that = (HealthProfileEmptyStateModel_) o;
    // Listeners are equal when both are null or both are non-null, so a new lambda on each rebuild
    // does not by itself make the model look changed.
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
    // Bits are not compared here. Only stored values are compared, so an unassigned model and one
    // explicitly set to the defaults count as equal when their StringAttributeData compare equal.
    if (points_Int != that.points_Int) {
      return false;
    }
    if (showPoints_Boolean != that.showPoints_Boolean) {
      return false;
    }
    // The null-safe form covers marginRes, which stays null until set.
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (pointsText_StringAttributeData != null ? !pointsText_StringAttributeData.equals(that.pointsText_StringAttributeData) : that.pointsText_StringAttributeData != null) {
      return false;
    }
    if (headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null) {
      return false;
    }
    if (timeLengthText_StringAttributeData != null ? !timeLengthText_StringAttributeData.equals(that.timeLengthText_StringAttributeData) : that.timeLengthText_StringAttributeData != null) {
      return false;
    }
    if (reasonToSetupHeaderText_StringAttributeData != null ? !reasonToSetupHeaderText_StringAttributeData.equals(that.reasonToSetupHeaderText_StringAttributeData) : that.reasonToSetupHeaderText_StringAttributeData != null) {
      return false;
    }
    if (buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null) {
      return false;
    }
    if (linkText_StringAttributeData != null ? !linkText_StringAttributeData.equals(that.linkText_StringAttributeData) : that.linkText_StringAttributeData != null) {
      return false;
    }
    if ((onButtonClickListener_OnClickListener == null) != (that.onButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((onLinkClickListener_OnClickListener == null) != (that.onLinkClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field, with each step being result * 31 plus that field's hash.
   * Listeners add 1 when present and 0 when absent. For example, with only the bound listener set,
   * its step adds 1 and the other three add 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The int is added directly. points 3 and points 4 give results that differ by exactly 1 at
    // this step, before the later multiplications spread it.
    result = 31 * result + points_Int;
    result = 31 * result + (showPoints_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (pointsText_StringAttributeData != null ? pointsText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (headerText_StringAttributeData != null ? headerText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (timeLengthText_StringAttributeData != null ? timeLengthText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (reasonToSetupHeaderText_StringAttributeData != null ? reasonToSetupHeaderText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (buttonText_StringAttributeData != null ? buttonText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (linkText_StringAttributeData != null ? linkText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onLinkClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * The four lifecycle listeners are left out, while both click listeners appear through their own
   * toString.
   */
  @Override
  public String toString() {
    return "HealthProfileEmptyStateModel_{"
        + "points_Int=" + points_Int
        + ", showPoints_Boolean=" + showPoints_Boolean
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", pointsText_StringAttributeData=" + pointsText_StringAttributeData
        + ", headerText_StringAttributeData=" + headerText_StringAttributeData
        + ", timeLengthText_StringAttributeData=" + timeLengthText_StringAttributeData
        + ", reasonToSetupHeaderText_StringAttributeData=" + reasonToSetupHeaderText_StringAttributeData
        + ", buttonText_StringAttributeData=" + buttonText_StringAttributeData
        + ", linkText_StringAttributeData=" + linkText_StringAttributeData
        + ", onButtonClickListener_OnClickListener=" + onButtonClickListener_OnClickListener
        + ", onLinkClickListener_OnClickListener=" + onLinkClickListener_OnClickListener
        + "}"
        + super.toString();
  }
}
