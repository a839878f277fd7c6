/*
 * Shows the e-book files on the device in a three-column grid and lets the user send a text file
 * or delete selected ones. BookPresenter attaches itself through setPresenter, initEvent starts
 * loading, and each callbackFileDir rebuilds the list and leaves edit mode. The hosting
 * BookActivity toggles edit mode through setListEditState and relabels its menu from here. The
 * progress dialog's close button stops the transfer, and onDestroyView detaches and drops the
 * presenter.
 */
package com.ixrinex.running.function.e_book;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MProgressBarDialog1;
import com.control.mndialoglibrary.MToast;
import com.control.recycler.OnItemClickListener;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.BookAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.AlertDialogText;
import com.tool.library.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class BookFragment extends BaseFragment implements BookContract.View {
    private static final String TAG = "BookFragment";
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.rl_book_add)
    RelativeLayout rlBookAdd;
    @BindView(R.id.rv_book)
    RecyclerView rvBook;
    @BindView(R.id.rv_book_send)
    RecyclerView rvBookSend;
    @BindView(R.id.img_book_not)
    ImageView imgNot;
    @BindView(R.id.bt_book_add)
    TextView tvAdd;
    @BindView(R.id.img_book_delete)
    ImageView imgDelete;
    private String mParam1;
    private PopupWindow mPopupWindow;
    private BookContract.Presenter mPresenter;
    private BookAdapter adapter;
    private ArrayList<JLFileBean> list;
    private MProgressBarDialog1 mProgressBarDialog;//进度条弹窗
    private ActivityResultLauncher<String> filePicker;

    public BookFragment() {
        // Required empty public constructor
    }

    public static BookFragment newInstance(String param1) {
        BookFragment fragment = new BookFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        // Registered during initialization, as activity-result launchers must be before the
        // fragment starts; onViewClick launches it for text/plain.
        filePicker = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                uri -> {
                    // Handle the returned Uri
                    if (uri != null && uri.getPath() != null) {
                        String fileName = FileUtils.getFileName(mActivity, uri);
                        ALog.d(TAG, "fileName = " + fileName);
                        // The extension is the text after the last dot. For "notes.TXT" it is
                        // "TXT", which the case-insensitive check accepts. A name with no dot
                        // gives lastIndexOf -1, so the whole name is compared.
                        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
                        ALog.d(TAG, "extension = " + extension);
                        if (extension.equalsIgnoreCase("txt")) {
                            mPresenter.fileResult(uri, fileName);
                        } else {
                            showToast("文件类型错误");
                        }
                    }
                }
        );
    }

    @Override
    public void initView(View view) {
        MProgressBarDialog1.Builder builder = new MProgressBarDialog1.Builder(mActivity);
        builder.setProgressColor(UIUtils.getColor(R.color.colorProgress));
        builder.setBackgroundViewColor(UIUtils.getColor(R.color.dialogBg));
        builder.setTextColor(UIUtils.getColor(R.color.textValue));
        builder.setCloseVisible(true);
        mProgressBarDialog = new MProgressBarDialog1(mActivity, builder);
        // Closing the dialog restores full background brightness and asks the presenter to stop
        // sending.
        mProgressBarDialog.addClickCloseListener(() -> {
            Log.e(TAG, "close: 点击了关闭");
            backgroundAlpha(1f);
            mPresenter.stopFileSend();
        });
        rvBook.setLayoutManager(new GridLayoutManager(mActivity, 3));
        list = new ArrayList<>();
        adapter = new BookAdapter(mActivity, list, this);
        rvBook.setAdapter(adapter);
        // Taps only toggle selection while items are in edit mode; outside it they do nothing.
        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                JLFileBean bean = list.get(position);
                if (bean.isEdit()) {
                    boolean isSel = bean.isSelect();
                    list.get(position).setSelect(!isSel);
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Swaps the add button for the delete icon while editing. Every item's selection is cleared on
     * both entering and leaving, so a new edit session starts with nothing selected.
     */
    public void setListEditState(boolean isEdit) {
        String menuCon = isEdit ? UIUtils.getString(R.string.cancel) : UIUtils.getString(R.string.dial_edit);
        ((BookActivity) mActivity).setMenu(true, menuCon);
        if (isEdit) {
            imgDelete.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.GONE);
        } else {
            imgDelete.setVisibility(View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
        }
        for (JLFileBean bean : list) {
            bean.setEdit(isEdit);
            bean.setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void initEvent() {
        mPresenter.onLoadData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_book;
    }

    @OnClick({R.id.img_book_delete, R.id.bt_book_add})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_book_add:
                filePicker.launch("text/plain");
                break;
            case R.id.img_book_delete:
                showDeleteDeviceFileDialog();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
    }

    @Override
    public void setPresenter(BookContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
        mPresenter = null;
    }

    @Override
    public void callbackFileDir(List<FileStruct> fileData) {
        // Skips updates that arrive while the activity is finishing, so views of a closing screen
        // are not touched.
        if (mActivity.isFinishing()) return;
        // An empty listing shows the placeholder and hides the edit menu; otherwise the menu is
        // shown with the edit label. Both branches leave edit mode first.
        if (fileData.isEmpty()) {
            imgNot.setVisibility(View.VISIBLE);
            rvBook.setVisibility(View.GONE);
            setListEditState(false);
            ((BookActivity) mActivity).setMenu(false, UIUtils.getString(R.string.dial_edit));
        } else {
            imgNot.setVisibility(View.GONE);
            rvBook.setVisibility(View.VISIBLE);
            setListEditState(false);
            ((BookActivity) mActivity).setMenu(true, UIUtils.getString(R.string.dial_edit));
        }
        // The list is rebuilt from scratch from the new listing, each bean carrying its FileStruct
        // for later deletion.
        list.clear();
        for (FileStruct fileStruct : fileData) {
            String fileName = fileStruct.getName();
            JLFileBean bean = new JLFileBean();
            bean.setFileStruct(fileStruct);
            bean.setFileName(fileName);
            list.add(bean);
        }
        adapter.setNewData(list);
    }

    private void showDeleteDeviceFileDialog() {
        // Collects the selected files. One file shows its name, and any other count shows the
        // count in the message, so with none selected it reads 0 and confirming passes an empty
        // list.
        List<FileStruct> fileStructList = new ArrayList<>();
        for (JLFileBean b : list) {
            if (b.isSelect()) {
                fileStructList.add(b.getFileStruct());
            }
        }
        String content = fileStructList.size() == 1 ? fileStructList.get(0).getName() : "删除" + fileStructList.size() + "项";
        AlertDialogText mAlertDialogText = new AlertDialogText(mActivity);
        mAlertDialogText.setTitleText("删除电子书");
        mAlertDialogText.setMessageText(content);
        String cancel = UIUtils.getString(R.string.cancel);
        String ok = UIUtils.getString(R.string.ok);
        mAlertDialogText.setButton(ok, cancel, isConfirm -> {
            if (isConfirm) {
                mPresenter.deleteDeviceFile(fileStructList);
            }
        });
        // Not cancellable, so only the two buttons close the dialog.
        mAlertDialogText.setDialogCancelable(false);
        mAlertDialogText.show();
    }


    @Override
    public void showAddDeviceFileDialog() {
        AlertDialogText mAlertDialogText = new AlertDialogText(mActivity);
        mAlertDialogText.setTitleText("添加电子书");
        String cancel = UIUtils.getString(R.string.cancel);
        String ok = UIUtils.getString(R.string.ok);
        mAlertDialogText.setButton(ok, cancel, isConfirm -> {
        });
        mAlertDialogText.setDialogCancelable(false);
        mAlertDialogText.show();
    }

    @Override
    public void showProgressDialog(int progress, String string) {
        mProgressBarDialog.showProgress(progress, string);
        // The background dims to 0.6 only when the dialog is actually showing.
        if (mProgressBarDialog.isShowing()) {
            backgroundAlpha(0.6f);
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressBarDialog.isShowing()) {
            mProgressBarDialog.dismiss();
        }
        // Brightness is restored even when the dialog was already closed, matching the dialog's
        // close listener.
        backgroundAlpha(1f);
    }

    @Override
    public void showToast(String string) {
        MToast.makeTextShort(UIUtils.getContext(), string);
    }


    private void onMenu(View view) {
        View contentView = getLayoutInflater().inflate(R.layout.ppw_sport_chart_select, null, false);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(false);
        // The popup opens below and to the left of the anchor, offset by its width plus 200 pixels
        // horizontally and 50 pixels down.
        mPopupWindow.showAsDropDown(view, -view.getWidth() - 200, 50);
        // Any touch on the popup content dismisses it; returning false lets the touch continue to
        // the content's own handlers.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismissPopupWindow();
                return false;
            }
        });

        new TextView(getContext()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopupWindow();
            }
        });
    }

    /**
     * Nulling the field after dismissal makes later calls a no-op until a new popup is created.
     */
    private void dismissPopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }
}
