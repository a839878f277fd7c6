/*
 * Connects ModuleAdapter.ModuleHolder's icon, name and add views to the inflated item_module row,
 * and clears them again on unbind. A missing id makes the constructor throw IllegalStateException
 * naming the field.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class ModuleAdapter$ModuleHolder_ViewBinding implements Unbinder {
  private ModuleAdapter.ModuleHolder target;

  public ModuleAdapter$ModuleHolder_ViewBinding(ModuleAdapter.ModuleHolder target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_module_item_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_module_item_name, "field 'tvName'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_module_item_add, "field 'imgAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModuleAdapter.ModuleHolder target = this.target;
    // unbind may run only once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
    target.imgAdd = null;
  }
}
