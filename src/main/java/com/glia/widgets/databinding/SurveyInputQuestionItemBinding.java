/*
 * Gives typed access to a free-text survey question: its title, a comment EditText and a
 * required-answer error text, all under a LinearLayout root. Views come either from inflate, which
 * builds AppResources.layout.survey_input_question_item and forwards the root to bind, or from
 * bind on an existing view. bind checks every child before constructing, so the fields are never
 * null on a returned instance.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;

public final class SurveyInputQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView requiredError;

  @NonNull
  public final TextView tvTitle;

  private SurveyInputQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull TextView requiredError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.requiredError = requiredError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyInputQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the root take parent's layout params while
   * bind still receives the root. When attachToParent is true, parent must be non-null for
   * addView.
   */
  @NonNull
  public static SurveyInputQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.survey_input_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three children are sought in the order et_comment, required_error, tv_title. id tracks the
   * one being sought, so a failure names the first missing child. The root is cast to
   * LinearLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  public static SurveyInputQuestionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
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

      return new SurveyInputQuestionItemBinding((LinearLayout) rootView, etComment, requiredError,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
