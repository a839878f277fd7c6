/*
 * Shows the music held on the watch and the music stored on the phone, and lets the user delete a
 * watch track or send a phone track to the watch. It renders what MusicContract.Presenter reports:
 * the presenter pushes the watch file list into callbackFileDir, the phone list into
 * showLocalityMusic, and transfer progress into the progress dialog. User actions go back to the
 * presenter: the add button, a tap on a phone track, a confirmed dialog and the dialog's close
 * button. Two RecyclerViews share the screen. The isLocalityMusicPage flag tracks which one is
 * visible, with the add bar shown only on the watch page.
 */
package com.ixrinex.running.function.music;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MProgressBarDialog1;
import com.control.mndialoglibrary.MToast;
import com.control.recycler.OnItemClickListener;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.MusicDeviceAdapter;
import com.ixrinex.running.adapter.MusicLocalityAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.AlertDialogText;

import java.util.ArrayList;
import java.util.List;

public class MusicFragment extends BaseFragment implements MusicContract.View {
   private static final String TAG = MusicFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    private MusicContract.Presenter mPresenter;
    @BindView(R.id.rl_music_add)
    RelativeLayout rlAdd;
    @BindView(R.id.bt_music_add)
    TextView tvAdd;
    @BindView(R.id.rv_music)
    RecyclerView rvMusic;
    @BindView(R.id.rv_music_send)
    RecyclerView rvSend;
    @BindView(R.id.img_music_not)
    ImageView imgNot;
    @BindView(R.id.tv_music_progress)
    TextView tvProgress; //提示传输进度

    /**
     * Built once in initView. Its close button cancels the running transfer, so it has to exist
     * before any progress is shown.
     */
    private MProgressBarDialog1 mProgressBarDialog;

    private MusicDeviceAdapter deviceAdapter;
    private MusicLocalityAdapter localityAdapter;
    /**
     * The adapters keep these exact list instances, so refreshes refill the lists in place instead
     * of replacing them.
     */
    private ArrayList<JLFileBean> deviceList; //设备音乐列表
    private ArrayList<MusicInfo> localityList; //本地音乐列表
    /**
     * True only while the phone list is showing. showLocalityMusic sets it; showDeviceMusicPage
     * and a confirmed add clear it.
     */
    private boolean isLocalityMusicPage = false; //是否是本地音乐列表

    public MusicFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment MusicFragment.
     */
    public static MusicFragment newInstance(String param1) {
        // The parameter travels in the arguments Bundle, so it survives fragment re-creation; init
        // reads it back.
        MusicFragment fragment = new MusicFragment();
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
    }

    @Override
    public void initView(View rootView) {
        MProgressBarDialog1.Builder builder = new MProgressBarDialog1.Builder(mActivity);
        builder.setProgressColor(UIUtils.getColor(R.color.colorProgress));
        builder.setBackgroundViewColor(UIUtils.getColor(R.color.dialogBg));
        builder.setTextColor(UIUtils.getColor(R.color.textValue));
        builder.setCloseVisible(true);
        mProgressBarDialog = new MProgressBarDialog1(mActivity,builder);
        // Restores the full background alpha first, because showProgressDialog dimmed it, and then
        // asks the presenter to stop sending.
        mProgressBarDialog.addClickCloseListener(() -> {
            Log.e(TAG,"close: 点击了关闭");
            backgroundAlpha(1.0f);
            mPresenter.stopFileSend();
        });

        rvMusic.setLayoutManager(new LinearLayoutManager(mActivity));
        deviceList = new ArrayList<>();
        deviceAdapter = new MusicDeviceAdapter(mActivity,deviceList,this);
        rvMusic.setAdapter(deviceAdapter);
        // Taps on watch rows have no action of their own here.
        deviceAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {

            }
        });

        // Adds a header row labelled music_all above the watch tracks. Only the device adapter
        // gets a header.
        View headView = UIUtils.inflate(R.layout.item_list_data_head);
        TextView tvHead = headView.findViewById(R.id.tv_detail_item_text);
        tvHead.setText(R.string.music_all);
        deviceAdapter.addHeaderView(headView);

        //本地音乐列表
        rvSend.setLayoutManager(new LinearLayoutManager(mActivity));
        localityList = new ArrayList<>();
        localityAdapter = new MusicLocalityAdapter(mActivity,localityList);
        rvSend.setAdapter(localityAdapter);
        localityAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // The position is used directly as an index into localityList. This works because
                // the phone adapter has no header row.
                MusicInfo musicInfo = localityList.get(position);
                showAddDeviceMusicDialog(musicInfo);
            }
        });
    }

    @Override
    protected void initEvent() {
        // mPresenter must already be set here. The presenter's constructor calls setPresenter, so
        // it has to be built before this runs.
        mPresenter.onLoadData(); //发送首次读取音乐列表指令
    }

    @OnClick({R.id.bt_music_add})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.bt_music_add:
                // The presenter loads the phone list off the main thread and answers later through
                // showLocalityMusic.
                mPresenter.getLocalityMusic();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
    }

    @Override
    public void setPresenter(MusicContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once detached, the presenter drops its queued handler messages. The reference is then
        // cleared.
        mPresenter.detachView();
        mPresenter = null;
    }

    @Override
    public boolean isLocalityMusicPage() {
        return isLocalityMusicPage;
    }

    @Override
    public void callbackFileDir(List<FileStruct> localFileList) {
        // An empty list swaps the list for the placeholder image. deviceList is still cleared
        // below, so the adapter ends up empty too.
        if(localFileList.isEmpty()){
            imgNot.setVisibility(View.VISIBLE);
            rvMusic.setVisibility(View.GONE);
        }else{
            if(imgNot != null && rvMusic != null){
                imgNot.setVisibility(View.GONE);
                rvMusic.setVisibility(View.VISIBLE);
            }
        }
        // Rebuilds every row from the list passed in. For example, three FileStructs give three
        // JLFileBeans, each named from getName.
        deviceList.clear();
        for(FileStruct fileStruct:localFileList){
            String fileName = fileStruct.getName();
            JLFileBean fileInfo = new JLFileBean();
            fileInfo.setFileStruct(fileStruct);
            fileInfo.setFileName(fileName);
            deviceList.add(fileInfo);
        }
        // deviceList is the adapter's own list, so this call just refreshes the rows.
        deviceAdapter.setNewData(deviceList);
    }

    @Override
    public void showDeviceMusicPage() {
        isLocalityMusicPage = false;
        rlAdd.setVisibility(View.VISIBLE);
        rvSend.setVisibility(View.GONE);
    }

    @Override
    public void showLocalityMusic(List<MusicInfo> musicInfoList) {
        // Switches to the phone page by hiding the add bar and showing the send list.
        isLocalityMusicPage = true;
        rlAdd.setVisibility(View.GONE);
        rvSend.setVisibility(View.VISIBLE);
        localityList.clear();
        // Copies the entries so a later clear of the presenter's list does not empty the adapter.
        localityList.addAll(musicInfoList);
        localityAdapter.setNewData(localityList);
    }

    @Override
    public void showSendMusicProgress(int progress) {
        // With a progress of 45, the text ends in "45%".
        String progressText = "正在向手表添加音乐  " + progress + "%";
        tvProgress.setVisibility(View.VISIBLE);
        tvProgress.setText(progressText);
    }

    @Override
    public void hideSendMusicProgress() {
        tvProgress.setVisibility(View.GONE);
    }

    @Override
    public void showDeleteDeviceMusicDialog(FileStruct fileStruct) {
        AlertDialogText alertDialogText = new AlertDialogText(mActivity);
        alertDialogText.setTitleText("删除音乐");
        alertDialogText.setMessageText(fileStruct.getName());
        String leftText = UIUtils.getString(R.string.cancel);
        String rightText = UIUtils.getString(R.string.ok);
        // The OK text is passed first and cancel second. The callback gets true only for OK, so
        // deletion runs only on confirmation.
        alertDialogText.setButton(rightText, leftText, confirm -> {
            if(confirm){
                mPresenter.deleteDeviceMusic(fileStruct);
            }
        });
        // Not cancelable, so the user must pick one of the two buttons.
        alertDialogText.setDialogCancelable(false);
        alertDialogText.show();
    }

    @Override
    public void showAddDeviceMusicDialog(MusicInfo musicInfo) {
        AlertDialogText alertDialogText = new AlertDialogText(mActivity);
        alertDialogText.setTitleText("添加音乐");
        alertDialogText.setMessageText(musicInfo.getTitle());
        String leftText = UIUtils.getString(R.string.cancel);
        String rightText = UIUtils.getString(R.string.ok);
        alertDialogText.setButton(rightText, leftText, confirm -> {
            if(confirm){
                // On confirmation the UI returns to the watch page, as showDeviceMusicPage does,
                // before the presenter starts the transfer.
                isLocalityMusicPage = false;
                rlAdd.setVisibility(View.VISIBLE);
                rvSend.setVisibility(View.GONE);
                mPresenter.startSendFile(musicInfo.getFilePath());
            }
        });
        alertDialogText.setDialogCancelable(false);
        alertDialogText.show();
    }

    @Override
    public void showProgressDialog(int progress, String text) {
        // The background is dimmed only if the dialog actually became visible.
        mProgressBarDialog.showProgress(progress,text);
        if(mProgressBarDialog.isShowing()){
            backgroundAlpha(0.6f);
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Dismisses only a visible dialog, but always resets the alpha so the screen is never left
        // dimmed.
        if(mProgressBarDialog.isShowing()) {
            mProgressBarDialog.dismiss();
        }
        backgroundAlpha(1.0f);
    }

    @Override
    public void showToast(String resMsg) {
        // Uses the application context, so the toast does not depend on this fragment's activity.
        MToast.makeTextShort(UIUtils.getContext(),resMsg);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_music;
    }

}
