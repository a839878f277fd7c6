/*
 * Binds the activity_content layout. Its root ConstraintLayout is also exposed as clContent, so
 * both fields refer to the same view. Both inflate overloads end in bind, which does the cast.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class ActivityContentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clContent;

    /**
     * clRoot and clContent are passed the same view by bind.
     */
    private ActivityContentBinding(ConstraintLayout clRoot, ConstraintLayout clContent) {
        this.rootView = clRoot;
        this.clContent = clContent;
    }

    public @NonNull
    ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards, so bind always
        // receives the layout's own root and not the parent. If attachToParent is true with a null
        // viewGroup, addView throws.
        View view = layoutInflater.inflate(R.layout.activity_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Throws NullPointerException for a null view. A root that is not a ConstraintLayout fails the
     * cast with ClassCastException.
     */
    public static ActivityContentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root layout is itself the content layout
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            return new ActivityContentBinding(clRoot,clRoot);
        }
    }
}
