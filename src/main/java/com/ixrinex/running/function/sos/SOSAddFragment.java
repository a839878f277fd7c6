/*
 * Shows a contact list for picking SOS contacts and acts as the view side of SOSContactsContract.
 * initView opens a loading dialog and initEvent asks the presenter to load data; the dialog stays
 * up until showLlBottomMenu closes it. The presenter then pushes full lists, filtered lists,
 * selection counts and import progress back through the view callbacks. Typing in the search field
 * switches between a filtered list and the full list, the select-all row toggles selection and the
 * import row starts an import. setPresenter must run before initEvent, onResume or any click,
 * since those call the presenter without a null check.
 */
package com.ixrinex.running.function.sos;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public class SOSAddFragment extends BaseFragment implements SOSContactsContract.View {

    private static final String TAG = SOSAddFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    /**
     * Injected through setPresenter; used without a null check everywhere except onDestroy.
     */
    private SOSContactsContract.Presenter mPresenter;
    private ContactsAdapter contactsAdapter;
    private MProgressDialog mProgressDialog = null;
    private DialogProgress dialogProgress = null;
    @BindView(R.id.ed_contacts_find)
    EditText edFind;
    @BindView(R.id.rv_contacts_list)
    RecyclerView rvContacts;
    @BindView(R.id.ll_contacts_bottom)
    LinearLayout llBottomMenu;
    /**
     * Found inside the footer in showAllContacts and null until then, which is why
     * showTvSelectCount checks it.
     */
    private TextView tvFootCheckedCount;

    private View viewFoot;

    public static SOSAddFragment newInstance(String param1) {
        SOSAddFragment fragment = new SOSAddFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    private ContactsHeaderDecoration contactsHeaderDecoration;
    /**
     * Forwards each row's selection change with its position to the presenter, which keeps the
     * selection.
     */
    private ContactsAdapter.OnItemSelectListenner onItemSelectListenner = (position, selected) -> mPresenter.selectContacts(position, selected);

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_contacts_sos;
    }

    @Override
    public void initView(View rootView) {
        mProgressDialog = new MProgressDialog();
        // Dismissed only in showLlBottomMenu, so the presenter must call that once loading ends or
        // the dialog stays up.
        mProgressDialog.showProgress(mActivity, UIUtils.getString(R.string.loading));
        // The search field starts unfocusable so the keyboard does not open on entry; a tap in
        // onViewClick makes it focusable.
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
                String filterName = s.toString().trim();
                // The text is trimmed, so whitespace alone counts as empty: "  " calls
                // updateAllContacts and restores the full list.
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
        rvContacts.addItemDecoration(new BluetoothDeviceDecoration(1, 25, UIUtils.getColor(R.color.qxcolorDivider), 1));
        // Created here but attached only when the full list arrives in showAllContacts.
        contactsHeaderDecoration = new ContactsHeaderDecoration(mActivity);
        contactsAdapter.setOnItemClickListener(onItemSelectListenner);
        // The footer is inflated once and reused: showAllContacts fills its counts and adds it,
        // and showFilterContacts removes it.
        viewFoot = UIUtils.inflate(R.layout.item_contacts_foot);
    }

    @Override
    protected void initEvent() {
        mPresenter.onLoadData();
    }

    @OnClick({R.id.ed_contacts_find, R.id.ll_contacts_select, R.id.ll_contacts_import})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ed_contacts_find:
                edFind.setFocusable(true);
                edFind.setFocusableInTouchMode(true);
                edFind.requestFocus();
                DevilUtil.keyBoardPopsUp(edFind);
                break;
            case R.id.ll_contacts_select:
                // The select-all row is a toggle: if every contact is selected it clears them,
                // otherwise it selects all.
                if (mPresenter.isAllSelected()) {
                    mPresenter.cancelSelectContacts();
                } else {
                    mPresenter.allSelectContacts();
                }
                break;
            case R.id.ll_contacts_import:
                mPresenter.importContacts();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the first one after creation.
        mPresenter.onVisibleChange();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before setPresenter was ever called.
        if (mPresenter != null)
            mPresenter.detachView();
    }

    @Override
    public void setPresenter(SOSContactsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Reverses the search-tap setup: it hides the keyboard and makes the field unfocusable again.
     */
    void hideSoftInput() {
        DevilUtil.hideSoftInput(edFind);
        edFind.setFocusable(false);
        edFind.setFocusableInTouchMode(false);
    }

    @Override
    public boolean activityIsFinishing() {
        return mActivity.isFinishing();
    }

    @Override
    public void showLlBottomMenu() {
        // Only closes the loading dialog if it is still showing; llBottomMenu itself is not
        // changed here.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismissProgress();
        }
    }

    @Override
    public void showAllContacts(ArrayList<ContactsBean> contactsArray, int contactsCount) {
        contactsAdapter.setNewData(contactsArray);
        contactsHeaderDecoration.setList(contactsArray);
        // Headers are shown only for the full list; showFilterContacts removes this decoration
        // again.
        rvContacts.addItemDecoration(contactsHeaderDecoration);

        TextView tvFootTotalCount = viewFoot.findViewById(R.id.tv_contacts_count);
        tvFootCheckedCount = viewFoot.findViewById(R.id.tv_contacts_count_checked);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewFoot.setLayoutParams(layoutParams);
        // The total comes from the presenter separately from the list, so a count of 120 fills the
        // footer format with 120.
        tvFootTotalCount.setText(String.format(UIUtils.getString(R.string.contacts_foot_count), contactsCount));
        contactsAdapter.addFooterView(viewFoot);
    }

    @Override
    public void showFilterContacts(ArrayList<ContactsBean> contactsArray) {
        contactsAdapter.setNewData(contactsArray);
        // Filtered results drop the headers and the footer totals, which describe only the full
        // list.
        rvContacts.removeItemDecoration(contactsHeaderDecoration);
        contactsAdapter.removeFooterView(viewFoot);
    }

    @Override
    public void updateContactsList(List<ContactsBean> contactsArray) {
        // Replaces only the rows; decorations and footer stay as they are.
        contactsAdapter.setNewData(contactsArray);
    }

    @Override
    public void showPrompt(String prompt) {
        AlertDialogText alertDialogText = new AlertDialogText(mActivity);
        alertDialogText.setTitleText("");
        alertDialogText.setMessageText(prompt);
        // Empty title, the prompt as the message, and one OK button whose callback does nothing.
        alertDialogText.setButton(UIUtils.getString(R.string.ok), "", (dialog)->{});
        alertDialogText.show();
    }

    @Override
    public void showTvSelectCount(int count) {
        // The same text goes to the footer label, if bound, and to a toast raised 120 dp above the
        // bottom.
        String tvSelectCount = String.format(UIUtils.getString(R.string.contacts_select_count), count);
        if (tvFootCheckedCount != null)
            tvFootCheckedCount.setText(tvSelectCount);
        Toast toast = Toast.makeText(UIUtils.getContext(), tvSelectCount, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, UIUtils.dip2px(120));
        toast.show();
    }

    @Override
    public void showTvAllSelect(int resid) {

    }

    @Override
    public void showImportDialog() {
        // No dialog is shown here: the import request goes straight to sending the contacts.
        mPresenter.sendContacts();
    }

    @Override
    public void showImportProgressDialog(int totalCount, int current) {
        // A new dialog is built when none exists or the last one is no longer showing. Its maximum
        // is set only then, from that call's total.
        if (dialogProgress == null || !dialogProgress.isShowing()) {
            dialogProgress = new DialogProgress(mActivity);
            dialogProgress.setDialogCancelable(false);
            dialogProgress.setTitleText(UIUtils.getString(R.string.contacts_importing));
            // Clearing the reference on cancel makes the next progress update build a new dialog.
            dialogProgress.setOnCancelListener((dialog)->{
                dialogProgress = null;
            });
            dialogProgress.show();
            dialogProgress.setMax(totalCount);
        }
        // The percent is current divided by total, rounded to whole numbers: 1 of 4 gives 0.25,
        // then 25.0, shown as "25.0%" because the double keeps its decimal.
        double div = Arith.div(current, totalCount);
        double round = Arith.round(div * 100, 0);
        String valueStr = round + "%";
        Log.e(TAG, "showImportProgressDialog: valueStr = " + valueStr);
        dialogProgress.setProgressValue(current, valueStr);
    }

    @Override
    public void dismissImportProgressDialog(){
        // Skipped when no dialog exists or it is already closed. The field keeps the closed
        // dialog, and the next progress call replaces it because it is not showing.
        if (dialogProgress != null && dialogProgress.isShowing()) {
            dialogProgress.dismiss();
        }
    }
}
