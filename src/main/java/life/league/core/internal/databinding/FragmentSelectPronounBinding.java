/*
 * Holds typed references to the views of the fragment_select_pronoun layout: cancel and confirm
 * buttons and a MultipleSelectionQuestion inside a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind finds each child by id and raises a NullPointerException naming the
 * first missing one.
 */
package life.league.core.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.core.internal.R;
import life.league.genesis.commons.widget.button.Button;
import life.league.genesis.commons.widget.question.MultipleSelectionQuestion;

public final class FragmentSelectPronounBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final MultipleSelectionQuestion multipleSelectionQuestion;

  private FragmentSelectPronounBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm,
      @NonNull MultipleSelectionQuestion multipleSelectionQuestion) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.multipleSelectionQuestion = multipleSelectionQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPronounBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPronounBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent contributes only layout parameters; the explicit addView
    // below attaches the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_pronoun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPronounBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The order is cancel, confirm, question, and a break keeps the failing id. When cancel alone
    // is missing, the message gives the cancel resource name even though the later views were
    // never checked.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.multiple_selection_question;
      MultipleSelectionQuestion multipleSelectionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (multipleSelectionQuestion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after every
      // lookup has passed.
      return new FragmentSelectPronounBinding((LinearLayout) rootView, cancel, confirm,
          multipleSelectionQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
