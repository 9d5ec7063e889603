/*
 * Gives typed access to the views of one yes/no survey question: a title, a required-answer error
 * text, and the yes and no option buttons. inflate builds the layout from
 * AppResources.layout.survey_boolean_question_item and passes its root to bind. bind finds the
 * four children by id and only then constructs the binding. A missing child stops binding with a
 * NullPointerException that names that child's resource.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.view.button.GliaSurveyOptionButton;

public final class SurveyBooleanQuestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GliaSurveyOptionButton noButton;

  @NonNull
  public final TextView requiredError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final GliaSurveyOptionButton yesButton;

  private SurveyBooleanQuestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GliaSurveyOptionButton noButton, @NonNull TextView requiredError,
      @NonNull TextView tvTitle, @NonNull GliaSurveyOptionButton yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.requiredError = requiredError;
    this.tvTitle = tvTitle;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyBooleanQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params; attaching happens through addView afterwards.
   * That step needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static SurveyBooleanQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.survey_boolean_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order no_button, required_error, tv_title, yes_button. id is updated before
   * each one, so the first null result leaves the matching id behind; a layout lacking only
   * yes_button, for instance, reports yes_button. The root must be a ConstraintLayout or the final
   * cast fails.
   */
  @NonNull
  public static SurveyBooleanQuestionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.no_button;
      GliaSurveyOptionButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = AppResources.id.required_error;
      TextView requiredError = ViewBindings.findChildViewById(rootView, id);
      if (requiredError == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.yes_button;
      GliaSurveyOptionButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new SurveyBooleanQuestionItemBinding((ConstraintLayout) rootView, noButton,
          requiredError, tvTitle, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
