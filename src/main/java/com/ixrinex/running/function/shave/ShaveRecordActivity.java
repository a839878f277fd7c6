/*
 * Shows the shave record screen: it inflates its layout, makes the bound toolbar the action bar
 * with a back icon, and puts a ShaveRecordFragment into the layout's fragment container.
 * initToolbar reads the toolbar fields that ShaveRecordActivity_ViewBinding assigns, so binding
 * must happen before it runs.
 */
package com.ixrinex.running.function.shave;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class ShaveRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;

    private final String TAG = "ShaveRecordActivity";
    private ShaveRecordFragment mView;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_shave_record;
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        // The visible title is set on the separate title text view, while the Toolbar's own title
        // was left empty above.
        toolbarTitle.setText(R.string.install_record);
    }

    @Override
    protected void initView() {
        // A fragment restored by the fragment manager is reused; the null check stops a second
        // fragment being added if initView runs again on this instance.
        mView = (ShaveRecordFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_shave_record);
        if (mView == null) {
            mView = ShaveRecordFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(),mView, R.id.fragment_activity_shave_record);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The back navigation icon arrives as the home id; the activity finishes, and the item
            // is still passed on to the superclass, whose result is returned.
            case android.R.id.home:
                this.finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
