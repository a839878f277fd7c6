/*
 * Edits a user profile (name, portrait, gender, age, height and weight) and acts as the view half
 * of a presenter contract. The presenter pushes values in through the show* methods and receives
 * edits through the update* calls. The name field masks blocked words with "*" as the user types.
 * Age, height and weight are picked in number-picker dialogs. A portrait is captured by camera or
 * taken from the gallery, and in either case it is then sent to a crop activity that writes a
 * square JPEG.
 */
package com.ixrinex.running.function.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.NumberPickerView;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.function.portrait.PortraitActivity;
import com.ixrinex.running.utils.Constants;
import com.ixrinex.running.utils.SensitiveWordsUtils;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.ixrinex.running.view.AlertDialogView;
import com.tool.library.DevilUtil;
import com.tool.library.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class PersonalFragment extends BaseFragment implements PersonalContract.View, RadioGroup.OnCheckedChangeListener {

    private static final String ARG_PARAM1 = "param1";
    /**
     * Request codes that onActivityResult uses to tell which started activity is returning.
     */
    public static final int TAKE_PICTURE = 0;            //拍照修改头像
    public static final int RESULT_LOAD_IMAGE = 1;    //本地相册修改头像
    public static final int CUT_PHOTO_REQUEST_CODE = 2;    //裁剪头像返回

    private String mParam1;
    private static final String TAG = "PersonalFragment";
    private PersonalContract.Presenter mPresenter;


    @BindView(R.id.img_personal_portrait)
    ImageView imgPortrait;

    @BindView(R.id.ed_personal_name)
    EditText edName;

    @BindView(R.id.tv_personal_age)
    TextView tvAge;

    @BindView(R.id.tv_personal_height)
    TextView tvHeight;

    @BindView(R.id.tv_personal_weight)
    TextView tvWeight;

    @BindView(R.id.ll_personal_portrait)
    LinearLayout llPortrait;

    @BindView(R.id.ll_personal_name)
    LinearLayout llName;

    @BindView(R.id.ll_personal_age)
    LinearLayout llAge;

    @BindView(R.id.ll_personal_height)
    LinearLayout llHeight;

    @BindView(R.id.ll_personal_weight)
    LinearLayout llWeight;

    @BindView(R.id.rg_personal_gender)
    RadioGroup rgGender;

    @BindView(R.id.rb_personal_female)
    RadioButton rbFemale;

    @BindView(R.id.rb_personal_male)
    RadioButton rbMale;

    /**
     * Word list handed to SensitiveWordsUtils in init. The name watcher checks typed text against
     * it.
     */
    Set<String> sensitiveWordSet = new HashSet<>();

    public PersonalFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment PersonalFragment.
     */
    public static PersonalFragment newInstance(String param1) {
        PersonalFragment fragment = new PersonalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the word set before SensitiveWordsUtils.init so the utility starts with the full list.
     * Arguments are optional: without a bundle, mParam1 stays null.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

        initWordSet();
        SensitiveWordsUtils.init(sensitiveWordSet);


    }

    /**
     * Each entry is a single or multi-character token. The set drops duplicates, and the ASCII
     * letter is listed in both cases because matching may be case-sensitive.
     */
    private void initWordSet() {


        sensitiveWordSet.add("猪");
        sensitiveWordSet.add("狗");
        sensitiveWordSet.add("秃");
        sensitiveWordSet.add("买");
        sensitiveWordSet.add("刀");
        sensitiveWordSet.add("枪");
        sensitiveWordSet.add("棍");
        sensitiveWordSet.add("吗啡");
        sensitiveWordSet.add("毒");
        sensitiveWordSet.add("色");
        sensitiveWordSet.add("可卡因");
        sensitiveWordSet.add("大麻");
        sensitiveWordSet.add("海洛因");
        sensitiveWordSet.add("血");
        sensitiveWordSet.add("爆");
        sensitiveWordSet.add("奸");
        sensitiveWordSet.add("军火");
        sensitiveWordSet.add("炮");
        sensitiveWordSet.add("b");
        sensitiveWordSet.add("B");
        sensitiveWordSet.add("逼");
        sensitiveWordSet.add("傻");
        sensitiveWordSet.add("支那");
        sensitiveWordSet.add("淫");
        sensitiveWordSet.add("凶");
        sensitiveWordSet.add("杀");
        sensitiveWordSet.add("恐怖");
        sensitiveWordSet.add("罪");
        sensitiveWordSet.add("操");
        sensitiveWordSet.add("死");
        sensitiveWordSet.add("蠢");

    }

    /**
     * 初始化
     *
     * @param rootView
     */
    @Override
    public void initView(View rootView) {
        edName.setFocusable(false);
        edName.setFocusableInTouchMode(false);


        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // When the text holds a blocked word, it is replaced with "*" and written back. That
            // setText fires this callback again, and the loop ends once contains returns false.
            // The cursor is then moved to the end, because setText would otherwise leave it at the
            // start.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (SensitiveWordsUtils.contains(s.toString())) {
                    String replaceWord = SensitiveWordsUtils.replaceSensitiveWord(s.toString(), "*");
                    edName.setText(replaceWord);
                    edName.setSelection(replaceWord.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


    }

    /**
     * 事件监听器
     */
    @Override
    protected void initEvent() {
        mPresenter.onLoadData();
        rgGender.setOnCheckedChangeListener(this);
    }

    /**
     * 这个页面可见的时候触发
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
    }


    @OnClick({
            R.id.ed_personal_name,
            R.id.ll_personal_portrait,
            R.id.ll_personal_name,
            R.id.ll_personal_age,
            R.id.ll_personal_height,
            R.id.ll_personal_weight
    })
    public void onViewClick(View view) {

        // A click on the field itself has no break, so it falls through to the name-row case and
        // gets the same focus-and-keyboard handling.
        switch (view.getId()) {
            case R.id.ed_personal_name:

            case R.id.ll_personal_name:
                edName.setFocusable(true);
                edName.setFocusableInTouchMode(true);
                edName.requestFocus();
                DevilUtil.keyBoardPopsUp(edName);
                break;
            case R.id.ll_personal_portrait:
                // The portrait row opens PortraitActivity without waiting for a result; nothing
                // from it comes back through onActivityResult.
                Intent cropIntent = new Intent(mActivity, PortraitActivity.class);
                startActivity(cropIntent);
                break;
            case R.id.ll_personal_age:
                mPresenter.setPickerAgeValue();

                break;
            case R.id.ll_personal_height:
                mPresenter.setPickerHeightValue();
                break;
            case R.id.ll_personal_weight:
                mPresenter.setPickerWeightValue();
                break;
            default:
                break;
        }
    }

    /**
     * Maps the checked button to the gender code sent to the presenter. The female button gives 1,
     * and any other id (the male button) gives 0.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int gender = 0;
        if (checkedId == R.id.rb_personal_female) {
            gender = 1;
        } else {
            gender = 0;
        }
        mPresenter.updateGender(gender);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void setPresenter(PersonalContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showPortrait(Bitmap bitmap) {
        imgPortrait.setImageBitmap(bitmap);
    }

    @Override
    public void hideSoftInput() {
        DevilUtil.hideSoftInput(edName);
        edName.setFocusable(false);
        edName.setFocusableInTouchMode(false);
    }

    @Override
    public void showTvName(String name) {
        edName.setText(name);
    }

    @Override
    public String getName() {
        return edName.getText().toString();
    }

    /**
     * 显示性别
     *
     * @param gender
     */
    @Override
    public void showGender(int gender) {
        if (1 == gender) {
            rbFemale.setChecked(true);
        } else {
            rbMale.setChecked(true);
        }
    }

    @Override
    public void showTvAge(String age) {
        tvAge.setText(age);
    }

    @Override
    public void showTvHeight(String height) {
        tvHeight.setText(height);
    }

    @Override
    public void showTvWeight(String weight) {

        tvWeight.setText(weight);
    }

    /**
     * 显示年龄选择框
     */
    @Override
    public void showAgeDialog(String[] default_keys, int defalutValue) {
        View mViewDlg = UIUtils.inflate(R.layout.dialog_item_prcker);
        final NumberPickerView mPickerView = mViewDlg.findViewById(R.id.picker_dialog_single);
        mPickerView.setFocusable(true);
        mPickerView.setFocusableInTouchMode(true);
        mPickerView.refreshByNewDisplayedValues(default_keys);
        mPickerView.setValue(defalutValue);
        AlertDialogView alertDialog = new AlertDialogView(mActivity);
        alertDialog.setTitleText(UIUtils.getString(R.string.personal_age));
        alertDialog.setInflateVeiw(mViewDlg);
        String cancle = UIUtils.getString(R.string.cancel);
        String ok = UIUtils.getString(R.string.ok);
        alertDialog.setPositiveTextColor(UIUtils.getColor(R.color.textRed));
        alertDialog.setButton(ok, cancle, new AlertDialogView.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean isClickPositive) {
                if (isClickPositive) {
                    int value = mPickerView.getValue();
                    mPresenter.updateAge(value);
                }
            }
        });
        alertDialog.show();

    }

    /**
     * 显示身高选择框，
     */

    @Override
    public void showHeightDialog(String[] params, int defalutValue, boolean isUnit) {
        View mViewDlg = UIUtils.inflate(R.layout.dialog_item_prcker);
        final NumberPickerView mPickerView = mViewDlg.findViewById(R.id.picker_dialog_single);
        mPickerView.setFocusable(true);
        mPickerView.setFocusableInTouchMode(true);
        mPickerView.refreshByNewDisplayedValues(params);
        mPickerView.setValue(defalutValue);
        AlertDialogView alertDialog = new AlertDialogView(mActivity);
        alertDialog.setTitleText(UIUtils.getString(R.string.personal_height));
        if (isUnit) {
            alertDialog.setUnitText(UIUtils.getString(R.string.unit_cm));
        } else {
            alertDialog.setUnitText(UIUtils.getString(R.string.unit_ft));
        }
        alertDialog.setInflateVeiw(mViewDlg);
        alertDialog.setPositiveTextColor(UIUtils.getColor(R.color.textRed));
        String cancle = UIUtils.getString(R.string.cancel);
        String ok = UIUtils.getString(R.string.ok);
        alertDialog.setButton(ok, cancle, new AlertDialogView.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean isClickPositive) {
                if (isClickPositive) {
                    int value = mPickerView.getValue();
                    mPresenter.updateHeight(value);
                }
            }
        });
        alertDialog.show();
    }

    /**
     * 显示体重选择带框。
     *
     * @param default_keys
     * @param defalutValue
     */
    @Override
    public void showWeightDialog(String[] default_keys, int defalutValue, boolean isUnit) {
        View mViewDlg = UIUtils.inflate(R.layout.dialog_item_prcker);
        final NumberPickerView mPickerView = mViewDlg.findViewById(R.id.picker_dialog_single);
        mPickerView.setFocusable(true);
        mPickerView.setFocusableInTouchMode(true);
        mPickerView.refreshByNewDisplayedValues(default_keys);
        mPickerView.setValue(defalutValue);
        AlertDialogView alertDialog = new AlertDialogView(mActivity);
        alertDialog.setTitleText(UIUtils.getString(R.string.personal_weight));
        alertDialog.setPositiveTextColor(UIUtils.getColor(R.color.toolbarbg));
        if (isUnit) {
            alertDialog.setUnitText(UIUtils.getString(R.string.unit_kg));
        } else {
            alertDialog.setUnitText(UIUtils.getString(R.string.unit_lb));
        }
        alertDialog.setPositiveTextColor(UIUtils.getColor(R.color.textRed));
        alertDialog.setInflateVeiw(mViewDlg);
        String cancle = UIUtils.getString(R.string.cancel);
        String ok = UIUtils.getString(R.string.ok);
        alertDialog.setButton(ok, cancle, new AlertDialogView.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean isClickPositive) {
                if (isClickPositive) {
                    int value = mPickerView.getValue();
                    mPresenter.updateWeight(value);
                }
            }
        });

        alertDialog.show();
    }

    /**
     * 选择要更换的头像。
     */
    public void showChooseDialog() {

        AlertDialog.Builder chooseDialog = new AlertDialog.Builder(getActivity());
        chooseDialog.setTitle(R.string.personal_please_select);
        int array_capture = R.array.personal_photograph;
        chooseDialog.setItems(array_capture, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int choice) {
                if (choice == 0) {
                    //拍照修改头像
                    takePictureUri = takePicture();
                } else {
                    //从图库获取
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, RESULT_LOAD_IMAGE);
                }
            }
        });
        chooseDialog.show();

    }


    /**
     * 启动选择拍照或从图库获取
     * 分别对应了两种图片来源
     *
     * @param requestCode 0 是拍照，1是从图库获取。
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != TAKE_PICTURE) {
            if (requestCode == RESULT_LOAD_IMAGE) {
                // The gallery branch doesn't check resultCode; a missing Intent or Uri simply
                // skips the crop.
                if (data != null) {
                    //得到该图片的URI
                    Uri uri = data.getData();
                    if (uri != null) {
                        portraitPathStr = startPhotoZoom(uri, 1);
                    }
                }

            }
        } else {
            if (resultCode == Activity.RESULT_OK && null != takePictureUri) {
                portraitPathStr = startPhotoZoom(takePictureUri, 0);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Path where the crop activity is told to write the portrait. It is set before the crop
     * finishes.
     */
    private String portraitPathStr;
    /**
     * Camera output file written by takePicture. It is read later by startPhotoZoom in mode 0.
     */
    private File file;
    private Uri takePictureUri = null;

    /**
     * 获取拍照的Uri
     * 做了适配
     *
     * @return
     */
    private Uri takePicture() {
        Uri uri = null;
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String status = Environment.getExternalStorageState();
            String dir = FileUtils.getPathPhoto(UIUtils.getContext()).getPath() + "/tempImage/";

            // Reset first, so a failed call leaves no stale file for a later crop.
            file = null;
            if (Environment.MEDIA_MOUNTED.equals(status)) {
                String filename = String.valueOf(System.currentTimeMillis()) + ".JPEG";
                File file0 = new File(dir);

                if (!file0.exists()) {
                    file0.mkdirs();
                }
                file = new File(dir + filename);
            }

            if (file != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    uri = FileProvider.getUriForFile(UIUtils.getContext(), Constants.URI_FOR_FILE, file);
                } else {
                    uri = Uri.fromFile(file);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, TAKE_PICTURE);
                return uri;
            }
        } catch (Exception e) {

        }
        return null;

    }

    /**
     * zoom the bitmap
     *
     * @param uri 截图的地址
     * @return
     */
    public String startPhotoZoom(Uri uri, int requestCode) {

        String str = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());

        String dir = FileUtils.getPathPhoto(UIUtils.getContext()).getPath()
                + "/";       //如果不存在，那么新建立文件夹
        if (!FileUtils.isFileDirectory(dir)) {
            FileUtils.createSDDir(dir);
        }
        String fileName = "";
        fileName = str + ".JPEG";
        String strPortrait = dir + fileName;     //头像路径
        Uri uriPortrait = Uri.fromFile(new File(strPortrait));
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        //如果是拍照，需要对Uri 做下处理。
        if (requestCode == 0) {
            intent.setDataAndType(Utils.getImageContentUri(UIUtils.getContext(), file),
                    "image/*");
        } else {
            intent.setDataAndType(uri, "image/*");
        }
        // Asks for a 1:1 crop scaled to 480×480 and written as JPEG to the file Uri. return-data
        // false keeps the bitmap out of the result Intent.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra("output", uriPortrait);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", false);
        startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);
        return strPortrait;
    }


    /**
     * 显示吐司
     *
     * @param txt
     */
    @Override
    public void showToast(String txt) {
        Toast.makeText(getContext(), txt, Toast.LENGTH_SHORT).show();
    }

    /**
     * 结束当前页面
     */
    @Override
    public void destory() {
        if (null != getActivity()) {
            getActivity().finish();
        }
    }
}
