/*
 * Binds a feedback layout rooted in a ConstraintLayout: a title, a description, five
 * NumericCircleButtons for ratings one to five, two caption TextViews, and start and end
 * Guidelines. Both inflate overloads route through the three-argument form, which inflates the
 * layout, optionally adds it to a parent and passes the root to bind. bind resolves all eleven
 * children by id in alphabetical field order; the first missing one aborts the search and is named
 * in the exception, otherwise the root is cast to ConstraintLayout and every view is stored in a
 * final field. Only the one and five ratings have caption views in this binding.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.widget.button.NumericCircleButton;

public final class WidgetFeedbackViewBinding implements ViewBinding {
  /**
   * Always the ConstraintLayout created by inflate or passed to bind; getRoot returns it without
   * any copying or wrapping.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Guidelines are views in the hierarchy, so they are found and checked for presence like any
   * other child even though they only position other views.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final NumericCircleButton ratingFiveButton;

  @NonNull
  public final TextView ratingFiveCaption;

  @NonNull
  public final NumericCircleButton ratingFourButton;

  @NonNull
  public final NumericCircleButton ratingOneButton;

  @NonNull
  public final TextView ratingOneCaption;

  @NonNull
  public final NumericCircleButton ratingThreeButton;

  @NonNull
  public final NumericCircleButton ratingTwoButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  private WidgetFeedbackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull Guideline endGuideline,
      @NonNull NumericCircleButton ratingFiveButton, @NonNull TextView ratingFiveCaption,
      @NonNull NumericCircleButton ratingFourButton, @NonNull NumericCircleButton ratingOneButton,
      @NonNull TextView ratingOneCaption, @NonNull NumericCircleButton ratingThreeButton,
      @NonNull NumericCircleButton ratingTwoButton, @NonNull Guideline startGuideline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.endGuideline = endGuideline;
    this.ratingFiveButton = ratingFiveButton;
    this.ratingFiveCaption = ratingFiveCaption;
    this.ratingFourButton = ratingFourButton;
    this.ratingOneButton = ratingOneButton;
    this.ratingOneCaption = ratingOneCaption;
    this.ratingThreeButton = ratingThreeButton;
    this.ratingTwoButton = ratingTwoButton;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent layout params and is not attached; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only supplies layout params; the addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.widget_feedback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFeedbackViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the eleven lookups so the exception can name the first missing
    // view; e.g. if rating_two_button and title are both absent, only rating_two_button is
    // reported, since title is looked up last.
    missingId: {
      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // The lookup order follows field names alphabetically, not rating value: five, five's
      // caption, four, one, one's caption, three, then two.
      id = ResourceIds.id.rating_five_button;
      NumericCircleButton ratingFiveButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingFiveButton == null) {
        break missingId;
      }

      id = ResourceIds.id.rating_five_caption;
      TextView ratingFiveCaption = ViewBindings.findChildViewById(rootView, id);
      if (ratingFiveCaption == null) {
        break missingId;
      }

      id = ResourceIds.id.rating_four_button;
      NumericCircleButton ratingFourButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingFourButton == null) {
        break missingId;
      }

      id = ResourceIds.id.rating_one_button;
      NumericCircleButton ratingOneButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingOneButton == null) {
        break missingId;
      }

      id = ResourceIds.id.rating_one_caption;
      TextView ratingOneCaption = ViewBindings.findChildViewById(rootView, id);
      if (ratingOneCaption == null) {
        break missingId;
      }

      id = ResourceIds.id.rating_three_button;
      NumericCircleButton ratingThreeButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingThreeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.rating_two_button;
      NumericCircleButton ratingTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingTwoButton == null) {
        break missingId;
      }

      id = ResourceIds.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new WidgetFeedbackViewBinding((ConstraintLayout) rootView, description, endGuideline,
          ratingFiveButton, ratingFiveCaption, ratingFourButton, ratingOneButton, ratingOneCaption,
          ratingThreeButton, ratingTwoButton, startGuideline, title);
    }
    // getResourceName turns the failed numeric id into its full resource name; this runs only
    // after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
