/*
 * Connects PortraitFragment's fields and click handler to the views under a given root. The
 * preview image and each of the twelve portrait cells are looked up as required views, every cell
 * gets a click listener that forwards to onViewClick, and the two lists are filled in the order
 * the fragment's index logic expects. Each cell is also kept in a private field so unbind can
 * later remove its listener. unbind clears the fragment's fields and those listeners once, and
 * throws if called again.
 */
package com.ixrinex.running.function.portrait;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class PortraitFragment_ViewBinding implements Unbinder {
    private PortraitFragment target;

    /**
     * source is the fragment's inflated root; target is final because the anonymous click
     * listeners below capture it and call back into it.
     */
    public PortraitFragment_ViewBinding(final PortraitFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type makes ButterKnife throw, with the quoted
        // description naming the field in the message.
        target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait_save, "field 'imgPortrait'", ImageView.class);
        View view;
        // Each cell is fetched here for its listener and again below for the list; both search
        // source for the same id, so onViewClick can match a clicked view against the list by id.
        view = Utils.findRequiredView(source, R.id.img_portrait_female1, "method 'onViewClick'");
        // Kept so unbind can detach this listener.
        viewFemale1 = view;
        // DebouncingOnClickListener filters clicks that arrive in quick succession, so a fast
        // double tap normally reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself; onViewClick tells the cells apart by its id.
                target.onViewClick(p0);
                }
        });
        // Same pattern as female1: lookup, keep in a field, attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.img_portrait_female2, "method 'onViewClick'");
        viewFemale2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
                }
        });
        view = Utils.findRequiredView(source, R.id.img_portrait_female3, "method 'onViewClick'");
        viewFemale3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
                }
        });
        view = Utils.findRequiredView(source, R.id.img_portrait_female4, "method 'onViewClick'");
        viewFemale4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
                }
        });
        view = Utils.findRequiredView(source, R.id.img_portrait_female5, "method 'onViewClick'");
        viewFemale5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
                }
        });
        view = Utils.findRequiredView(source, R.id.img_portrait_female6, "method 'onViewClick'");
        viewFemale6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
                }
        });
        // Male cells start here; in both lists below they occupy indexes 6 to 11.
        view = Utils.findRequiredView(source, R.id.img_portrait_male1, "method 'onViewClick'");
        viewMale1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
                }
        });
        view = Utils.findRequiredView(source, R.id.img_portrait_male2, "method 'onViewClick'");
        viewMale2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
                }
        });
        view = Utils.findRequiredView(source, R.id.img_portrait_male3, "method 'onViewClick'");
        viewMale3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
                }
        });
        view = Utils.findRequiredView(source, R.id.img_portrait_male4, "method 'onViewClick'");
        viewMale4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
                }
        });
        view = Utils.findRequiredView(source, R.id.img_portrait_male5, "method 'onViewClick'");
        viewMale5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
                }
        });
        // Last cell wired; all twelve now forward to the same handler.
        view = Utils.findRequiredView(source, R.id.img_portrait_male6, "method 'onViewClick'");
        viewMale6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
                }
        });

        // Order here is the index used by onViewClick and portraitResId: female1 to female6 are 0
        // to 5, male1 to male6 are 6 to 11. Reordering these arguments would attach a different
        // portrait to a click.
        target.imgPortraitList = Utils.listFilteringNull(
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_female1, "field 'imgPortraitList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_female2, "field 'imgPortraitList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_female3, "field 'imgPortraitList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_female4, "field 'imgPortraitList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_female5, "field 'imgPortraitList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_female6, "field 'imgPortraitList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_male1, "field 'imgPortraitList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_male2, "field 'imgPortraitList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_male3, "field 'imgPortraitList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_male4, "field 'imgPortraitList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_male5, "field 'imgPortraitList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_male6, "field 'imgPortraitList'", ImageView.class));
        // Marker images in the same order, so imgOptionalList.get(i) is the marker for
        // imgPortraitList.get(i); required lookups throw rather than return null, so no entry is
        // dropped here.
        target.imgOptionalList = Utils.listFilteringNull(
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_optional_female1, "field 'imgOptionalList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_optional_female2, "field 'imgOptionalList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_optional_female3, "field 'imgOptionalList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_optional_female4, "field 'imgOptionalList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_optional_female5, "field 'imgOptionalList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_optional_female6, "field 'imgOptionalList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_optional_male1, "field 'imgOptionalList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_optional_male2, "field 'imgOptionalList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_optional_male3, "field 'imgOptionalList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_optional_male4, "field 'imgOptionalList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_optional_male5, "field 'imgOptionalList'", ImageView.class),
            Utils.<ImageView>findRequiredViewAsType(source, R.id.img_portrait_optional_male6, "field 'imgOptionalList'", ImageView.class));
    }

    /**
     * Runs at most once per binding; target is read into a local first so the fragment's fields
     * can still be cleared after this.target is nulled.
     */
    @Override
    public void unbind() {
        PortraitFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references stops the fragment holding views of a layout it no longer
        // shows.
        target.imgPortrait = null;
        target.imgPortraitList = null;
        target.imgOptionalList = null;

        // Each cell's listener captures target, so removing it breaks the link from view back to
        // fragment; the field is then nulled.
        viewFemale1.setOnClickListener(null);
        viewFemale1 = null;
        viewFemale2.setOnClickListener(null);
        viewFemale2 = null;
        viewFemale3.setOnClickListener(null);
        viewFemale3 = null;
        viewFemale4.setOnClickListener(null);
        viewFemale4 = null;
        viewFemale5.setOnClickListener(null);
        viewFemale5 = null;
        viewFemale6.setOnClickListener(null);
        viewFemale6 = null;
        // Male cells are released the same way.
        viewMale1.setOnClickListener(null);
        viewMale1 = null;
        viewMale2.setOnClickListener(null);
        viewMale2 = null;
        viewMale3.setOnClickListener(null);
        viewMale3 = null;
        viewMale4.setOnClickListener(null);
        viewMale4 = null;
        viewMale5.setOnClickListener(null);
        viewMale5 = null;
        // Last listener removed; the binding now holds no views.
        viewMale6.setOnClickListener(null);
        viewMale6 = null;
    }

    /**
     * One field per cell, used only by the constructor to record the view and by unbind to detach
     * its listener.
     */
    private View viewFemale1;
    private View viewFemale2;
    private View viewFemale3;
    private View viewFemale4;
    private View viewFemale5;
    private View viewFemale6;
    private View viewMale1;
    private View viewMale2;
    private View viewMale3;
    private View viewMale4;
    private View viewMale5;
    private View viewMale6;
}
