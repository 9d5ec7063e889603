/*
 * Gives typed access to the views of the value-question layout. inflate builds the layout
 * unattached, optionally adds it to the given parent, then hands the root to bind, which looks up
 * each required child by id and stores it in a final field. The root itself must be a
 * QuestionContainer and serves as both getRoot and questionContainer. A lookup that finds nothing
 * makes bind throw, naming the missing id.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.widget.DropDown;
import life.league.genesis.commons.widget.question.QuestionContainer;

public final class WidgetValueQuestionBinding implements ViewBinding {
  @NonNull
  private final QuestionContainer rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView feetLabel;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final EditText inchesValue;

  @NonNull
  public final QuestionContainer questionContainer;

  @NonNull
  public final DropDown unit;

  @NonNull
  public final EditText value;

  private WidgetValueQuestionBinding(@NonNull QuestionContainer rootView, @NonNull TextView caption,
      @NonNull TextView feetLabel, @NonNull TextView helpText, @NonNull EditText inchesValue,
      @NonNull QuestionContainer questionContainer, @NonNull DropDown unit,
      @NonNull EditText value) {
    this.rootView = rootView;
    this.caption = caption;
    this.feetLabel = feetLabel;
    this.helpText = helpText;
    this.inchesValue = inchesValue;
    this.questionContainer = questionContainer;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public QuestionContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetValueQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetValueQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the result is the layout's own root; a non-null parent still
    // supplies its layout parameters.
    View root = inflater.inflate(ResourceIds.layout.widget_value_question, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetValueQuestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below with id still holding the id that failed.
    missingId: {
      id = ResourceIds.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ResourceIds.id.feet_label;
      TextView feetLabel = ViewBindings.findChildViewById(rootView, id);
      if (feetLabel == null) {
        break missingId;
      }

      id = ResourceIds.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = ResourceIds.id.inches_value;
      EditText inchesValue = ViewBindings.findChildViewById(rootView, id);
      if (inchesValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      QuestionContainer questionContainer = (QuestionContainer) rootView;

      id = ResourceIds.id.unit;
      DropDown unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = ResourceIds.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new WidgetValueQuestionBinding((QuestionContainer) rootView, caption, feetLabel,
          helpText, inchesValue, questionContainer, unit, value);
    }
    // getResourceName gives the full package:type/entry form, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
