/*
 * Binds TestActivity's toolbar, title and eight buttons to views in the layout, and routes every
 * button click to target.onViewClick; unbind undoes both. The constructor looks the views up
 * immediately, so it must run after the content view is set. unbind may run only once, because it
 * clears target and throws on a second call. Each button's view is kept in a private field so that
 * unbind can remove its listener.
 */
package com.ixrinex.running.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

/**
 * 测试页
 */
public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses that null as its already-cleared marker.
   */
  private TestActivity target;

  private View btBindView;
  private View btUnbindView;
  private View btFindView;
  private View btNotifyView;
  private View btSetHourView;
  private View btSetSynchView;
  private View btRequestDataView;
  private View btTestView;

  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated into
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, when the id is missing or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'titleName'", TextView.class);
    // The same view serves both the field and the click route, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.bt_home_bind, "field 'btBind' and method 'onViewClick'");
    target.btBind = Utils.castView(view, R.id.bt_home_bind, "field 'btBind'", Button.class);
    btBindView = view;
    // The debouncing listener drops a click if another click on any debounced view was accepted
    // and its re-enable step has not yet run on the main thread. This keeps a double tap from
    // sending a command twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_home_unbind, "field 'btUnbind' and method 'onViewClick'");
    target.btUnbind = Utils.castView(view, R.id.bt_home_unbind, "field 'btUnbind'", Button.class);
    btUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // bt_home_find gets the same listener, even though onViewClick has no case for it.
    view = Utils.findRequiredView(source, R.id.bt_home_find, "field 'btFind' and method 'onViewClick'");
    target.btFind = Utils.castView(view, R.id.bt_home_find, "field 'btFind'", Button.class);
    btFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_home_notify, "field 'btNotify' and method 'onViewClick'");
    target.btNotify = Utils.castView(view, R.id.bt_home_notify, "field 'btNotify'", Button.class);
    btNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_set_hour, "field 'btSetHour' and method 'onViewClick'");
    target.btSetHour = Utils.castView(view, R.id.bt_set_hour, "field 'btSetHour'", Button.class);
    btSetHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_set_synch_data, "field 'btSetSynch' and method 'onViewClick'");
    target.btSetSynch = Utils.castView(view, R.id.bt_set_synch_data, "field 'btSetSynch'", Button.class);
    btSetSynchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_request_data, "field 'btRequestData' and method 'onViewClick'");
    target.btRequestData = Utils.castView(view, R.id.bt_request_data, "field 'btRequestData'", Button.class);
    btRequestDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test, "field 'btTest' and method 'onViewClick'");
    target.btTest = Utils.castView(view, R.id.bt_test, "field 'btTest'", Button.class);
    btTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before anything else, so any later call hits the check above.
    this.target = null;

    // After these lines every bound field in TestActivity is null, so the activity no longer holds
    // its views through them.
    target.toolbar = null;
    target.titleName = null;
    target.btBind = null;
    target.btUnbind = null;
    target.btFind = null;
    target.btNotify = null;
    target.btSetHour = null;
    target.btSetSynch = null;
    target.btRequestData = null;
    target.btTest = null;

    // The listeners are removed as well, because each one captured target and would otherwise keep
    // calling onViewClick after unbind.
    btBindView.setOnClickListener(null);
    btBindView = null;
    btUnbindView.setOnClickListener(null);
    btUnbindView = null;
    btFindView.setOnClickListener(null);
    btFindView = null;
    btNotifyView.setOnClickListener(null);
    btNotifyView = null;
    btSetHourView.setOnClickListener(null);
    btSetHourView = null;
    btSetSynchView.setOnClickListener(null);
    btSetSynchView = null;
    btRequestDataView.setOnClickListener(null);
    btRequestDataView = null;
    btTestView.setOnClickListener(null);
    btTestView = null;
  }
}
