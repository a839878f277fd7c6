/*
 * Shows the contact list with search, select-all and import controls, and forwards each user
 * action to the presenter. It draws whatever the presenter pushes back through the view callbacks.
 * setPresenter must run before initEvent, which starts loading, and a spinner shown in initView
 * stays up until showLlBottomMenu. The full list carries a header decoration and a totals footer,
 * which are removed while a filter is active and added back by showAllContacts. Import progress
 * reuses one dialog while it stays on screen.
 */
package com.ixrinex.running.function.contacts;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MProgressDialog;
import com.control.recycler.BluetoothDeviceDecoration;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.ContactsAdapter;
import com.ixrinex.running.adapter.ContactsHeaderDecoration;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.ContactsBean;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.AlertDialogText;
import com.ixrinex.running.view.DialogProgress;
import com.tool.library.Arith;
import com.tool.library.DevilUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends BaseFragment implements ContactsContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = ContactsFragment.class.getSimpleName();

    private String mParam1;
    private ContactsContract.Presenter mPresenter;
    private MProgressDialog mProgressDialog = null;
    private DialogProgress dialogProgress = null;

    private ContactsAdapter contactsAdapter;
    private ContactsHeaderDecoration contactsHeaderDecoration;
    private View viewFoot;
    private TextView tvFootCheckedCount;

    @BindView(R.id.ed_contacts_find)
    EditText edFind;

    @BindView(R.id.ll_contacts_bottom)
    LinearLayout llBottomMenu;

    @BindView(R.id.rv_contacts_list)
    RecyclerView rvContacts;

    @BindView(R.id.tv_contacts_select)
    TextView tvAllSelect;

    @BindView(R.id.iv_contacts_select)
    ImageView iv_contacts_select;

    /**
     * The argument goes into the fragment's arguments bundle, which init reads back into mParam1.
     */
    public static ContactsFragment newInstance(String param1) {
        ContactsFragment fragment = new ContactsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_contacts;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initEvent() {
        // Loading starts through mPresenter, so setPresenter must have been called first or this
        // throws a NullPointerException.
        mPresenter.onLoadData();
    }

    @OnClick({R.id.ed_contacts_find, R.id.ll_contacts_select, R.id.ll_contacts_import})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The search field is kept unfocusable until it is tapped, so the keyboard appears
            // only on an explicit tap; hideSoftInput turns focus back off.
            case R.id.ed_contacts_find:
                edFind.setFocusable(true);
                edFind.setFocusableInTouchMode(true);
                edFind.requestFocus();
                DevilUtil.keyBoardPopsUp(edFind);
                break;
            case R.id.ll_contacts_select:
                // A single control toggles, and its action depends on the presenter's current
                // all-selected state.
                if (mPresenter.isAllSelected()) {
                    //如果已经全选，那么就cancel全选
                    mPresenter.cancelSelectContacts();
                } else {
                    mPresenter.allSelectContacts();
                }
                break;
            case R.id.ll_contacts_import:
                mPresenter.importContacts();
                break;
        }
    }

    private ContactsAdapter.OnItemSelectListenner onItemSelectListenner = new ContactsAdapter.OnItemSelectListenner() {
        @Override
        public void onItemSelectListener(int position, boolean isSelected) {
            mPresenter.selectContacts(position, isSelected);
        }
    };

    @Override
    public void initView(View rootView) {
        // The loading spinner shows at once; showLlBottomMenu dismisses it.
        mProgressDialog = new MProgressDialog();
        mProgressDialog.showProgress(mActivity, UIUtils.getString(R.string.loading));
        edFind.setFocusable(false);
        edFind.setFocusableInTouchMode(false);
        edFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty: "  Li " filters by "Li",
                // while "   " restores the full list.
                String filterName = s.toString().trim();

                if (!TextUtils.isEmpty(filterName)) {
                    mPresenter.updateFilterContacts(filterName);
                } else {
                    mPresenter.updateAllContacts();
                }
                Log.d(TAG, "afterTextChanged: filterName = " + filterName);
            }
        });
        rvContacts.setLayoutManager(new LinearLayoutManager(mActivity));

        contactsAdapter = new ContactsAdapter(mActivity, new ArrayList<>());
        rvContacts.setAdapter(contactsAdapter);
        // The divider decoration stays for the whole life of the list; the header decoration
        // created next is attached only by showAllContacts.
        rvContacts.addItemDecoration(new BluetoothDeviceDecoration(
                LinearLayoutManager.VERTICAL,
                25,
                UIUtils.getColor(R.color.qxcolorDivider),
                1));
        contactsHeaderDecoration = new ContactsHeaderDecoration(mActivity);

        contactsAdapter.setOnItemClickListener(onItemSelectListenner);

        // The footer is inflated once and reused, so the add and remove calls below always refer
        // to the same view.
        viewFoot = UIUtils.inflate(R.layout.item_contacts_foot);

    }


    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is null when setPresenter never ran.
        if(mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void setPresenter(ContactsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    // 隐藏软键盘，并且置EditText为普通文本显示
    void hideSoftInput() {
        // Reverses the focus change made on tap, so the next tap on the field goes through
        // onViewClick again.
        DevilUtil.hideSoftInput(edFind);
        edFind.setFocusableInTouchMode(false);
        edFind.setFocusable(false);
    }


    @Override
    public boolean activityIsFinishing() {
        return mActivity.isFinishing();
    }

    @Override
    public void showLlBottomMenu() {
        llBottomMenu.setVisibility(View.VISIBLE);
        // Ends the initial loading spinner from initView once the bottom menu is shown.
        if(mProgressDialog.isShowing()) {
            mProgressDialog.dismissProgress();
        }
    }

    @Override
    public void showTvAllSelect(int resid) {
        tvAllSelect.setText(resid);
        // Only the exact contacts_all_select id gets the contacts_select_all icon and qxtextcolor3
        // text; any other id gets the alternate icon and the toolbarbg color.
        if (resid == R.string.contacts_all_select) {
            iv_contacts_select.setImageResource(R.mipmap.contacts_select_all);
            tvAllSelect.setTextColor(UIUtils.getColor(R.color.qxtextcolor3));
        } else {
            tvAllSelect.setTextColor(UIUtils.getColor(R.color.toolbarbg));
            iv_contacts_select.setImageResource(R.mipmap.con_select_all);
        }
    }

    @Override
    public void showAllContacts(ArrayList<ContactsBean> contactsArray, int contactsCount) {
        contactsAdapter.setNewData(contactsArray);
        // The header decoration is handed the same list the adapter shows.
        contactsHeaderDecoration.setList(contactsArray);
        rvContacts.addItemDecoration(contactsHeaderDecoration);

        TextView tvFootCount = viewFoot.findViewById(R.id.tv_contacts_count);
        // The checked-count view is kept in a field so showTvSelectCount can update it later.
        tvFootCheckedCount = viewFoot.findViewById(R.id.tv_contacts_count_checked);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewFoot.setLayoutParams(layoutParams);
        // The total comes from the caller, not from the size of contactsArray.
        tvFootCount.setText(String.format(UIUtils.getString(R.string.contacts_foot_count),contactsCount));
        contactsAdapter.addFooterView(viewFoot);

    }

    @Override
    public void showFilterContacts(ArrayList<ContactsBean> contactsArray) {
        contactsAdapter.setNewData(contactsArray);
        // A filtered list drops the section headers and the totals footer; showAllContacts puts
        // them back.
        rvContacts.removeItemDecoration(contactsHeaderDecoration);
        contactsAdapter.removeFooterView(viewFoot);
    }

    @Override
    public void updateContactsList(List<ContactsBean> contactsArray) {
        // Only the rows are swapped; the decoration and footer stay as they are.
        contactsAdapter.setNewData(contactsArray);
    }

    @Override
    public void showPrompt(String message) {

        AlertDialogText alertDialogText = new AlertDialogText(mActivity);
        alertDialogText.setTitleText("");
        alertDialogText.setMessageText(message);
        // There is a single OK button: the second label is empty and the click handler does
        // nothing, so the dialog only informs.
        alertDialogText.setButton(UIUtils.getString(R.string.ok), "",
                new AlertDialogText.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(boolean isConfirmed) {
                    }
                });
        alertDialogText.show();
    }

    @Override
    public void showTvSelectCount(int count) {
        String str = String.format(UIUtils.getString(R.string.contacts_select_count), count);
        // This view is null until showAllContacts has run; the toast below still shows in that
        // case.
        if(tvFootCheckedCount != null) {
            tvFootCheckedCount.setText(str);
        }

        Toast toast = Toast.makeText(UIUtils.getContext(), str, Toast.LENGTH_SHORT);
        //设置弹框在屏幕底部
        toast.setGravity(Gravity.BOTTOM, 0, UIUtils.dip2px(120));
        toast.show();


    }

    @Override
    public void showImportDialog() {
        final AlertDialogText alertDialogText = new AlertDialogText(mActivity);
        alertDialogText.setTitleText(UIUtils.getString(R.string.contacts_title));
        alertDialogText.setMessageText(UIUtils.getString(R.string.contacts_sync));
        alertDialogText.setButton(
                UIUtils.getString(R.string.ok),
                UIUtils.getString(R.string.cancel),
                isConfirmed -> {
                    // Only confirming starts the send; cancelling does nothing here.
                    if (isConfirmed) {
                        mPresenter.sendContacts();
                    }
                });
        alertDialogText.show();
    }

    @Override
    public void showImportProgressDialog(int max, int progress) {
        // A new dialog is built when none exists or the previous one is no longer showing. max is
        // set only then, so a changed max is not applied to a dialog that is already open.
        if(dialogProgress == null || !dialogProgress.isShowing()) {
            dialogProgress = new DialogProgress(mActivity);
            dialogProgress.setDialogCancelable(false);
            dialogProgress.setTitleText(UIUtils.getString(R.string.contacts_importing));
            dialogProgress.setOnCancelListener(dialogInterface -> {
                // Clearing the reference on cancel makes the next progress call build a fresh
                // dialog.
                dialogProgress = null;
            });
            dialogProgress.show();
            dialogProgress.setMax(max);
        }
        // For example, progress 37 of max 150 gives 37/150*100 ≈ 24.67, which rounds to 25 at 0
        // decimals for the label.
        double actProgress = Arith.div(progress, max) * 100.0;
        String valueStr = Arith.round(actProgress, 0) + "%";
        Log.e(TAG, "showImportProgressDialog: valueStr = " + valueStr);
        dialogProgress.setProgressValue(progress, valueStr);
    }

    @Override
    public void dismissImportProgressDialog() {
        //判断进度框在不在
        if (dialogProgress != null) {
            // The reference is kept after dismissing, so the next showImportProgressDialog sees it
            // is not showing and builds a new one.
            if (dialogProgress.isShowing()) {
                dialogProgress.dismiss();
            }
        }
    }
}
