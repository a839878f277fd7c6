/*
 * Ties the view_add_item layout's ConstraintLayout root to its single ImageView. inflate loads the
 * layout and passes the root to bind, and callers may also call bind on a root inflated elsewhere.
 * bind throws a NullPointerException naming iv_add_item when that child is missing.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

public final class ViewAddItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAddItem;

    private ViewAddItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddItem) {
        this.rootView = rootView;
        this.ivAddItem = ivAddItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no layout params until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAddItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs;
        // attachToParent true then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAddItemBinding bind(@NonNull View rootView) {
        // A missing child view is reported by the id last looked up.
        int id;
        missingId: {
            id = R.id.iv_add_item;
            ImageView ivAddItem = ViewBindings.findChildViewById(rootView, id);
            if (ivAddItem == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ViewAddItemBinding((ConstraintLayout) rootView, ivAddItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
