/*
 * Holds the display settings for one ContentConfirmDialog row in an Epoxy list and applies them to
 * the view when the RecyclerView binds it. Each fluent setter stores a value and marks its slot in
 * a 17-bit BitSet. bind reads those bits to choose between the stored value and the view's
 * no-argument setter, and the two-argument bind compares with the previously bound model so only
 * changed attributes reach the view. The five image sources exclude one another, and every setter
 * calls onMutation so Epoxy can detect changes made after the model was added to a controller.
 */
package life.league.genesis.commons.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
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

/**
 * Implements ContentConfirmDialogModelBuilder, so every setter returns this concrete type for
 * chaining. Each view is built in code by buildView, which is why the layout-resource hooks at the
 * end of the class throw.
 */
public class ContentConfirmDialogModel_ extends EpoxyModel<ContentConfirmDialog> implements GeneratedModel<ContentConfirmDialog>, ContentConfirmDialogModelBuilder {
  /**
   * Records which attributes were set explicitly, one bit each: 0 centeredContent, 1 hideContent,
   * 2 to 6 the image sources (drawable, resource, content id, url, attr), 7 titleCentered, 8
   * useLinkMovementMethod, 9 to 14 the six texts, 15 and 16 the primary and secondary click
   * listeners. A clear bit makes bind call the view's no-argument setter instead of passing a
   * field value.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(17);
  /**
   * The four lifecycle listeners are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<ContentConfirmDialogModel_, ContentConfirmDialog> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContentConfirmDialogModel_, ContentConfirmDialog> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ContentConfirmDialogModel_, ContentConfirmDialog> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContentConfirmDialogModel_, ContentConfirmDialog> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Unset booleans stay false here, but bind does not read them while their bit is clear.
   */
  private boolean centeredContent_Boolean;
  private boolean hideContent_Boolean;
  /**
   * The five image fields below are alternative sources for one image. Each image setter zeroes or
   * nulls the other four and clears their bits, so at most one of bits 2 to 6 is set at a time.
   */
  @Nullable
  private Drawable imageSrc_Drawable = null;
  @DrawableRes
  private int imageResource_Int = 0;
  @NonNull
  private String imageContentId_String;
  @NonNull
  private String imageUrl_String;
  @AttrRes
  private int imageAttr_Int = 0;
  private boolean titleCentered_Boolean;
  private boolean useLinkMovementMethod_Boolean;
  /**
   * Each text is held in a StringAttributeData, which stores a plain CharSequence, a string
   * resource with optional format args, or a plurals resource with quantity. It is resolved to
   * text only when a Context is available, at bind time or in the get*(Context) accessors.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData description_StringAttributeData = new StringAttributeData();
  private StringAttributeData overlineText_StringAttributeData = new StringAttributeData();
  private StringAttributeData alertText_StringAttributeData = new StringAttributeData();
  private StringAttributeData primaryButtonText_StringAttributeData = new StringAttributeData();
  private StringAttributeData secondaryButtonText_StringAttributeData = new StringAttributeData();
  /**
   * Both click listeners may be null on purpose. Setting null still marks the bit, so bind passes
   * null to the view rather than calling the no-argument form.
   */
  @Nullable
  private View.OnClickListener primaryOnClickListener_OnClickListener = null;
  @Nullable
  private View.OnClickListener secondaryOnClickListener_OnClickListener = null;

  /**
   * Calls Epoxy's own addTo first and then addWithDebugValidation. That records the model's state
   * at add time, so later validation calls can compare against it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs just before the view is bound. If a setter was called after addTo, the state captured at
   * add time no longer matches and the validation reports it, with the position for context.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ContentConfirmDialog dataBindingModel,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the check runs after it, so a listener (or the bind itself)
   * that mutates the model is caught here rather than silently drifting from what the controller
   * diffed.
   */
  @Override
  public void handlePostBind(final ContentConfirmDialog object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Always spans the full row: with totalSpanCount 3 the dialog takes all 3 columns, whatever the
   * position or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Creates the view in code from the parent's context, as wide as the parent and as tall as its
   * content. Margin layout params are used so the RecyclerView's margin handling works on it.
   */
  @Override
  public ContentConfirmDialog buildView(ViewGroup parent) {
    ContentConfirmDialog v = new ContentConfirmDialog(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Full bind, used for a fresh view or when there is no compatible previous model. Every
   * attribute is pushed: the stored value when its bit is set, otherwise the view's no-argument
   * setter, so no value from an earlier binding of a recycled view survives.
   */
  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void bind(final ContentConfirmDialog object) {
    super.bind(object);
    // Text attributes are resolved against the view's own context, so a string or plurals resource
    // id becomes localized text only at this point.
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      object.setSecondaryButtonText(secondaryButtonText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setSecondaryButtonText();
    }
    // Chooses the image source by bit, in priority order from drawable to attr. Because the image
    // setters keep at most one of bits 2 to 6 set, only one branch can match. With none set, the
    // no-argument setImageSrc is the fallback.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setImageResource(imageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setImageContentId(imageContentId_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setImageUrl(imageUrl_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setImageAttr(imageAttr_Int);
    } else {
      object.setImageSrc();
    }
    // A set bit 15 passes the stored listener even when it is null, which differs from leaving the
    // attribute unset.
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      object.setPrimaryOnClickListener(primaryOnClickListener_OnClickListener);
    } else {
      object.setPrimaryOnClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.useLinkMovementMethod(useLinkMovementMethod_Boolean);
    } else {
      object.useLinkMovementMethod();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(16)) {
      object.setSecondaryOnClickListener(secondaryOnClickListener_OnClickListener);
    } else {
      object.setSecondaryOnClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setOverlineText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setHideContent(hideContent_Boolean);
    } else {
      object.setHideContent();
    }
    // Attribute order in this method differs from the bit order, but each attribute is handled
    // independently, so the order of these blocks does not change the result.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setCenteredContent(centeredContent_Boolean);
    } else {
      object.setCenteredContent();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      object.setAlertText(alertText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setAlertText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setTitleCentered(titleCentered_Boolean);
    } else {
      object.setTitleCentered();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setPrimaryButtonText(primaryButtonText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setPrimaryButtonText();
    }
  }

  /**
   * Partial bind used when the view was last bound with previousModel. Each attribute has three
   * cases: set now and set before, where the setter is called only if the value differs; set now
   * but not before, where it is always applied; unset now but set before, where the no-argument
   * setter runs. If neither model set it, the view is left alone.
   */
  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void bind(final ContentConfirmDialog object, EpoxyModel previousModel) {
    // A previous model of another class has no comparable fields or bits, so the whole model is
    // bound as if the view were new.
    if (!(previousModel instanceof ContentConfirmDialogModel_)) {
      bind(object);
      return;
    }
    ContentConfirmDialogModel_ that = (ContentConfirmDialogModel_) previousModel;
    super.bind(object);
    // Example: the previous model had secondary text "Cancel" and this one has "Back". Both have
    // bit 14 set, the data differ, so the new text is resolved and set. With "Cancel" in both, no
    // call is made.
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
        if ((secondaryButtonText_StringAttributeData != null ? !this.secondaryButtonText_StringAttributeData.equals(that.secondaryButtonText_StringAttributeData) : that.secondaryButtonText_StringAttributeData != null)) {
          object.setSecondaryButtonText(secondaryButtonText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setSecondaryButtonText(secondaryButtonText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
      object.setSecondaryButtonText();
    }
    // Images are diffed as one group. The current source is applied when the previous model used a
    // different source or a different value for the same one.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if ((imageSrc_Drawable != null ? !this.imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if ((imageResource_Int != that.imageResource_Int)) {
        object.setImageResource(imageResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((imageContentId_String != null ? !this.imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
          object.setImageContentId(imageContentId_String);
        }
      } else {
        object.setImageContentId(imageContentId_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((imageUrl_String != null ? !this.imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) {
          object.setImageUrl(imageUrl_String);
        }
      } else {
        object.setImageUrl(imageUrl_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if ((imageAttr_Int != that.imageAttr_Int)) {
        object.setImageAttr(imageAttr_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)
                 || that.assignedAttributes_epoxyGeneratedModel.get(3)
                 || that.assignedAttributes_epoxyGeneratedModel.get(4)
                 || that.assignedAttributes_epoxyGeneratedModel.get(5)
                 || that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setImageSrc();
    }
    // Listeners are compared only by whether each is null, matching equals and hashCode. A new
    // setter call happens only when the previous model did not set bit 15 or when one side is null
    // and the other is not.
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      if ((!that.assignedAttributes_epoxyGeneratedModel.get(15)) || (this.primaryOnClickListener_OnClickListener == null) != (that.primaryOnClickListener_OnClickListener == null)) {
        object.setPrimaryOnClickListener(primaryOnClickListener_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(15)) {
      object.setPrimaryOnClickListener();
    }
    // For boolean attributes only the values are compared, not the previous model's bit. Example:
    // the previous model never set bit 8, so its field is false, and a true value here differs and
    // is applied.
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if ((useLinkMovementMethod_Boolean != that.useLinkMovementMethod_Boolean)) {
        object.useLinkMovementMethod(useLinkMovementMethod_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.useLinkMovementMethod();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        if ((title_StringAttributeData != null ? !this.title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
          object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(16)) {
      if ((!that.assignedAttributes_epoxyGeneratedModel.get(16)) || (this.secondaryOnClickListener_OnClickListener == null) != (that.secondaryOnClickListener_OnClickListener == null)) {
        object.setSecondaryOnClickListener(secondaryOnClickListener_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(16)) {
      object.setSecondaryOnClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        if ((description_StringAttributeData != null ? !this.description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
          object.setDescription(description_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescription(description_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
        if ((overlineText_StringAttributeData != null ? !this.overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null)) {
          object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOverlineText();
    }
    // hideContent and centeredContent use the same value-only comparison as the other boolean
    // attributes.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if ((hideContent_Boolean != that.hideContent_Boolean)) {
        object.setHideContent(hideContent_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setHideContent();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if ((centeredContent_Boolean != that.centeredContent_Boolean)) {
        object.setCenteredContent(centeredContent_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setCenteredContent();
    }
    // Alert text follows the same three-case text diff: compare when both models set it, apply
    // when only this one did, and reset when only the previous one did.
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
        if ((alertText_StringAttributeData != null ? !this.alertText_StringAttributeData.equals(that.alertText_StringAttributeData) : that.alertText_StringAttributeData != null)) {
          object.setAlertText(alertText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setAlertText(alertText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
      object.setAlertText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if ((titleCentered_Boolean != that.titleCentered_Boolean)) {
        object.setTitleCentered(titleCentered_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setTitleCentered();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
        if ((primaryButtonText_StringAttributeData != null ? !this.primaryButtonText_StringAttributeData.equals(that.primaryButtonText_StringAttributeData) : that.primaryButtonText_StringAttributeData != null)) {
          object.setPrimaryButtonText(primaryButtonText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setPrimaryButtonText(primaryButtonText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setPrimaryButtonText();
    }
  }

  /**
   * The unbound listener sees the view before its click listeners are removed. Nulling both
   * listeners afterwards stops a recycled view from running click handlers that belong to this
   * model.
   */
  @Override
  public void unbind(ContentConfirmDialog object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setPrimaryOnClickListener(null);
    object.setSecondaryOnClickListener(null);
  }

  /**
   * Returns the model to its unset state. Fields and the BitSet are cleared and each text gets a
   * fresh StringAttributeData, so no resolved value carries over. Epoxy's own reset then runs, and
   * this is returned for chaining.
   */
  @Override
  public ContentConfirmDialogModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    centeredContent_Boolean = false;
    hideContent_Boolean = false;
    this.imageSrc_Drawable = null;
    this.imageResource_Int = 0;
    this.imageContentId_String = null;
    this.imageUrl_String = null;
    this.imageAttr_Int = 0;
    titleCentered_Boolean = false;
    useLinkMovementMethod_Boolean = false;
    this.title_StringAttributeData = new StringAttributeData();
    this.description_StringAttributeData = new StringAttributeData();
    this.overlineText_StringAttributeData = new StringAttributeData();
    this.alertText_StringAttributeData = new StringAttributeData();
    this.primaryButtonText_StringAttributeData = new StringAttributeData();
    this.secondaryButtonText_StringAttributeData = new StringAttributeData();
    this.primaryOnClickListener_OnClickListener = null;
    this.secondaryOnClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * The model's listener is told of the visibility state before Epoxy's default handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ContentConfirmDialog object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Forwards the visible percentages and pixel sizes unchanged to the listener, if one is set,
   * then to Epoxy's default handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentConfirmDialog object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Every setter follows this pattern: mark the bit, call onMutation so a change after add can be
   * detected, store the value, return this.
   */
  public ContentConfirmDialogModel_ centeredContent(boolean value) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.centeredContent_Boolean = value;
    return this;
  }

  public boolean centeredContent() {
    return centeredContent_Boolean;
  }

  public ContentConfirmDialogModel_ hideContent(boolean value) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.hideContent_Boolean = value;
    return this;
  }

  public boolean hideContent() {
    return hideContent_Boolean;
  }

  /**
   * Selecting the drawable source clears bits 3 to 6 and zeroes their fields, keeping the rule
   * that only one image source is active. A null drawable still counts as set, so bind passes null
   * rather than the no-argument form.
   */
  public ContentConfirmDialogModel_ imageSrc(@Nullable Drawable imageSrc) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.imageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    this.imageAttr_Int = 0;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  @Nullable
  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  /**
   * Passing resource 0 still marks bit 3, so bind calls setImageResource(0) instead of the
   * no-argument image setter.
   */
  public ContentConfirmDialogModel_ imageResource(@DrawableRes int imageResource) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.imageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    this.imageAttr_Int = 0;
    onMutation();
    this.imageResource_Int = imageResource;
    return this;
  }

  @DrawableRes
  public int imageResourceInt() {
    return imageResource_Int;
  }

  /**
   * The null check comes before any state change, so a rejected call leaves the bits and fields
   * untouched.
   */
  public ContentConfirmDialogModel_ imageContentId(@NonNull String imageContentId) {
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.imageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    this.imageAttr_Int = 0;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  @NonNull
  public String imageContentIdString() {
    return imageContentId_String;
  }

  /**
   * Same rule as imageContentId: null is rejected before any bit or field changes, then the other
   * four sources are cleared.
   */
  public ContentConfirmDialogModel_ imageUrl(@NonNull String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    this.imageAttr_Int = 0;
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  @NonNull
  public String imageUrlString() {
    return imageUrl_String;
  }

  /**
   * Selecting the attr source clears the drawable, resource, content id and url, so only the attr
   * reaches the view on the next bind.
   */
  public ContentConfirmDialogModel_ imageAttr(@AttrRes int imageAttr) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.imageUrl_String = null;
    onMutation();
    this.imageAttr_Int = imageAttr;
    return this;
  }

  @AttrRes
  public int imageAttrInt() {
    return imageAttr_Int;
  }

  public ContentConfirmDialogModel_ titleCentered(boolean value) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.titleCentered_Boolean = value;
    return this;
  }

  public boolean titleCentered() {
    return titleCentered_Boolean;
  }

  public ContentConfirmDialogModel_ useLinkMovementMethod(boolean value) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.useLinkMovementMethod_Boolean = value;
    return this;
  }

  public boolean useLinkMovementMethod() {
    return useLinkMovementMethod_Boolean;
  }

  /**
   * onMutation and bit 9 run before the null check. A null title therefore throws after the bit is
   * already set, while the stored title data stays as it was.
   */
  public ContentConfirmDialogModel_ title(@NonNull CharSequence value) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (value == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(value);
    return this;
  }

  /**
   * Stores only the resource id; it is turned into text with the view's context during bind.
   */
  public ContentConfirmDialogModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are kept with the id and applied when the text is resolved, for example a
   * string with one placeholder and one argument.
   */
  public ContentConfirmDialogModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity selects the plural form when the text is resolved, and formatArgs fill its
   * placeholders, for example quantity 3 with argument 3.
   */
  public ContentConfirmDialogModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the title with the caller's context, in the same way bind does with the view's
   * context.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * Description setters follow the title pattern, on bit 10.
   */
  public ContentConfirmDialogModel_ description(@NonNull CharSequence value) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (value == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    description_StringAttributeData.setValue(value);
    return this;
  }

  public ContentConfirmDialogModel_ description(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    description_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ContentConfirmDialogModel_ description(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ContentConfirmDialogModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  /**
   * Overline text setters follow the same pattern, on bit 11.
   */
  public ContentConfirmDialogModel_ overlineText(@NonNull CharSequence value) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    if (value == null) {
      throw new IllegalArgumentException("overlineText cannot be null");
    }
    overlineText_StringAttributeData.setValue(value);
    return this;
  }

  public ContentConfirmDialogModel_ overlineText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    overlineText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ContentConfirmDialogModel_ overlineText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    overlineText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ContentConfirmDialogModel_ overlineTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    overlineText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getOverlineText(Context context) {
    return overlineText_StringAttributeData.toString(context);
  }

  /**
   * Alert text setters follow the same pattern, on bit 12.
   */
  public ContentConfirmDialogModel_ alertText(@NonNull CharSequence value) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    if (value == null) {
      throw new IllegalArgumentException("alertText cannot be null");
    }
    alertText_StringAttributeData.setValue(value);
    return this;
  }

  public ContentConfirmDialogModel_ alertText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    alertText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ContentConfirmDialogModel_ alertText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    alertText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ContentConfirmDialogModel_ alertTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    alertText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAlertText(Context context) {
    return alertText_StringAttributeData.toString(context);
  }

  /**
   * Primary button text setters use bit 13, and secondary ones use bit 14.
   */
  public ContentConfirmDialogModel_ primaryButtonText(@NonNull CharSequence value) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    if (value == null) {
      throw new IllegalArgumentException("primaryButtonText cannot be null");
    }
    primaryButtonText_StringAttributeData.setValue(value);
    return this;
  }

  public ContentConfirmDialogModel_ primaryButtonText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    primaryButtonText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ContentConfirmDialogModel_ primaryButtonText(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    primaryButtonText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ContentConfirmDialogModel_ primaryButtonTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    primaryButtonText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPrimaryButtonText(Context context) {
    return primaryButtonText_StringAttributeData.toString(context);
  }

  public ContentConfirmDialogModel_ secondaryButtonText(@NonNull CharSequence value) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    if (value == null) {
      throw new IllegalArgumentException("secondaryButtonText cannot be null");
    }
    secondaryButtonText_StringAttributeData.setValue(value);
    return this;
  }

  public ContentConfirmDialogModel_ secondaryButtonText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    secondaryButtonText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ContentConfirmDialogModel_ secondaryButtonText(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    secondaryButtonText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ContentConfirmDialogModel_ secondaryButtonTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    secondaryButtonText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSecondaryButtonText(Context context) {
    return secondaryButtonText_StringAttributeData.toString(context);
  }

  /**
   * Stores a plain view listener as given; null is allowed and still marks bit 15.
   */
  public ContentConfirmDialogModel_ primaryOnClickListener(@Nullable View.OnClickListener onClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(15);
    onMutation();
    this.primaryOnClickListener_OnClickListener = onClickListener;
    return this;
  }

  /**
   * Wraps a model-aware listener so the view receives an ordinary View.OnClickListener. Passing
   * null stores null but still marks the attribute as set.
   */
  public ContentConfirmDialogModel_ primaryOnClickListener(
      @Nullable OnModelClickListener<ContentConfirmDialogModel_, ContentConfirmDialog> primaryOnClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(15);
    onMutation();
    if (primaryOnClickListener == null) {
      primaryOnClickListener_OnClickListener = null;
    } else {
      primaryOnClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(primaryOnClickListener);
    }
    return this;
  }

  @Nullable
  public View.OnClickListener primaryOnClickListener() {
    return primaryOnClickListener_OnClickListener;
  }

  /**
   * Secondary listeners mirror the primary ones on bit 16, including the null handling.
   */
  public ContentConfirmDialogModel_ secondaryOnClickListener(@Nullable View.OnClickListener onClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(16);
    onMutation();
    this.secondaryOnClickListener_OnClickListener = onClickListener;
    return this;
  }

  public ContentConfirmDialogModel_ secondaryOnClickListener(
      @Nullable OnModelClickListener<ContentConfirmDialogModel_, ContentConfirmDialog> secondaryOnClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(16);
    onMutation();
    if (secondaryOnClickListener == null) {
      secondaryOnClickListener_OnClickListener = null;
    } else {
      secondaryOnClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(secondaryOnClickListener);
    }
    return this;
  }

  @Nullable
  public View.OnClickListener secondaryOnClickListener() {
    return secondaryOnClickListener_OnClickListener;
  }

  /**
   * The id overloads pass through to Epoxy and only narrow the return type so chains keep this
   * model's setters available.
   */
  @Override
  public ContentConfirmDialogModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * This model never inflates a layout, since buildView creates the view, so choosing a layout
   * resource is rejected outright.
   */
  @Override
  public ContentConfirmDialogModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each lifecycle listener setter calls onMutation first, because the listener's presence takes
   * part in equals and hashCode.
   */
  @Override
  public ContentConfirmDialogModel_ onBind(
      OnModelBoundListener<ContentConfirmDialogModel_, ContentConfirmDialog> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ onUnbind(
      OnModelUnboundListener<ContentConfirmDialogModel_, ContentConfirmDialog> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentConfirmDialogModel_, ContentConfirmDialog> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentConfirmDialogModel_, ContentConfirmDialog> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Epoxy's equality check comes first, then every field is compared. Listeners are compared only
   * by null-ness, so two models differing only in which non-null listener they hold are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ContentConfirmDialogModel_)) return false;
    if (!super.equals(o)) return false;
    ContentConfirmDialogModel_ that = (ContentConfirmDialogModel_) o;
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
    if (centeredContent_Boolean != that.centeredContent_Boolean) {
      return false;
    }
    if (hideContent_Boolean != that.hideContent_Boolean) {
      return false;
    }
    // All five image fields are compared whatever the bits say. This stays consistent because the
    // image setters and reset zero or null the inactive ones.
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageResource_Int != that.imageResource_Int) {
      return false;
    }
    if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
      return false;
    }
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      return false;
    }
    if (imageAttr_Int != that.imageAttr_Int) {
      return false;
    }
    if (titleCentered_Boolean != that.titleCentered_Boolean) {
      return false;
    }
    if (useLinkMovementMethod_Boolean != that.useLinkMovementMethod_Boolean) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    if (overlineText_StringAttributeData != null ? !overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null) {
      return false;
    }
    if (alertText_StringAttributeData != null ? !alertText_StringAttributeData.equals(that.alertText_StringAttributeData) : that.alertText_StringAttributeData != null) {
      return false;
    }
    if (primaryButtonText_StringAttributeData != null ? !primaryButtonText_StringAttributeData.equals(that.primaryButtonText_StringAttributeData) : that.primaryButtonText_StringAttributeData != null) {
      return false;
    }
    if (secondaryButtonText_StringAttributeData != null ? !secondaryButtonText_StringAttributeData.equals(that.secondaryButtonText_StringAttributeData) : that.secondaryButtonText_StringAttributeData != null) {
      return false;
    }
    if ((primaryOnClickListener_OnClickListener == null) != (that.primaryOnClickListener_OnClickListener == null)) {
      return false;
    }
    if ((secondaryOnClickListener_OnClickListener == null) != (that.secondaryOnClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (centeredContent_Boolean ? 1 : 0);
    result = 31 * result + (hideContent_Boolean ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageResource_Int;
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    result = 31 * result + imageAttr_Int;
    result = 31 * result + (titleCentered_Boolean ? 1 : 0);
    result = 31 * result + (useLinkMovementMethod_Boolean ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (overlineText_StringAttributeData != null ? overlineText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (alertText_StringAttributeData != null ? alertText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (primaryButtonText_StringAttributeData != null ? primaryButtonText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (secondaryButtonText_StringAttributeData != null ? secondaryButtonText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (primaryOnClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (secondaryOnClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the attribute fields and then appends Epoxy's own string. The lifecycle listeners are
   * left out.
   */
  @Override
  public String toString() {
    return "ContentConfirmDialogModel_{"
        + "centeredContent_Boolean=" + centeredContent_Boolean
        + ", hideContent_Boolean=" + hideContent_Boolean
        + ", imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageResource_Int=" + imageResource_Int
        + ", imageContentId_String=" + imageContentId_String
        + ", imageUrl_String=" + imageUrl_String
        + ", imageAttr_Int=" + imageAttr_Int
        + ", titleCentered_Boolean=" + titleCentered_Boolean
        + ", useLinkMovementMethod_Boolean=" + useLinkMovementMethod_Boolean
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", description_StringAttributeData=" + description_StringAttributeData
        + ", overlineText_StringAttributeData=" + overlineText_StringAttributeData
        + ", alertText_StringAttributeData=" + alertText_StringAttributeData
        + ", primaryButtonText_StringAttributeData=" + primaryButtonText_StringAttributeData
        + ", secondaryButtonText_StringAttributeData=" + secondaryButtonText_StringAttributeData
        + ", primaryOnClickListener_OnClickListener=" + primaryOnClickListener_OnClickListener
        + ", secondaryOnClickListener_OnClickListener=" + secondaryOnClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  /**
   * Epoxy would ask for a default layout only to inflate one, and this model builds its view in
   * code, so it throws instead of returning an id.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
}
