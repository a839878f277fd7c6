/*
 * Holds the item_test_type layout's ConstraintLayout root together with its one TextView, so
 * callers set the text without calling findViewById. inflate loads the layout and passes its root
 * to bind. bind looks the TextView up and throws a NullPointerException naming tv_test_type when
 * it is absent.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

public final class ItemTestTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTestType;

    private ItemTestTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTestType) {
        this.rootView = rootView;
        this.tvTestType = tvTestType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTestTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTestTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, comes back for bind; parent still
        // supplies layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_test_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTestTypeBinding bind(@NonNull View rootView) {
        // A missing child view is reported by the id last looked up.
        int id;
        missingId: {
            id = R.id.tv_test_type;
            TextView tvTestType = ViewBindings.findChildViewById(rootView, id);
            if (tvTestType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not this layout's ConstraintLayout
            // root.
            return new ItemTestTypeBinding((ConstraintLayout) rootView, tvTestType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
