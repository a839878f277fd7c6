/*
 * Wraps the view_file_empty layout's ConstraintLayout root and its one TextView. inflate loads the
 * layout and passes the root to bind, or bind wraps a root the caller already has. bind throws a
 * NullPointerException naming tv_file_empty_tips when that child cannot be found below the root.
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

public final class ViewFileEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFileEmptyTips;

    private ViewFileEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvFileEmptyTips) {
        this.rootView = rootView;
        this.tvFileEmptyTips = tvFileEmptyTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFileEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are left unapplied; pass the target
        // container to the three-argument overload instead.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFileEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the layout root, not parent; attaching is
        // done below and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_file_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFileEmptyBinding bind(@NonNull View rootView) {
        // A missing child view is reported by the id last looked up.
        int id;
        missingId: {
            id = R.id.tv_file_empty_tips;
            // findChildViewById looks only below rootView, so the TextView must be a descendant,
            // not the root itself.
            TextView tvFileEmptyTips = ViewBindings.findChildViewById(rootView, id);
            if (tvFileEmptyTips == null) {
                break missingId;
            }

            // A root of any other type throws ClassCastException at this cast.
            return new ViewFileEmptyBinding((ConstraintLayout) rootView, tvFileEmptyTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
