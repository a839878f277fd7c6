/*
 * Shows the device's album files as a list and links each file to a local copy in the
 * device-photos folder when one exists. initEvent asks the presenter to load; the presenter
 * answers through callbackFileDir, which rebuilds the list by matching names against local files.
 * Tapping an entry with no local copy asks the presenter for that position, and updateListFile
 * refreshes the row once the file is on disk. Picking a photo uses the presenter's PictureSize,
 * and the crop path from request 188 goes back to the presenter. mPresenter arrives through
 * setPresenter and is dropped in onDestroyView.
 */
package com.ixrinex.running.function.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MProgressBarDialog;
import com.control.mndialoglibrary.MToast;
import com.control.recycler.OnItemClickListener;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrinex.library.bean.PictureSize;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.AlbumAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.pictureSelect.PictureSelectorUtil;
import com.ixrinex.running.view.AlertDialogText;
import com.tool.library.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumFragment extends BaseFragment implements AlbumContract.View {
    private static final String TAG = "AlbumFragment";
    /**
     * Bundle key for the single string argument that newInstance stores and init reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    private AlbumContract.Presenter mPresenter;

    @BindView(R.id.rl_album_add)
    RelativeLayout rlAlbumAdd;
    @BindView(R.id.bt_album_add)
    TextView tvAdd;

    @BindView(R.id.rv_album)
    RecyclerView rvAlbum;
    @BindView(R.id.rv_album_send)
    RecyclerView rvAlbumSend;
    @BindView(R.id.img_album_not)
    ImageView imgNot;

    private AlbumAdapter adapter;

    /**
     * The same list instance is handed to the adapter. Positions in it are the ones passed to
     * getDeviceFile and updateListFile, so it must keep its order between those calls.
     */
    private ArrayList<JLFileBean> list;

    private PopupWindow mPopupWindow;

    private MProgressBarDialog mProgressBarDialog;


    public AlbumFragment() {
    }


    public static AlbumFragment newInstance(String param1) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_album;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }


    }

    @Override
    public void initView(View rootView) {
        // The progress dialog is built once here and reused by showProgressDialog and
        // dismissProgressDialog.
        MProgressBarDialog.Builder builder = new MProgressBarDialog.Builder(mActivity);
        builder.setProgressColor(UIUtils.getColor(R.color.colorProgress));
        builder.setBackgroundViewColor(UIUtils.getColor(R.color.dialogBg));
        builder.setTextColor(UIUtils.getColor(R.color.textValue));
        mProgressBarDialog = new MProgressBarDialog(mActivity, builder);

        rvAlbum.setLayoutManager(new LinearLayoutManager(mActivity));

        list = new ArrayList<>();
        adapter = new AlbumAdapter(mActivity, list, this);
        rvAlbum.setAdapter(adapter);
        adapter.addOnItemClickListener(new OnItemClickListener() {
                                           @Override
                                           public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                                               // The local path is built from the entry's name.
                                               // Only entries without a local file trigger a fetch;
                                               // tapping an entry that is already downloaded does
                                               // nothing here.
                                               String fileName = list.get(position).getFileName();
                                               File file = new File(FileUtils.getPathDevicePhotosFile(UIUtils.getContext()).getAbsolutePath() + File.separator + fileName);
                                               if (!FileUtils.isFileExist(file.getAbsolutePath()))
                                                   mPresenter.getDeviceFile(position);

                                           }
                                       }
        );


    }

    @Override
    protected void initEvent() {
        // Requires setPresenter to have run already, since mPresenter is used directly.
        mPresenter.onLoadData();
    }

    @OnClick(R.id.bt_album_add)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_album_add:
                selectPhoto();

                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is told on every resume, not only the first.
        mPresenter.onVisibleChange();

    }

    @Override
    public void setPresenter(AlbumContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached and dropped together with the view. A new one can only arrive
        // through setPresenter.
        mPresenter.detachView();
        mPresenter = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // picture selector result
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    // A selection with no items ends here without calling the presenter.
                    if (selectList.isEmpty())
                        break;
                    // Only the first selected item is used, and it is its crop path, not its
                    // original path, that goes on.
                    LocalMedia localMedia = selectList.get(0);
                    ALog.d(TAG, "onActivityResult: localMedia = " + localMedia.getCutPath());
                    mPresenter.cutPhotoResult(localMedia.getCutPath());

                    break;
            }
        }


    }

    /*选择图片*/
    private void selectPhoto() {
        PictureSize pictureSize = mPresenter.getPictureSize();
        // With no size from the presenter, no picker opens; the case is only logged.
        if (pictureSize != null)
            PictureSelectorUtil.selectPhoto(AlbumFragment.this, pictureSize.getAlbumWide(), pictureSize.getAlbumHigh());
        else
            ALog.d(TAG, "selectPhoto: 设备尺寸为空 ");
    }


    @Override
    public void callbackFileDir(List<FileStruct> value) {
        // Updates are ignored while the activity is finishing.
        if (mActivity.isFinishing())
            return;

        //根据数据结构显示或隐藏界面
        if (value.isEmpty()) {
            imgNot.setVisibility(View.VISIBLE);
            rvAlbum.setVisibility(View.GONE);
        } else {
            imgNot.setVisibility(View.GONE);
            rvAlbum.setVisibility(View.VISIBLE);

        }

        // The list is rebuilt from scratch on each callback, so entries removed from the device
        // disappear too.
        list.clear();
        // Local files are listed once and then searched by exact name for each device entry.
        List<File> listLocal = com.blankj.utilcode.util.FileUtils.listFilesInDir(FileUtils.getPathDevicePhotosFile(mActivity).getAbsolutePath());


        for (FileStruct fileStruct : value) {
            String name = fileStruct.getName();
            JLFileBean jlFileBean = new JLFileBean();
            jlFileBean.setFileStruct(fileStruct);
            jlFileBean.setFileName(name);


            // Only file entries get a local path; directory entries keep none. For example, device
            // file "a.jpg" with a local ".../a.jpg" gets path ".../a.jpg". Without a match, the
            // path stays unset.
            if (fileStruct.isFile()) {
                boolean nameMatching = false;
                String filePath = "";
                boolean isFilePath = false;
                // The first file whose name matches wins, and the loop stops there.
                for (File file : listLocal) {
                    nameMatching = file.getName().equals(name);
                    if (nameMatching) {
                        isFilePath = true;
                        String parent = file.getParent();
                        String name1 = file.getName();
                        filePath = parent + File.separator + name1;
                        break;
                    }
                }

                if (isFilePath) {
                    jlFileBean.setFilePath(filePath);
                }
            }

            list.add(jlFileBean);
        }

        adapter.setNewData(list);


    }

    @Override
    public void updateListFile(int position) {
        ALog.d(TAG, "updateListFile: position = " + position);
        // The position must be a valid index in the current list, or get throws.
        JLFileBean jlFileBean = list.get(position);
        String fileName = jlFileBean.getFileName();
        String filePath = FileUtils.getPathDevicePhotosFile(mActivity).getAbsolutePath() + File.separator + fileName;
        boolean fileExist = FileUtils.isFileExist(filePath);

        ALog.d(TAG, "updateListFile: jlFileBean = " + jlFileBean);
        ALog.d(TAG, "updateListFile: filePath = " + filePath);
        ALog.d(TAG, "updateListFile: fileExist = " + fileExist);

        // If the file is still not on disk, the row keeps its old state.
        if (fileExist) {
            jlFileBean.setFilePath(filePath);
            adapter.notifyItemChanged(position);

        }
    }


    @Override
    public void showDeleteDeviceFileDialog(FileStruct fileStruct) {
        AlertDialogText alertDialogText = new AlertDialogText(mActivity);
        alertDialogText.setTitleText("删除图片");
        alertDialogText.setMessageText(fileStruct.getName());
        String cancel = UIUtils.getString(R.string.cancel);
        // Only the OK button deletes. The dialog cannot be cancelled, so the user must choose a
        // button.
        alertDialogText.setButton(UIUtils.getString(R.string.ok), cancel, isOk -> {
            if (isOk)
                mPresenter.deleteDeviceFile(fileStruct);
        });
        alertDialogText.setDialogCancelable(false);
        alertDialogText.show();
    }


    @Override
    public void showProgressDialog(int max, String text) {
        // The background is dimmed to 0.6 only when the dialog actually became visible.
        mProgressBarDialog.showProgress(max, text);

        if (mProgressBarDialog.isShowing())
            backgroundAlpha(0.6f);


    }


    @Override
    public void dismissProgressDialog() {
        if (mActivity.isFinishing())
            return;
        // Alpha is restored to 1.0 even when no dialog was showing.
        if (mProgressBarDialog.isShowing())
            mProgressBarDialog.dismiss();
        backgroundAlpha(1.0f);
    }


    @Override
    public void showToast(String text) {
        if (mActivity.isFinishing())
            return;
        // The toast uses UIUtils' context rather than the activity.
        MToast.makeTextShort(UIUtils.getContext(), text);

    }


    private void onMenu(View view) {
        View layout = getLayoutInflater().inflate(R.layout.ppw_sport_chart_select, null);

        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(false);
        mPopupWindow.showAsDropDown(view, -view.getWidth() - 200, 50);

        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissPopupWindow();
                return false;
            }
        });

        TextView mTvRange = new TextView(getContext());
        mTvRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopupWindow();
            }
        });
    }

    private void dismissPopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;

        }
    }


}
