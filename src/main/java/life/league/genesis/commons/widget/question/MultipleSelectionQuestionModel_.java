/*
 * Holds the data for one Epoxy list row that shows a MultipleSelectionQuestion view: the option
 * list, an optional custom option, margin and padding spacing resources, header and description
 * text, and a selection-change callback. Each chainable setter calls onMutation, stores its value
 * and sets that attribute's bit in a shared BitSet. The full bind pushes every assigned value to
 * the view and calls the matching no-argument setter for the rest. The two-model bind pushes only
 * what differs from the previous model. equals and hashCode decide whether the controller sees the
 * row as changed, and unbind detaches the callback.
 */
package life.league.genesis.commons.widget.question;

import android.content.Context;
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Every setter returns this so calls chain on one instance. The model is meant to be fully
 * configured before addTo, because setters call onMutation and the bind-time checks compare
 * against the state recorded when the model was added.
 */
public class MultipleSelectionQuestionModel_ extends EpoxyModel<MultipleSelectionQuestion> implements GeneratedModel<MultipleSelectionQuestion>, MultipleSelectionQuestionModelBuilder {
  /**
   * Lifecycle listeners that are set through onBind, onUnbind and the two onVisibility setters.
   * equals and hashCode look only at whether each one is null, never at which instance it is.
   */
  private OnModelBoundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Holds one bit per attribute: 0 customOption, 1 options, 2 marginRes, 3 paddingRes, 4
   * headerText, 5 descriptionText and 6 the selection callback. Both bind methods read these bits
   * to choose between the stored value and the view's default. reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  /**
   * Stays null until customOption is called. Because bind checks bit 0 and not the value, an
   * explicit null is still pushed to the view, while a value that was never set makes bind call
   * the no-argument setCustomOption.
   */
  @Nullable
  private MultipleSelectionQuestion.CustomOption customOption_CustomOption = null;

  /**
   * Starts null despite the annotation. It is also null again after reset. The options setter
   * rejects null, so while bit 1 is set the field is non-null, and while it is clear bind calls
   * setOptions() instead of reading it.
   */
  @NonNull
  private List<MultipleSelectionQuestion.Option> options_List;

  /**
   * Follows the same pattern as options, using bit 2: it is null until marginRes stores a non-null
   * value.
   */
  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Follows the same pattern as marginRes, using bit 3 for the padding spacing resource.
   */
  @NonNull
  private SpacingAttrRes paddingRes_SpacingAttrRes;

  /**
   * Stores header text as plain text, a string resource, a formatted string resource or a plurals
   * resource, whichever form was set last. It is resolved against a Context only at bind time or
   * in getHeaderText.
   */
  private StringAttributeData headerText_StringAttributeData = new StringAttributeData();

  /**
   * Stores description text in the same forms as the header, tracked by bit 5.
   */
  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();

  /**
   * Compared only by nullness in equals, hashCode and the diffing bind. Replacing one non-null
   * callback with another therefore does not make the model count as changed.
   */
  @Nullable
  private Function1<? super MultipleSelectionQuestion.Option, Unit> onMultipleSelectionChangedListener = null;

  public MultipleSelectionQuestionModel_() {
    super();
  }

  @Override
  public MultipleSelectionQuestion buildView(ViewGroup parent) {
    // Builds the view in code from the parent's Context. Layout resources are never inflated for
    // this model.
    MultipleSelectionQuestion multipleSelectionQuestion_ = new MultipleSelectionQuestion(parent.getContext());
    // Makes the view fill the parent's width and wrap its content's height. MarginLayoutParams is
    // used so the layout params can carry margins.
    multipleSelectionQuestion_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return multipleSelectionQuestion_;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MultipleSelectionQuestion multipleSelectionQuestion_, final int position) {
    // Throws with this message if any setter changed the model's hashCode after addTo recorded it
    // and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final MultipleSelectionQuestion multipleSelectionQuestion_,
      final int position) {
    // Runs after the attributes have been pushed to the view, so the listener sees a fully bound
    // view at this adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, multipleSelectionQuestion_, position);
    }
    // Runs a second check after the listener, which catches a listener or bind code that changed
    // the model during binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MultipleSelectionQuestionModel_ onBind(
      OnModelBoundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener) {
    // Calls onMutation before storing the listener, so that a model already added to a controller
    // is flagged first.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MultipleSelectionQuestion multipleSelectionQuestion_) {
    // The base unbind runs first, then the unbound listener receives the view, and only then is
    // the selection callback removed.
    super.unbind(multipleSelectionQuestion_);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, multipleSelectionQuestion_);
    }
    // Clears the callback so that a recycled view, once it shows another row, cannot reach this
    // model's callback.
    multipleSelectionQuestion_.setOnMultipleSelectionChangedListener(null);
  }

  @Override
  public MultipleSelectionQuestionModel_ onUnbind(
      OnModelUnboundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MultipleSelectionQuestion multipleSelectionQuestion_) {
    // Notifies the model's own listener before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, multipleSelectionQuestion_, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, multipleSelectionQuestion_);
  }

  @Override
  public MultipleSelectionQuestionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MultipleSelectionQuestion multipleSelectionQuestion_) {
    // Passes the visible percentages and pixel sizes through unchanged, then lets the base class
    // handle them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, multipleSelectionQuestion_, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, multipleSelectionQuestion_);
  }

  @Override
  public MultipleSelectionQuestionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ customOption(
      @Nullable MultipleSelectionQuestion.CustomOption customOption) {
    // Bit 0 marks customOption as assigned even when the value is null, so that bind pushes the
    // null to the view.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.customOption_CustomOption = customOption;
    return this;
  }

  @Nullable
  public MultipleSelectionQuestion.CustomOption customOption() {
    return customOption_CustomOption;
  }

  @Override
  public MultipleSelectionQuestionModel_ onMultipleSelectionChangedListener(
      @Nullable Function1<? super MultipleSelectionQuestion.Option, Unit> onMultipleSelectionChangedListener) {
    // Bit 6 makes both bind methods pass this callback to the view. The callback is passed even
    // when it is null, in place of the no-argument default.
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.onMultipleSelectionChangedListener = onMultipleSelectionChangedListener;
    return this;
  }

  @Nullable
  public Function1<? super MultipleSelectionQuestion.Option, Unit> onMultipleSelectionChangedListener(
      ) {
    return onMultipleSelectionChangedListener;
  }

  @Override
  public MultipleSelectionQuestionModel_ options(@NonNull List<MultipleSelectionQuestion.Option> options) {
    // Rejects null before touching the bit or calling onMutation, so a failed call leaves the
    // model unchanged.
    if (options == null) {
      throw new IllegalArgumentException("options cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.options_List = options;
    return this;
  }

  @NonNull
  public List<MultipleSelectionQuestion.Option> options() {
    return options_List;
  }

  @Override
  public MultipleSelectionQuestionModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Validates before marking bit 2, so a null argument leaves the previous margin value and bit
    // state in place.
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
    return marginRes_SpacingAttrRes;
  }

  @Override
  public MultipleSelectionQuestionModel_ paddingRes(@NonNull SpacingAttrRes paddingRes) {
    // Validates before marking bit 3, in the same order as marginRes.
    if (paddingRes == null) {
      throw new IllegalArgumentException("paddingRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.paddingRes_SpacingAttrRes = paddingRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes paddingRes() {
    return paddingRes_SpacingAttrRes;
  }

  @Override
  public MultipleSelectionQuestionModel_ headerText(@NonNull CharSequence headerText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    // Replaces any resource id or plurals form stored earlier. Only the most recent headerText
    // call counts.
    this.headerText_StringAttributeData.setValue(headerText);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ headerText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Stores only the id. The text is looked up through the view's Context when bind runs.
    this.headerText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ headerText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // The format arguments are kept with the id and applied when the string is resolved at bind
    // time.
    this.headerText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ headerTextQuantityRes(@PluralsRes final int pluralRes,
      final int quantity, final Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Picks the plural form for quantity when the text is resolved. For example, quantity 3
    // selects the form the resources define for 3, which is then formatted with formatArgs.
    headerText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHeaderText(final Context context) {
    // Resolves the text with the given Context, the same way bind does with the view's Context.
    return headerText_StringAttributeData.toString(context);
  }

  @Override
  public MultipleSelectionQuestionModel_ descriptionText(@NonNull CharSequence descriptionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    // Replaces any earlier form of the description, in the same way as headerText.
    this.descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.descriptionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ descriptionText(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ descriptionTextQuantityRes(@PluralsRes final int pluralRes,
      final int quantity, final Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // Stores the plurals id, quantity and arguments, which are resolved together at bind time.
    descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescriptionText(final Context context) {
    // Resolves the stored description with the caller's Context.
    return descriptionText_StringAttributeData.toString(context);
  }

  @Override
  public MultipleSelectionQuestionModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this. The id is what the controller
    // uses to match this row between builds.
    super.id(id);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ layout(@LayoutRes int layoutRes) {
    // The view is always built by buildView, so a layout resource cannot be applied to this model.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MultipleSelectionQuestionModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Delegates to the base class and returns this for chaining. getSpanSize below is overridden
    // as well.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ show() {
    // The show and hide overloads delegate to the base class and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Throws for the same reason as layout: this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MultipleSelectionQuestionModel_ reset() {
    // Restores the state of a new model: the listeners are null, all attribute bits are clear, and
    // the fields hold their initial values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.customOption_CustomOption = null;
    this.options_List = null;
    this.marginRes_SpacingAttrRes = null;
    this.paddingRes_SpacingAttrRes = null;
    // Uses fresh empty text holders rather than null, so getHeaderText, getDescriptionText and
    // bind never dereference null after reset.
    this.headerText_StringAttributeData = new StringAttributeData();
    this.descriptionText_StringAttributeData = new StringAttributeData();
    this.onMultipleSelectionChangedListener = null;
    // Runs last so the base class resets its own state after this model's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public int getViewType() {
    // Returning 0 fits with getDefaultLayout throwing: no layout resource is involved, and views
    // come from buildView.
    return 0;
  }

  @Override
  public void bind(MultipleSelectionQuestion multipleSelectionQuestion_) {
    // Sets each attribute in a fixed order: the callback, then custom option, padding, options,
    // margin, description and header. Every attribute either gets the stored value or its
    // no-argument default, so no value from a row shown earlier stays on a recycled view.
    super.bind(multipleSelectionQuestion_);
    // When bit 6 is set, the stored callback is passed even if it is null. Otherwise
    // setOnMultipleSelectionChangedListener() lets the view apply its own default.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      multipleSelectionQuestion_.setOnMultipleSelectionChangedListener(onMultipleSelectionChangedListener);
    }
    else {
      multipleSelectionQuestion_.setOnMultipleSelectionChangedListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      multipleSelectionQuestion_.setCustomOption(customOption_CustomOption);
    }
    else {
      multipleSelectionQuestion_.setCustomOption();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      multipleSelectionQuestion_.setPaddingRes(paddingRes_SpacingAttrRes);
    }
    else {
      multipleSelectionQuestion_.setPaddingRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      multipleSelectionQuestion_.setOptions(options_List);
    }
    else {
      multipleSelectionQuestion_.setOptions();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      multipleSelectionQuestion_.setMarginRes(marginRes_SpacingAttrRes);
    }
    else {
      multipleSelectionQuestion_.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // Resolves the text against the view's Context on every full bind, so resource forms follow
      // the view's current configuration.
      multipleSelectionQuestion_.setDescriptionText(descriptionText_StringAttributeData.toString(multipleSelectionQuestion_.getContext()));
    }
    else {
      multipleSelectionQuestion_.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      multipleSelectionQuestion_.setHeaderText(headerText_StringAttributeData.toString(multipleSelectionQuestion_.getContext()));
    }
    else {
      multipleSelectionQuestion_.setHeaderText();
    }
  }

  @Override
  public void bind(MultipleSelectionQuestion multipleSelectionQuestion_, EpoxyModel previousModel) {
    // Falls back to a full bind when the previous model is of another type or null, because its
    // fields cannot be compared.
    if (!(previousModel instanceof MultipleSelectionQuestionModel_)) {
      bind(multipleSelectionQuestion_);
      return;
    }
    MultipleSelectionQuestionModel_ that = (MultipleSelectionQuestionModel_) previousModel;
    // Calls only the base bind, not the full bind of this class, so each attribute below is pushed
    // only when it differs from the previous model.
    super.bind(multipleSelectionQuestion_);
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // Re-sets the callback only if the previous model had no callback assigned or if its
      // nullness differs. For example, going from lambda A to lambda B leaves A on the view, which
      // matches equals treating the two models as equal.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(6) || (onMultipleSelectionChangedListener == null) != (that.onMultipleSelectionChangedListener == null)) {
        multipleSelectionQuestion_.setOnMultipleSelectionChangedListener(onMultipleSelectionChangedListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      multipleSelectionQuestion_.setOnMultipleSelectionChangedListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        multipleSelectionQuestion_.setCustomOption(customOption_CustomOption);
      } else if ((customOption_CustomOption != null ? !customOption_CustomOption.equals(that.customOption_CustomOption) : that.customOption_CustomOption != null)) {
        multipleSelectionQuestion_.setCustomOption(customOption_CustomOption);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      multipleSelectionQuestion_.setCustomOption();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        multipleSelectionQuestion_.setPaddingRes(paddingRes_SpacingAttrRes);
      } else if ((paddingRes_SpacingAttrRes != null ? !paddingRes_SpacingAttrRes.equals(that.paddingRes_SpacingAttrRes) : that.paddingRes_SpacingAttrRes != null)) {
        multipleSelectionQuestion_.setPaddingRes(paddingRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      multipleSelectionQuestion_.setPaddingRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        multipleSelectionQuestion_.setOptions(options_List);
      } else if ((options_List != null ? !options_List.equals(that.options_List) : that.options_List != null)) {
        multipleSelectionQuestion_.setOptions(options_List);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      multipleSelectionQuestion_.setOptions();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        multipleSelectionQuestion_.setMarginRes(marginRes_SpacingAttrRes);
      } else if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
        multipleSelectionQuestion_.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      multipleSelectionQuestion_.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        multipleSelectionQuestion_.setDescriptionText(descriptionText_StringAttributeData.toString(multipleSelectionQuestion_.getContext()));
      } else if ((descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
        multipleSelectionQuestion_.setDescriptionText(descriptionText_StringAttributeData.toString(multipleSelectionQuestion_.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      multipleSelectionQuestion_.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        multipleSelectionQuestion_.setHeaderText(headerText_StringAttributeData.toString(multipleSelectionQuestion_.getContext()));
      } else if ((headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null)) {
        multipleSelectionQuestion_.setHeaderText(headerText_StringAttributeData.toString(multipleSelectionQuestion_.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      // Restores the view's default header when only the previous model had set one.
      multipleSelectionQuestion_.setHeaderText();
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state when it is added, so that validateStateHasNotChangedSinceAdded
    // can later detect changes made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Equality decides whether the controller rebinds this row. It must agree with hashCode and
    // with the field comparisons in the diffing bind.
    if (o == this) {
      return true;
    }
    if (!(o instanceof MultipleSelectionQuestionModel_)) {
      return false;
    }
    // The base class compares its own state, such as the id, before any field of this model is
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    MultipleSelectionQuestionModel_ that = (MultipleSelectionQuestionModel_) o;
    // Only the presence of each listener counts. Two different non-null listeners are treated as
    // equal.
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
    if ((customOption_CustomOption != null ? !customOption_CustomOption.equals(that.customOption_CustomOption) : that.customOption_CustomOption != null)) {
      return false;
    }
    if ((options_List != null ? !options_List.equals(that.options_List) : that.options_List != null)) {
      return false;
    }
    if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
      return false;
    }
    if ((paddingRes_SpacingAttrRes != null ? !paddingRes_SpacingAttrRes.equals(that.paddingRes_SpacingAttrRes) : that.paddingRes_SpacingAttrRes != null)) {
      return false;
    }
    if ((headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null)) {
      return false;
    }
    if ((descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
      return false;
    }
    // Compares the selection callback the same way, by nullness only.
    return (onMultipleSelectionChangedListener == null) == (that.onMultipleSelectionChangedListener == null);
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with multiplier 31, in the same order that
    // equals checks them.
    int result = super.hashCode();
    // Listeners contribute 1 or 0. For example, a model with only onBind set differs from one
    // without it by 31 raised to the number of later steps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (customOption_CustomOption != null ? customOption_CustomOption.hashCode() : 0);
    result = 31 * result + (options_List != null ? options_List.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (paddingRes_SpacingAttrRes != null ? paddingRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (headerText_StringAttributeData != null ? headerText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    // Uses the callback's presence rather than its identity, so recreating the lambda on each
    // build keeps the hash stable.
    result = 31 * result + (onMultipleSelectionChangedListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data attributes, then the base class text. Listeners and the callback are left
    // out.
    return "MultipleSelectionQuestionModel_{"
        + "customOption_CustomOption=" + customOption_CustomOption
        + ", options_List=" + options_List
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", paddingRes_SpacingAttrRes=" + paddingRes_SpacingAttrRes
        + ", headerText_StringAttributeData=" + headerText_StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row. For example, in a grid of 4 spans this returns 4, whatever the
    // position or item count.
    return totalSpanCount;
  }
}
