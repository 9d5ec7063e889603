/*
 * Describes one full-width footer row for an Epoxy list: it holds the footer's texts, image,
 * animator listeners and click handlers, and pushes them onto a StickyButtonFooter view built in
 * code. Fluent setters record each change through onMutation and mark most attributes in a bit
 * set. bind then applies set values and resets unset ones to the view's defaults. The diffing bind
 * overload compares against the previously bound model, so only changed attributes reach the view.
 * The state checks in handlePreBind and handlePostBind rely on addTo having run first, because
 * addTo starts the debug validation that records the model's state.
 */
package life.league.genesis.commons.widget.button;

import android.animation.Animator;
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

/**
 * Each setter returns this so calls can be chained. Apart from reset, the model should not change
 * once it has been added to a controller, or the validation in the bind hooks throws.
 */
public class StickyButtonFooterModel_ extends EpoxyModel<StickyButtonFooter> implements GeneratedModel<StickyButtonFooter>, StickyButtonFooterModelBuilder {
  /**
   * Optional callback run in handlePostBind after the view is bound. equals and hashCode see only
   * whether it is null.
   */
  private OnModelBoundListener<StickyButtonFooterModel_, StickyButtonFooter> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StickyButtonFooterModel_, StickyButtonFooter> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StickyButtonFooterModel_, StickyButtonFooter> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StickyButtonFooterModel_, StickyButtonFooter> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit i is set once attribute i has been given a value: 2 animateAndShow, 3 animateAndHide, 4
   * buttonText, 5 titleText, 6 descriptionText, 7 buttonOnClickListener, 8
   * descriptionOnCLickListener. The image and its content description have no bit and are always
   * applied.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);

  /**
   * Sets a custom image to display as the primary button image.
   */
  @Nullable
  private String buttonImage = null;

  /**
   * Content description for the custom button image.
   */
  @Nullable
  private String buttonImageContentDescription = null;

  /**
   * Listener passed to the view's animateAndShow when bit 2 is set. Otherwise the view's
   * no-argument animateAndShow is called.
   */
  @Nullable
  private Animator.AnimatorListener animateAndShow = null;

  @Nullable
  private Animator.AnimatorListener animateAndHide = null;

  /**
   * Holds either a literal CharSequence or a string, plural or formatted resource, resolved only
   * at bind time with the view's context. reset rebuilds it with this same no-argument
   * constructor.
   */
  private StringAttributeData buttonText = new StringAttributeData();

  /**
   * Unlike buttonText, built with an explicit null default. reset recreates it the same way, so
   * both paths start from identical state.
   */
  private StringAttributeData titleText = new StringAttributeData(null);

  private StringAttributeData descriptionText = new StringAttributeData(null);

  /**
   * Here you can handle when the button in your footer is clicked
   */
  @Nullable
  private View.OnClickListener buttonOnClickListener = null;

  /**
   * If you send a descriptionText, you can handle when that text is clicked
   */
  @Nullable
  private View.OnClickListener descriptionOnCLickListener = null;

  /**
   * addWithDebugValidation must run on every add. It records the model's state so handlePreBind
   * and handlePostBind can detect later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The view is created in code, not inflated. It gets MATCH_PARENT width and WRAP_CONTENT height,
   * and MarginLayoutParams lets a parent apply margins to it.
   */
  @Override
  public StickyButtonFooter buildView(ViewGroup parent) {
    StickyButtonFooter stickyButtonFooter = new StickyButtonFooter(parent.getContext());
    stickyButtonFooter.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return stickyButtonFooter;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StickyButtonFooter object,
      final int position) {
    // Throws if a setter ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StickyButtonFooter object, final int position) {
    // The bound listener runs before the second state check, so a listener that changes this model
    // is reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(StickyButtonFooter object) {
    // super.unbind runs first, then the user's unbound callback, and only then the click handlers
    // are cleared. Clearing them keeps a recycled view from firing this model's handlers when it
    // shows a different row.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setButtonOnClickListener(null);
    object.setDescriptionOnCLickListener(null);
  }

  @Override
  public void bind(StickyButtonFooter object) {
    super.bind(object);
    // For each attribute with its bit set, the stored value is pushed, even when it is null. An
    // unset attribute calls the view's no-argument overload instead. For example, a model that
    // never called titleText still triggers setTitleText() here.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
        object.animateAndShow(animateAndShow);
    } else {
      object.animateAndShow();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      // Resolving the text here, with the view's own context, is what lets resource-based texts
      // follow the current configuration.
      object.setButtonText(buttonText.toString(object.getContext()));
    } else {
      object.setButtonText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
        object.setButtonOnClickListener(buttonOnClickListener);
    } else {
      object.setButtonOnClickListener();
    }
    // Applied unconditionally because this attribute has no bit. A null image is passed straight
    // to the view.
    object.setButtonImage(buttonImage);
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
        object.setDescriptionOnCLickListener(descriptionOnCLickListener);
    } else {
      object.setDescriptionOnCLickListener();
    }
    object.setButtonImageContentDescription(buttonImageContentDescription);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.animateAndHide(animateAndHide);
    } else {
      object.animateAndHide();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setTitleText(titleText.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
  }

  /**
   * Called with the model that was bound to this view before, so the view already shows that
   * model's values. Each attribute falls into one of four cases: both set and equal (skip), both
   * set and different (push), newly set (push), or set before but not now (restore the default).
   */
  @Override
  public void bind(StickyButtonFooter object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so a full bind is done.
    if (!(previousModel instanceof StickyButtonFooterModel_)) {
      bind(object);
      return;
    }
    StickyButtonFooterModel_ that = (StickyButtonFooterModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (!(animateAndShow != null ? animateAndShow.equals(that.animateAndShow) : that.animateAndShow == null)) {
            object.animateAndShow(animateAndShow);
        }
      } else {
        object.animateAndShow(animateAndShow);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      // The previous model had set bit 2 but this one hasn't, so the view's default show behaviour
      // is restored.
      object.animateAndShow();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        // buttonText is never null, since it is assigned at declaration and in reset. The null
        // branch never decides the result, and StringAttributeData.equals does the real
        // comparison.
        if (!(buttonText != null ? buttonText.equals(that.buttonText) : that.buttonText == null)) {
            object.setButtonText(buttonText.toString(object.getContext()));
        }
      } else {
        object.setButtonText(buttonText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setButtonText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        // Listeners are compared only by whether they are null, the same way equals does. A second
        // non-null listener therefore does not re-set the view's handler.
        if ((this.buttonOnClickListener == null) != (that.buttonOnClickListener == null)) {
          object.setButtonOnClickListener(buttonOnClickListener);
        }
      } else {
        object.setButtonOnClickListener(buttonOnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setButtonOnClickListener();
    }
    // The image and its content description have no assigned bit, so they are compared directly by
    // String.equals, with null equal to null.
    if (!(buttonImage != null ? buttonImage.equals(that.buttonImage) : that.buttonImage == null)) {
        object.setButtonImage(buttonImage);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if ((this.descriptionOnCLickListener == null) != (that.descriptionOnCLickListener == null)) {
          object.setDescriptionOnCLickListener(descriptionOnCLickListener);
        }
      } else {
        object.setDescriptionOnCLickListener(descriptionOnCLickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setDescriptionOnCLickListener();
    }
    if (!(buttonImageContentDescription != null ? buttonImageContentDescription.equals(that.buttonImageContentDescription) : that.buttonImageContentDescription == null)) {
        object.setButtonImageContentDescription(buttonImageContentDescription);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (!(animateAndHide != null ? animateAndHide.equals(that.animateAndHide) : that.animateAndHide == null)) {
            object.animateAndHide(animateAndHide);
        }
      } else {
        object.animateAndHide(animateAndHide);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.animateAndHide();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (!(titleText != null ? titleText.equals(that.titleText) : that.titleText == null)) {
            object.setTitleText(titleText.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      // Example: the old model had titleText("Hi") and this one never set a title, so
      // setTitleText() restores the view's default title.
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if (!(descriptionText != null ? descriptionText.equals(that.descriptionText) : that.descriptionText == null)) {
            object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setDescriptionText();
    }
  }

  /**
   * Returns the first argument unchanged, which is the grid's total span count in Epoxy's call, so
   * the footer takes a whole row.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    return spanCount;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StickyButtonFooter object) {
    // The model's own visibility-state callback fires before the superclass handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StickyButtonFooterModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    // Overridden only to narrow the return type so chaining keeps this model's type.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ buttonImage(@Nullable String buttonImage) {
    // onMutation runs before the field changes, so a change after the model is added is reported.
    onMutation();
    // No bit is set here, which is why bind always applies the image.
    this.buttonImage = buttonImage;
    return this;
  }

  @Nullable
  public String buttonImage() {
    return buttonImage;
  }

  @Override
  public StickyButtonFooterModel_ buttonImageContentDescription(
      @Nullable String buttonImageContentDescription) {
    onMutation();
    this.buttonImageContentDescription = buttonImageContentDescription;
    return this;
  }

  @Nullable
  public String buttonImageContentDescription() {
    return buttonImageContentDescription;
  }

  @Override
  public StickyButtonFooterModel_ animateAndShow(@Nullable Animator.AnimatorListener animateAndShow) {
    // The bit is set even for a null listener. bind then passes null to animateAndShow(listener)
    // instead of calling the no-argument version.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.animateAndShow = animateAndShow;
    return this;
  }

  @Nullable
  public Animator.AnimatorListener animateAndShow() {
    return animateAndShow;
  }

  @Override
  public StickyButtonFooterModel_ animateAndHide(@Nullable Animator.AnimatorListener animateAndHide) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.animateAndHide = animateAndHide;
    return this;
  }

  @Nullable
  public Animator.AnimatorListener animateAndHide() {
    return animateAndHide;
  }

  @Override
  public StickyButtonFooterModel_ buttonText(@NonNull CharSequence buttonText) {
    // A null CharSequence throws IllegalArgumentException, but onMutation and bit 4 have already
    // been recorded by that point. The resource overloads below have no such check.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);

    if (buttonText == null) {
      throw new IllegalArgumentException("buttonText cannot be null");
    }
    this.buttonText.setValue(buttonText);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ buttonText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    buttonText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ buttonText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    buttonText.setValue(stringRes);
    return this;
  }

  /**
   * Resolves the current value with the caller's context. This is the same conversion bind
   * performs with the view's context.
   */
  public CharSequence getButtonText(Context context) {
    return buttonText.toString(context);
  }

  @Override
  public StickyButtonFooterModel_ buttonTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    buttonText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ titleText(@Nullable CharSequence titleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.titleText.setValue(titleText);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    titleText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ titleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    titleText.setValue(stringRes);
    return this;
  }

  @Nullable
  public CharSequence getTitleText(Context context) {
    return titleText.toString(context);
  }

  @Override
  public StickyButtonFooterModel_ titleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    titleText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ descriptionText(@Nullable CharSequence descriptionText) {
    onMutation();
    // Bit 6 marks the description as set, so bind passes the resolved value, even if it is null,
    // instead of calling the no-argument setDescriptionText.
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    descriptionText.setValue(stringRes);
    return this;
  }

  @Nullable
  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  @Override
  public StickyButtonFooterModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ buttonOnClickListener(
      @Nullable OnModelClickListener<StickyButtonFooterModel_, StickyButtonFooter> buttonOnClickListener) {
    // Bit 7 is set even when null is passed. bind then clears the view's handler with null rather
    // than calling setButtonOnClickListener() for the default.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    if (buttonOnClickListener == null) {
      this.buttonOnClickListener = null;
    } else {
      // The model-aware listener is wrapped into a plain View.OnClickListener, which is the type
      // stored and handed to the view.
      this.buttonOnClickListener = new WrappedEpoxyModelClickListener<>(buttonOnClickListener);
    }
    return this;
  }

  @Override
  public StickyButtonFooterModel_ buttonOnClickListener(
      @Nullable View.OnClickListener buttonOnClickListener) {
    // Stores a plain view listener as given, with no wrapping.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.buttonOnClickListener = buttonOnClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener buttonOnClickListener() {
    return buttonOnClickListener;
  }

  @Override
  public StickyButtonFooterModel_ descriptionOnCLickListener(
      @Nullable OnModelClickListener<StickyButtonFooterModel_, StickyButtonFooter> descriptionOnCLickListener) {
    // Same pattern as the button listener, but for the description text: bit 8, then either null
    // or a wrapped listener.
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    if (descriptionOnCLickListener == null) {
      this.descriptionOnCLickListener = null;
    } else {
      this.descriptionOnCLickListener = new WrappedEpoxyModelClickListener<>(descriptionOnCLickListener);
    }
    return this;
  }

  @Override
  public StickyButtonFooterModel_ descriptionOnCLickListener(
      @Nullable View.OnClickListener descriptionOnCLickListener) {
    // Replaces any earlier description listener, wrapped or not, with the given view listener.
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.descriptionOnCLickListener = descriptionOnCLickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener descriptionOnCLickListener() {
    return descriptionOnCLickListener;
  }

  @Override
  public StickyButtonFooterModel_ id(long id) {
    // Every id overload delegates to EpoxyModel and only narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ layout(@LayoutRes int layoutRes) {
    // There is no layout to choose, because buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StickyButtonFooterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StickyButtonFooterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StickyButtonFooterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getViewType() {
    // No layout resource id exists to serve as the view type.
    return 0;
  }

  @Override
  public StickyButtonFooterModel_ onBind(
      OnModelBoundListener<StickyButtonFooterModel_, StickyButtonFooter> onModelBoundListener_epoxyGeneratedModel) {
    // Like the attribute setters, changing a callback counts as a mutation and is caught by the
    // bind-time checks.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public StickyButtonFooterModel_ onUnbind(
      OnModelUnboundListener<StickyButtonFooterModel_, StickyButtonFooter> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public StickyButtonFooterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StickyButtonFooterModel_, StickyButtonFooter> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public StickyButtonFooterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StickyButtonFooterModel_, StickyButtonFooter> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StickyButtonFooter object) {
    // Forwards the visible percentages and pixel sizes to the model's own listener, then to the
    // superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Throws because this model builds its view in code instead of inflating a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public StickyButtonFooterModel_ reset() {
    // Every field goes back to its declared initial value and all assigned bits are cleared. As a
    // result, the next bind uses the view's defaults for every attribute that has a bit.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    buttonImage = null;
    buttonImageContentDescription = null;
    animateAndShow = null;
    animateAndHide = null;
    buttonText = new StringAttributeData();
    titleText = new StringAttributeData(null);
    descriptionText = new StringAttributeData(null);
    buttonOnClickListener = null;
    descriptionOnCLickListener = null;
    // super.reset runs last, after this model's own state is already restored.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StickyButtonFooterModel_)) return false;
    // super.equals is checked first, so models that differ in base-class state are unequal before
    // any field here is compared.
    if (!super.equals(o)) return false;
    StickyButtonFooterModel_ that = (StickyButtonFooterModel_) o;
    // Callbacks and click listeners count only as present or absent. Two models with different
    // non-null listeners compare equal, which matches how the diffing bind treats them.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (buttonImage != null ? !buttonImage.equals(that.buttonImage) : that.buttonImage != null) return false;
    if (buttonImageContentDescription != null ? !buttonImageContentDescription.equals(that.buttonImageContentDescription) : that.buttonImageContentDescription != null) return false;
    if (animateAndShow != null ? !animateAndShow.equals(that.animateAndShow) : that.animateAndShow != null) return false;
    if (animateAndHide != null ? !animateAndHide.equals(that.animateAndHide) : that.animateAndHide != null) return false;
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) return false;
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) return false;
    if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) return false;
    if ((buttonOnClickListener == null) != (that.buttonOnClickListener == null)) return false;
    if ((descriptionOnCLickListener == null) != (that.descriptionOnCLickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0 instead of their own hash, so hashCode agrees with equals' null-only
    // comparison. Example: two models that differ only in which non-null bound listener they hold
    // produce the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (buttonImage != null ? buttonImage.hashCode() : 0);
    result = 31 * result + (buttonImageContentDescription != null ? buttonImageContentDescription.hashCode() : 0);
    result = 31 * result + (animateAndShow != null ? animateAndShow.hashCode() : 0);
    result = 31 * result + (animateAndHide != null ? animateAndHide.hashCode() : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (buttonOnClickListener != null ? 1 : 0);
    result = 31 * result + (descriptionOnCLickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each entry is labelled with its field and type. The base model's description is appended
    // after the closing brace.
    return "StickyButtonFooterModel_{"
        + "buttonImage_String=" + buttonImage
        + ", buttonImageContentDescription_String=" + buttonImageContentDescription
        + ", animateAndShow_AnimatorListener=" + animateAndShow
        + ", animateAndHide_AnimatorListener=" + animateAndHide
        + ", buttonText_StringAttributeData=" + buttonText
        + ", titleText_StringAttributeData=" + titleText
        + ", descriptionText_StringAttributeData=" + descriptionText
        + ", buttonOnClickListener_OnClickListener=" + buttonOnClickListener
        + ", descriptionOnCLickListener_OnClickListener=" + descriptionOnCLickListener
        + "}"
        + super.toString();
  }
}
