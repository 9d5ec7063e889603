/*
 * Describes one Card view for an Epoxy list: fluent setters store each attribute and mark it in a
 * bit set, and bind pushes the stored values onto a Card. A full bind sets every attribute, using
 * the view's no-argument setter for any attribute never assigned. A diffing bind compares against
 * the previous model and touches only what changed. The three image sources exclude one another,
 * so setting one clears the other two. equals and hashCode cover every attribute so Epoxy can
 * detect changes, but listeners count only by whether they are present.
 */
package life.league.genesis.commons.widget.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

public class CardModel_ extends EpoxyModel<Card> implements GeneratedModel<Card>, CardModelBuilder {
   /**
    * One bit per attribute: 0 highlightOverline, 1 imageSrc, 2 imageContentId, 3 imageUrl, 4 size,
    * 5 titleMaxLines, 6 imageShape, 7 marginRes, 8 actionText, 9 descriptionText, 10 captionText,
    * 11 titleText, 12 overlineText, 13 onClick. A clear bit makes bind call the view's no-argument
    * setter instead of passing the stored field.
    */
   private final BitSet assignedAttributes = new BitSet(14);
  private boolean highlightOverline;

  private Drawable imageSrc_Drawable = null;

  private String imageContentId_String;

  private String imageUrl_String;

  /**
   * Starts at 0 and returns to 0 on reset; bind reads it only while bit 4 is set.
   */
  private int size;

  /**
   * Null is a legal assigned value, so bit 5, not nullness, tells whether the attribute was set.
   */
  private Integer titleMaxLines_Integer = null;

  private Card.ImageShape imageShape_ImageShape;

  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Each text attribute holds either a CharSequence or a string or plural resource with format
   * arguments, and is turned into text against a Context only at bind time.
   */
  private StringAttributeData actionText_StringAttributeData = new StringAttributeData();

  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();

  private StringAttributeData captionText_StringAttributeData = new StringAttributeData();

  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();

  private StringAttributeData overlineText_StringAttributeData = new StringAttributeData();

  /**
   * Only whether this listener is null enters equals, hashCode and the diffing bind; the
   * listener's identity never does.
   */
  private View.OnClickListener onClick_OnClickListener = null;

  /**
   * Lifecycle listeners that are stored through onBind, onUnbind and the visibility methods, and
   * cleared by reset.
   */
  private OnModelBoundListener<CardModel_, Card> onModelBoundListener;
  private OnModelUnboundListener<CardModel_, Card> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<CardModel_, Card> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CardModel_, Card> onModelVisibilityChangedListener;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Card object, final int position) {
    // Runs before binding and fails with this message if the model's state differs from the state
    // recorded when addTo armed debug validation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Card object, int position) {
    // The bound listener runs after the view has its values, and the check repeats afterwards so
    // that a listener changing the model is also caught.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public Card buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, with full width and content height.
    // MarginLayoutParams gives it a parameter type that can carry margins.
    Card v = new Card(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(Card object, EpoxyModel previousModel) {
    // A previous model of any other type has no comparable state, so the full bind sets every
    // attribute instead.
    if (!(previousModel instanceof CardModel_)) {
      bind(object);
      return;
    }
    CardModel_ that = (CardModel_) previousModel;
    // This calls super.bind rather than bind(object), so that only the attributes compared below
    // are pushed to the view.
    super.bind(object);
    // The image group binds at most one source, because each image setter clears the other two
    // bits. For example, if the previous model used imageUrl and this one uses imageSrc, bit 1 is
    // clear on the previous model, so the drawable is set without a comparison.
    if (this.assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (this.assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
          object.setImageContentId(imageContentId_String);
        }
      } else {
        object.setImageContentId(imageContentId_String);
      }
    } else if (this.assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
          object.setImageUrl(imageUrl_String);
        }
      } else {
        object.setImageUrl(imageUrl_String);
      }
    } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2) || that.assignedAttributes.get(3)) {
      object.setImageSrc();
    }
    // The primitive is compared directly. If size is unset now but was set before, setSize()
    // restores the view's own value.
    if (this.assignedAttributes.get(4)) {
      if (size != that.size) {
        object.setSize(size);
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setSize();
    }
    // The StringAttributeData objects are compared before any text is resolved, so the same
    // resource id with equal arguments skips resolving it with the view's context.
    if (this.assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
        if (actionText_StringAttributeData != null ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
          object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setActionText();
    }
    if (this.assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
          object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(10)) {
      object.setCaptionText();
    }
    if (this.assignedAttributes.get(11)) {
      if (that.assignedAttributes.get(11)) {
        if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
          object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(11)) {
      object.setTitleText();
    }
    // The same set, changed or cleared pattern applies to the boolean, compared with !=.
    if (this.assignedAttributes.get(0)) {
      if (highlightOverline != that.highlightOverline) {
        object.setHighlightOverline(highlightOverline);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setHighlightOverline();
    }
    if (this.assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        // Integer.equals treats two nulls as equal, so null on both sides causes no call.
        if (titleMaxLines_Integer != null ? !titleMaxLines_Integer.equals(that.titleMaxLines_Integer) : that.titleMaxLines_Integer != null) {
          object.setTitleMaxLines(titleMaxLines_Integer);
        }
      } else {
        object.setTitleMaxLines(titleMaxLines_Integer);
      }
    } else if (that.assignedAttributes.get(5)) {
      object.setTitleMaxLines();
    }
    if (this.assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setMarginRes();
    }
    if (this.assignedAttributes.get(9)) {
      if (that.assignedAttributes.get(9)) {
        if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
          object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(9)) {
      object.setDescriptionText();
    }
    if (this.assignedAttributes.get(13)) {
      // This rebinds only if the previous model had no click assignment or if exactly one of the
      // two listeners is null. Two different non-null listeners compare as equal here, so the view
      // keeps the one from the earlier bind.
      if (!that.assignedAttributes.get(13) || ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes.get(13)) {
      object.setOnClick();
    }
    if (this.assignedAttributes.get(12)) {
      if (that.assignedAttributes.get(12)) {
        if (overlineText_StringAttributeData != null ? !overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null) {
          object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(12)) {
      object.setOverlineText();
    }
    // imageShape is applied last in both bind paths.
    if (this.assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        if (imageShape_ImageShape != null ? !imageShape_ImageShape.equals(that.imageShape_ImageShape) : that.imageShape_ImageShape != null) {
          object.setImageShape(imageShape_ImageShape);
        }
      } else {
        object.setImageShape(imageShape_ImageShape);
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setImageShape();
    }
  }

  @Override
  public void bind(Card object) {
    super.bind(object);
    if (this.assignedAttributes.get(1)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (this.assignedAttributes.get(2)) {
      object.setImageContentId(imageContentId_String);
    } else if (this.assignedAttributes.get(3)) {
      object.setImageUrl(imageUrl_String);
    } else {
      // If no image source is assigned, the no-argument setter is called so that a recycled view
      // drops the image from its last model.
      object.setImageSrc();
    }
    if (this.assignedAttributes.get(4)) {
      object.setSize(size);
    } else {
      object.setSize();
    }
    if (this.assignedAttributes.get(8)) {
      object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setActionText();
    }
    if (this.assignedAttributes.get(10)) {
      object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (this.assignedAttributes.get(11)) {
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (this.assignedAttributes.get(0)) {
      object.setHighlightOverline(highlightOverline);
    } else {
      object.setHighlightOverline();
    }
    if (this.assignedAttributes.get(5)) {
      object.setTitleMaxLines(titleMaxLines_Integer);
    } else {
      object.setTitleMaxLines();
    }
    if (this.assignedAttributes.get(7)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (this.assignedAttributes.get(9)) {
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (this.assignedAttributes.get(13)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (this.assignedAttributes.get(12)) {
      object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setOverlineText();
    }
    if (this.assignedAttributes.get(6)) {
      object.setImageShape(imageShape_ImageShape);
    } else {
      object.setImageShape();
    }
  }

  @Override
  public void unbind(Card object) {
    // The unbound listener sees the view before its click listener is removed, so a recycled view
    // does not keep firing the old model's handler.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Ignores the position and always takes every span, so in a grid the card fills a full row.
    return totalSpanCount;
  }

  @Override
  public CardModel_ onBind(
      OnModelBoundListener<CardModel_, Card> listener) {
    // Listener setters call onMutation before storing, so changing them after the model is added
    // is reported like any other change.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public CardModel_ onUnbind(
      OnModelUnboundListener<CardModel_, Card> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public CardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardModel_, Card> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public CardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardModel_, Card> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Card object) {
    // The user listener is notified before the base class handles the visibility event; the
    // state-change method below uses the same order.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Card object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Set click listener on the card
   */
  @Override
  public CardModel_ onClick(@Nullable OnModelClickListener<CardModel_, Card> listener) {
    // The bit is set even for a null listener, so bind then calls setOnClick(null). A non-null
    // listener is wrapped so that it receives this model and the view when a click fires.
    assignedAttributes.set(13);
    onMutation();
    if (listener == null) {
        this.onClick_OnClickListener = null;
    } else {
        this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Set click listener on the card
   */
  @Override
  public CardModel_ onClick(@Nullable View.OnClickListener listener) {
    // A plain listener is stored as it is; the overload above wraps its listener instead.
    assignedAttributes.set(13);
    onMutation();
    this.onClick_OnClickListener = listener;
    return this;
  }

  /**
   * Text displayed above the title.
   */
  @Override
  public CardModel_ overlineText(@NonNull CharSequence overlineText) {
    // The text setters call onMutation and set bit 12 before the null check. A null argument
    // therefore throws with the bit set and the earlier text still in place.
    onMutation();
    assignedAttributes.set(12);
    if (overlineText == null) {
        throw new IllegalArgumentException("overlineText cannot be null");
    }
    overlineText_StringAttributeData.setValue(overlineText);
    return this;
  }

  /**
   * Text displayed above the title.
   */
  @Override
  public CardModel_ overlineText(@StringRes int overlineTextStringRes) {
    onMutation();
    assignedAttributes.set(12);
    // Only the resource id is stored here; the text is looked up when bind resolves it against the
    // view's context.
    overlineText_StringAttributeData.setValue(overlineTextStringRes);
    return this;
  }

  /**
   * Text displayed above the title.
   */
  @Override
  public CardModel_ overlineText(@StringRes int overlineTextStringRes, Object... overlineTextFormatArgs) {
    onMutation();
    assignedAttributes.set(12);
    // The format arguments are kept with the id and applied at resolution, so equal ids with
    // different arguments compare unequal.
    overlineText_StringAttributeData.setValue(overlineTextStringRes, overlineTextFormatArgs);
    return this;
  }

  /**
   * Text displayed above the title.
   */
  @Override
  public CardModel_ overlineTextQuantityRes(@PluralsRes int overlineTextPluralRes, int overlineTextQuantity, Object... overlineTextFormatArgs) {
    onMutation();
    assignedAttributes.set(12);
    // The quantity chooses the plural form at resolution, and the arguments fill it in.
    overlineText_StringAttributeData.setValue(overlineTextPluralRes, overlineTextQuantity, overlineTextFormatArgs);
    return this;
  }

  /**
   * The title of the card
   */
  @Override
  public CardModel_ titleText(@NonNull CharSequence titleText) {
    // This follows the same steps as overlineText, on bit 11: a null argument throws after the bit
    // is set.
    onMutation();
    assignedAttributes.set(11);
    if (titleText == null) {
        throw new IllegalArgumentException("titleText cannot be null");
    }
    titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  /**
   * The title of the card
   */
  @Override
  public CardModel_ titleText(@StringRes int titleTextStringRes) {
    // The resource is stored and resolved during bind.
    onMutation();
    assignedAttributes.set(11);
    titleText_StringAttributeData.setValue(titleTextStringRes);
    return this;
  }

  /**
   * The title of the card
   */
  @Override
  public CardModel_ titleText(@StringRes int titleTextStringRes, Object... titleTextFormatArgs) {
    onMutation();
    assignedAttributes.set(11);
    titleText_StringAttributeData.setValue(titleTextStringRes, titleTextFormatArgs);
    return this;
  }

  /**
   * The title of the card
   */
  @Override
  public CardModel_ titleTextQuantityRes(@PluralsRes int titleTextPluralRes, int titleTextQuantity,
      Object... titleTextFormatArgs) {
    onMutation();
    assignedAttributes.set(11);
    titleText_StringAttributeData.setValue(titleTextPluralRes, titleTextQuantity, titleTextFormatArgs);
    return this;
  }

  /**
   * The caption text of the card
   */
  @Override
  public CardModel_ captionText(@NonNull CharSequence captionText) {
    // Bit 10. As with the other text setters, the null check comes after onMutation and the bit.
    onMutation();
    assignedAttributes.set(10);
    if (captionText == null) {
        throw new IllegalArgumentException("captionText cannot be null");
    }
    captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  /**
   * The caption text of the card
   */
  @Override
  public CardModel_ captionText(@StringRes int captionTextStringRes) {
    onMutation();
    assignedAttributes.set(10);
    captionText_StringAttributeData.setValue(captionTextStringRes);
    return this;
  }

  /**
   * The caption text of the card
   */
  @Override
  public CardModel_ captionText(@StringRes int captionTextStringRes, Object... captionTextFormatArgs) {
    onMutation();
    assignedAttributes.set(10);
    captionText_StringAttributeData.setValue(captionTextStringRes, captionTextFormatArgs);
    return this;
  }

  /**
   * The caption text of the card
   */
  @Override
  public CardModel_ captionTextQuantityRes(@PluralsRes int captionTextPluralRes,
      int captionTextQuantity, Object... captionTextFormatArgs) {
    onMutation();
    assignedAttributes.set(10);
    captionText_StringAttributeData.setValue(captionTextPluralRes, captionTextQuantity, captionTextFormatArgs);
    return this;
  }

  /**
   * The description text of the card
   */
  @Override
  public CardModel_ descriptionText(@NonNull CharSequence descriptionText) {
    // Bit 9. A null argument throws after the bit is set, leaving the previous description in
    // place.
    onMutation();
    assignedAttributes.set(9);
    if (descriptionText == null) {
        throw new IllegalArgumentException("descriptionText cannot be null");
    }
    descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  /**
   * The description text of the card
   */
  @Override
  public CardModel_ descriptionText(@StringRes int descriptionTextStringRes) {
    onMutation();
    assignedAttributes.set(9);
    descriptionText_StringAttributeData.setValue(descriptionTextStringRes);
    return this;
  }

  /**
   * The description text of the card
   */
  @Override
  public CardModel_ descriptionText(@StringRes int descriptionTextStringRes,
      Object... descriptionTextFormatArgs) {
    onMutation();
    assignedAttributes.set(9);
    descriptionText_StringAttributeData.setValue(descriptionTextStringRes, descriptionTextFormatArgs);
    return this;
  }

  /**
   * The description text of the card
   */
  @Override
  public CardModel_ descriptionTextQuantityRes(@PluralsRes int descriptionTextPluralRes,
      int descriptionTextQuantity, Object... descriptionTextFormatArgs) {
    onMutation();
    assignedAttributes.set(9);
    descriptionText_StringAttributeData.setValue(descriptionTextPluralRes, descriptionTextQuantity, descriptionTextFormatArgs);
    return this;
  }

  /**
   * The action text of the card
   */
  @Override
  public CardModel_ actionText(@NonNull CharSequence actionText) {
    // Bit 8, with the same order of steps as the other CharSequence text setters.
    onMutation();
    assignedAttributes.set(8);
    if (actionText == null) {
        throw new IllegalArgumentException("actionText cannot be null");
    }
    actionText_StringAttributeData.setValue(actionText);
    return this;
  }

  /**
   * The action text of the card
   */
  @Override
  public CardModel_ actionText(@StringRes int actionTextStringRes) {
    onMutation();
    assignedAttributes.set(8);
    actionText_StringAttributeData.setValue(actionTextStringRes);
    return this;
  }

  /**
   * The action text of the card
   */
  @Override
  public CardModel_ actionText(@StringRes int actionTextStringRes, Object... actionTextFormatArgs) {
    onMutation();
    assignedAttributes.set(8);
    actionText_StringAttributeData.setValue(actionTextStringRes, actionTextFormatArgs);
    return this;
  }

  /**
   * The action text of the card
   */
  @Override
  public CardModel_ actionTextQuantityRes(@PluralsRes int actionTextPluralRes,
      int actionTextQuantity, Object... actionTextFormatArgs) {
    onMutation();
    assignedAttributes.set(8);
    actionText_StringAttributeData.setValue(actionTextPluralRes, actionTextQuantity, actionTextFormatArgs);
    return this;
  }

  /**
   * The image drawable; clears imageContentId and imageUrl
   */
  @Override
  public CardModel_ imageSrc(@Nullable Drawable imageSrc) {
    // Bit 1 is set and bits 2 and 3 are cleared along with their fields, so only the drawable
    // binds and equals ignores the dropped values. A null drawable is allowed and is passed on to
    // setImageSrc.
    assignedAttributes.set(1);
    assignedAttributes.clear(2);
    imageContentId_String = null;
    assignedAttributes.clear(3);
    imageUrl_String = null;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  /**
   * The image content id; clears imageSrc and imageUrl
   */
  @Override
  public CardModel_ imageContentId(@NonNull String imageContentId) {
    // Here the null check runs before any state changes, so a null argument leaves the bits, the
    // fields and the mutation check untouched.
    if (imageContentId == null) {
        throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes.set(2);
    assignedAttributes.clear(1);
    imageSrc_Drawable = null;
    assignedAttributes.clear(3);
    imageUrl_String = null;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  /**
   * The image URL; clears imageSrc and imageContentId
   */
  @Override
  public CardModel_ imageUrl(@NonNull String imageUrl) {
    if (imageUrl == null) {
        throw new IllegalArgumentException("imageUrl cannot be null");
    }
    // Setting a URL clears the drawable and content id; the last image setter called wins.
    assignedAttributes.set(3);
    assignedAttributes.clear(1);
    imageSrc_Drawable = null;
    assignedAttributes.clear(2);
    imageContentId_String = null;
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  /**
   * Card [size]
   */
  @Override
  public CardModel_ size(int size) {
    // The value is stored without a range check.
    assignedAttributes.set(4);
    onMutation();
    this.size = size;
    return this;
  }

  /**
   * The max lines of the title text
   */
  @Override
  public CardModel_ titleMaxLines(@Nullable Integer titleMaxLines) {
    // Null counts as an assigned value and is passed to setTitleMaxLines as null, rather than
    // falling back to the no-argument setter.
    assignedAttributes.set(5);
    onMutation();
    this.titleMaxLines_Integer = titleMaxLines;
    return this;
  }

  /**
   * The shape of the image
   */
  @Override
  public CardModel_ imageShape(@NonNull Card.ImageShape imageShape) {
    // A null shape throws before the bit is set, so no state changes.
    if (imageShape == null) {
        throw new IllegalArgumentException("imageShape cannot be null");
    }
    assignedAttributes.set(6);
    onMutation();
    this.imageShape_ImageShape = imageShape;
    return this;
  }

  /**
   * Spacing attribute for margins
   */
  @Override
  public CardModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // A null argument is rejected before any state changes.
    if (marginRes == null) {
        throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(7);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  /**
   * Set to true to highlight the overline
   */
  @Override
  public CardModel_ highlightOverline(boolean highlightOverline) {
    // Setting false still sets bit 0, so bind then calls setHighlightOverline(false) rather than
    // the no-argument setter.
    assignedAttributes.set(0);
    onMutation();
    this.highlightOverline = highlightOverline;
    return this;
  }

  @Override
  public int getViewType() {
    // Returns 0 rather than a layout id, because this view has no layout resource.
    return 0;
  }

  @Override
  public CardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardModel_ reset() {
    // Clears every bit, so a reused model binds only what is set after this. The text holders are
    // replaced with new empty instances rather than emptied, and the base state is reset last.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    highlightOverline = false;
    imageSrc_Drawable = null;
    imageContentId_String = null;
    imageUrl_String = null;
    size = 0;
    titleMaxLines_Integer = null;
    imageShape_ImageShape = null;
    marginRes_SpacingAttrRes = null;
    actionText_StringAttributeData = new StringAttributeData();
    descriptionText_StringAttributeData = new StringAttributeData();
    captionText_StringAttributeData = new StringAttributeData();
    titleText_StringAttributeData = new StringAttributeData();
    overlineText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public CardModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The getters return the raw fields without checking bits. An attribute never set reads as its
   * default: false, 0 or null.
   */
  public boolean highlightOverline() {
     return highlightOverline  ;
  }

  @NonNull
  public String imageContentIdString() {
     return imageContentId_String  ;
  }

  @Nullable
  public Drawable imageSrcDrawable() {
     return imageSrc_Drawable  ;
  }

  @NonNull
  public String imageUrlString() {
     return imageUrl_String  ;
  }

  public int size() {
     return size  ;
  }

  @Nullable
  public Integer titleMaxLines() {
     return titleMaxLines_Integer  ;
  }

  @NonNull
  public Card.ImageShape imageShape() {
     return imageShape_ImageShape  ;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
     return marginRes_SpacingAttrRes  ;
  }

  /**
   * Turns the stored text into a CharSequence using the given Context, the same way bind does with
   * the view's context.
   */
  public CharSequence getActionText(Context context) {
     return actionText_StringAttributeData.toString(context)  ;
  }

  public CharSequence getDescriptionText(Context context) {
     return descriptionText_StringAttributeData.toString(context)  ;
  }

  public CharSequence getCaptionText(Context context) {
     return captionText_StringAttributeData.toString(context)  ;
  }

  public CharSequence getTitleText(Context context) {
     return titleText_StringAttributeData.toString(context)  ;
  }

  public CharSequence getOverlineText(Context context) {
     return overlineText_StringAttributeData.toString(context)  ;
  }

  @Nullable
  public View.OnClickListener onClick() {
     return onClick_OnClickListener  ;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // No layout resource exists because buildView creates the view in code, so this method and
    // layout() both throw.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the model is registered with the controller, addWithDebugValidation records its state
    // for the checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public CardModel_ id(long id) {
    // The id overloads only pass through to the base class and return this model, so builder calls
    // can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public CardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public CardModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public String toString() {
    // Lists every stored attribute, including those whose bit is clear, followed by the base
    // class's own text.
    return "CardModel_{"
        + "highlightOverline_Boolean=" + highlightOverline
        + ", imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageContentId_String=" + imageContentId_String
        + ", imageUrl_String=" + imageUrl_String
        + ", size_Int=" + size
        + ", titleMaxLines_Integer=" + titleMaxLines_Integer
        + ", imageShape_ImageShape=" + imageShape_ImageShape
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", actionText_StringAttributeData=" + actionText_StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + ", captionText_StringAttributeData=" + captionText_StringAttributeData
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + ", overlineText_StringAttributeData=" + overlineText_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Listeners compare by presence only, and the bit set itself is not compared. For example, a
    // model with size(0) equals an otherwise identical model where size was never called, since
    // both fields hold 0.
    if (o == this) {
      return true;
    }
    if (!(o instanceof CardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CardModel_ that = (CardModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (highlightOverline != that.highlightOverline) {
      return false;
    }
    // A drawable compares with its own equals, so two separately loaded drawables of the same
    // image may differ.
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
      return false;
    }
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      return false;
    }
    if (size != that.size) {
      return false;
    }
    if (titleMaxLines_Integer != null ? !titleMaxLines_Integer.equals(that.titleMaxLines_Integer) : that.titleMaxLines_Integer != null) {
      return false;
    }
    if (imageShape_ImageShape != null ? !imageShape_ImageShape.equals(that.imageShape_ImageShape) : that.imageShape_ImageShape != null) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    // The text fields compare stored ids, arguments or sequences, not resolved text. A resource id
    // and its literal string therefore count as unequal.
    if (actionText_StringAttributeData != null ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
      return false;
    }
    if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
      return false;
    }
    if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
      return false;
    }
    if (overlineText_StringAttributeData != null ? !overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null) {
      return false;
    }
    // Like the lifecycle listeners, the click listener counts only by whether it is present.
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same fields as equals in the same order, using multiplier 31. Listeners add 1
    // or 0, so with base hash h and only a bound listener present, the second step yields 31·h +
    // 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (highlightOverline ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    // Adding size directly keeps unset (0) and size(0) equal here, matching equals.
    result = 31 * result + size;
    result = 31 * result + (titleMaxLines_Integer != null ? titleMaxLines_Integer.hashCode() : 0);
    result = 31 * result + (imageShape_ImageShape != null ? imageShape_ImageShape.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (actionText_StringAttributeData != null ? actionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (overlineText_StringAttributeData != null ? overlineText_StringAttributeData.hashCode() : 0);
    // The click listener adds 1 when present, keeping hashCode consistent with its presence-only
    // comparison in equals.
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }
}
