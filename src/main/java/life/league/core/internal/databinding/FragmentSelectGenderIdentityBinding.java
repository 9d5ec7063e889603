/*
 * Holds typed references to the views of the fragment_select_gender_identity layout: cancel and
 * confirm buttons and a MultipleSelectionQuestion under a LinearLayout root. inflate creates the
 * tree and hands it to bind. bind resolves each child by id and throws a NullPointerException with
 * the resource name of the first one not found.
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

public final class FragmentSelectGenderIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final MultipleSelectionQuestion multipleSelectionQuestion;

  private FragmentSelectGenderIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull Button confirm,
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
  public static FragmentSelectGenderIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGenderIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout parameters; the addView below
    // attaches explicitly and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_gender_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGenderIdentityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups go cancel, confirm, then the question, stopping at the first miss with id holding
    // that view's id. If confirm is absent, for example, the message names confirm and the
    // question lookup never runs.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups succeed.
      return new FragmentSelectGenderIdentityBinding((LinearLayout) rootView, cancel, confirm,
          multipleSelectionQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
