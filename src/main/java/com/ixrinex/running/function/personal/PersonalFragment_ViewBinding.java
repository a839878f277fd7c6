/*
 * Wires PersonalFragment's annotated fields and its onViewClick handler to the views of an
 * inflated layout, following ButterKnife's generated binding pattern. The constructor looks up
 * each required view and casts it into the fragment's fields. Six clickable views also get a
 * debounced listener that forwards to onViewClick, and each of them is kept in a field here.
 * unbind nulls the fragment's fields and detaches those listeners, and it may be called only once
 * per binding.
 */
package com.ixrinex.running.function.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind. unbind uses a null value to reject a second call.
   */
  private PersonalFragment target;

  /**
   * The six click targets are kept only so unbind can remove their listeners.
   */
  private View viewEdName;

  private View viewLlAge;

  private View viewLlName;

  private View viewLlPortrait;

  private View viewLlHeight;

  private View viewLlWeight;

  /**
   * Each lookup throws IllegalStateException if the id is missing from source or the view has the
   * wrong type. The quoted text names the field or method that needed it. Binding therefore fails
   * fast when the layout and the fragment disagree.
   */
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_personal_portrait, "field 'imgPortrait'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ed_personal_name, "field 'edName' and method 'onViewClick'");
    target.edName = Utils.castView(view, R.id.ed_personal_name, "field 'edName'", EditText.class);
    viewEdName = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the next frame, so a fast
    // double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_portrait, "field 'llPortrait' and method 'onViewClick'");
    target.llPortrait = Utils.castView(view, R.id.ll_personal_portrait, "field 'llPortrait'", LinearLayout.class);
    viewLlPortrait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_name, "field 'llName' and method 'onViewClick'");
    target.llName = Utils.castView(view, R.id.ll_personal_name, "field 'llName'", LinearLayout.class);
    viewLlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_age, "field 'llAge' and method 'onViewClick'");
    target.llAge = Utils.castView(view, R.id.ll_personal_age, "field 'llAge'", LinearLayout.class);
    viewLlAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_height, "field 'llHeight' and method 'onViewClick'");
    target.llHeight = Utils.castView(view, R.id.ll_personal_height, "field 'llHeight'", LinearLayout.class);
    viewLlHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_weight, "field 'llWeight' and method 'onViewClick'");
    target.llWeight = Utils.castView(view, R.id.ll_personal_weight, "field 'llWeight'", LinearLayout.class);
    viewLlWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_personal_age, "field 'tvAge'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_personal_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_personal_weight, "field 'tvWeight'", TextView.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_personal_gender, "field 'rgGender'", RadioGroup.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_personal_female, "field 'rbFemale'", RadioButton.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_personal_male, "field 'rbMale'", RadioButton.class);
  }

  /**
   * Clears the fragment's view fields and the click listeners, so nothing keeps the old view
   * hierarchy reachable. Afterwards the fragment's fields are null until it is bound again.
   */
  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPortrait = null;
    target.edName = null;
    target.llPortrait = null;
    target.llName = null;
    target.llAge = null;
    target.llHeight = null;
    target.llWeight = null;
    target.tvAge = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.rgGender = null;
    target.rbFemale = null;
    target.rbMale = null;

    viewEdName.setOnClickListener(null);
    viewEdName = null;
    viewLlPortrait.setOnClickListener(null);
    viewLlPortrait = null;
    viewLlName.setOnClickListener(null);
    viewLlName = null;
    viewLlAge.setOnClickListener(null);
    viewLlAge = null;
    viewLlHeight.setOnClickListener(null);
    viewLlHeight = null;
    viewLlWeight.setOnClickListener(null);
    viewLlWeight = null;
  }
}
