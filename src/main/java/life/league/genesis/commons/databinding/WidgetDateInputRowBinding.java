/*
 * Binds a date input row made of a caption, an EditDate field, error text and help text. Unlike
 * bindings that create their own root, the only inflate adds the layout's views straight into a
 * required parent and then binds that parent, so getRoot returns the caller's container. bind
 * looks up the four children in order and throws naming the first one absent.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.widget.EditDate;

public final class WidgetDateInputRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView caption;

    @NonNull
    public final EditDate editDate;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView helpText;

    private WidgetDateInputRowBinding(@NonNull View rootView, @NonNull TextView caption,
            @NonNull EditDate editDate, @NonNull TextView errorText, @NonNull TextView helpText) {
        this.rootView = rootView;
        this.caption = caption;
        this.editDate = editDate;
        this.errorText = errorText;
        this.helpText = helpText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetDateInputRowBinding bind(@NonNull View rootView) {
        int id;
        // Order is caption, edit_date, error_text, help_text; if error_text is missing after the
        // first two are found, id holds error_text and the message names it.
        missingId: {
            id = ResourceIds.id.caption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = ResourceIds.id.edit_date;
            EditDate editDate = ViewBindings.findChildViewById(rootView, id);
            if (editDate == null) {
                break missingId;
            }

            id = ResourceIds.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = ResourceIds.id.help_text;
            TextView helpText = ViewBindings.findChildViewById(rootView, id);
            if (helpText == null) {
                break missingId;
            }

            // No cast is needed because the root is kept as a plain View.
            return new WidgetDateInputRowBinding(rootView, caption, editDate, errorText, helpText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetDateInputRowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not enforced at runtime, so a null parent is rejected here with the
        // message "parent" before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to a non-null parent, so the row's views
        // become children of parent and bind then searches parent itself.
        inflater.inflate(ResourceIds.layout.widget_date_input_row, parent);
        return bind(parent);
    }
}
