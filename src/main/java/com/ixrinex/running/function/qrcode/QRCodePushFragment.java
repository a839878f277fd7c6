/*
 * Lets the user pick an image, reads a QR code out of it, shows that code re-rendered, and passes
 * its text to BTCommandManager's bind command. The caller passes a type name and an integer code
 * through newInstance. init reads them back, fills in three instruction lines and keeps the code
 * for later. Tapping the card area opens a content picker, and onActivityResult hands the chosen
 * image to handleAlbumResult. That method decodes it with scanningImage and stores the text in
 * qrCodeContent. Tapping the bind button maps the integer code to a type and kind pair and sends
 * qrCodeContent, or shows a toast if nothing has been scanned.
 */
package com.ixrinex.running.function.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.BitmapUtil;

import java.util.Hashtable;

public class QRCodePushFragment extends BaseFragment {
    private static final String TAG = QRCodePushFragment.class.getSimpleName();

    @BindView(R.id.iv_business_card)
    ImageView cvCardPushBg;
    @BindView(R.id.bind_step1_tv)
    TextView bindStep1Tv;
    @BindView(R.id.bind_step2_tv)
    TextView bindStep2Tv;
    @BindView(R.id.bind_step3_tv)
    TextView bindStep3Tv;
    @BindView(R.id.bt_bind)
    TextView btBind;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * step1 and step3 take the type name. step2 takes the app name, the type name and a third
     * value, which initBindStepText fills with an empty string.
     */
    private static final String step1 = "1.打开%s，到我的二维码页面保存到手机本地；";
    private static final String step2 = "2.打开%s，进入设备-%s-%s";
    private static final String step3 = "3.点击上面二维码区域，添加或更换%s二维码";

    /**
     * onActivityResult uses this to recognise the picker's result, so it must match the value
     * passed to startActivityForResult in onClick.
     */
    private int REQUEST_CODE_SCAN_GALLERY = 2;
    /**
     * Text of the last decoded QR code. While it is empty the bind button shows a toast and sends
     * nothing.
     */
    private String qrCodeContent = "";
    /**
     * The switch in onClick handles 0 to 3, and any other value takes the default mapping.
     */
    private int qrCode = 0;

    /**
     * Both values go into the arguments bundle so init can read them back, including after the
     * fragment is recreated.
     */
    public static QRCodePushFragment newInstance(String param1, int param2) {
        QRCodePushFragment fragment = new QRCodePushFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_qr_code_push;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Relies on the two arguments stored by newInstance.
        String typeName = getArguments().getString(ARG_PARAM1);
        qrCode = getArguments().getInt(ARG_PARAM2);
        ALog.d(TAG, "typeName = " + typeName);
        initBindStepText(typeName);
    }

    @Override
    protected void initEvent() {

    }

    private void initBindStepText(String typeName) {
        //打开App名称
        String app = getAppName(requireContext());
        //一二三步骤
        String s1 = String.format(step1, typeName);
        // The empty third argument makes step2 end right after the type name, e.g. app "Run" and
        // type "X" give "2.打开Run，进入设备-X-".
        String s2 = String.format(step2, app, typeName, "");
        String s3 = String.format(step3, typeName);
        bindStep1Tv.setText(s1);
        bindStep2Tv.setText(s2);
        bindStep3Tv.setText(s3);
    }

    @Override
    public void initView(View rootView) {

    }

    /**
     * 获取应用名称
     */
    public String getAppName(Context context) {
        // Every path returns a string, with "(unknown)" when the package info is missing or cannot
        // be found.
        PackageManager pm = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            if (applicationInfo != null) {
                String appName = pm.getApplicationLabel(applicationInfo).toString();
                return appName;
            } else {
                return "(unknown)";
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "(unknown)";
        }
    }

    @OnClick({R.id.bt_bind, R.id.cv_card_push_bg})
    public void onClick(View view) {
        // Both clickable views share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.bt_bind:
                //0：名片,1：钱包
                int type = 1;
                // type and qrCodeAl together choose what is sent, e.g. qrCode 1 gives type 1 with
                // qrCodeAl 3, qrCode 2 gives type 0 with qrCodeAl 0, and qrCode 0 keeps the
                // initial type 1 with qrCodeAl 0.
                int qrCodeAl;
                switch (qrCode) {
                    case 0:
                        //钱包+微信
                        ALog.d(TAG, "钱包 + 微信");
                        qrCodeAl = 0;
                        break;
                    case 1:
                        //钱包+支付宝
                        qrCodeAl = 3;
                        ALog.d(TAG, "钱包 + 支付宝");
                        break;
                    case 2:
                        //名片+微信
                        ALog.d(TAG, "名片 + 微信");
                        qrCodeAl = 0;
                        type = 0;
                        break;
                    case 3:
                        //名片+QQ
                        qrCodeAl = 1;
                        ALog.d(TAG, "名片 + QQ");
                        type = 0;
                        break;
                    // An unknown code is handled like case 2, giving type 0 and qrCodeAl 0.
                    default:
                        qrCodeAl = 0;
                        type = 0;
                        break;
                }
                // This break leaves the outer switch, so no command is sent until an image has
                // been decoded.
                if (qrCodeContent.isEmpty()) {
                    Toast.makeText(requireContext(), "未扫描到二维码", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Passes the type, the kind, an empty third value and the scanned text, and the
                // toast is shown as soon as the call returns.
                BTCommandManager.getInstance().command_a2d_bind_qr_code(type, qrCodeAl, "", qrCodeContent);
                Toast.makeText(requireContext(), "绑定成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.cv_card_push_bg:
                // Asks for any image through a content picker, and the choice comes back in
                // onActivityResult under REQUEST_CODE_SCAN_GALLERY.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_SCAN_GALLERY);
                break;
        }
    }

    /**
     * 解析图片并且获取二维码
     */
    public Result scanningImage(Uri uri) {
        // Returns null rather than throwing when there is no uri, no bitmap or no QR code, so
        // callers only need a null check.
        if (uri == null) {
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); //设置二维码内容的编码
        // The image is loaded through BitmapUtil with 500 and 500 as the size arguments.
        Bitmap scanBitmap = BitmapUtil.decodeUri(requireContext(), uri, 500, 500);
        if (scanBitmap == null) {
            return null;
        }
        int width = scanBitmap.getWidth();
        int height = scanBitmap.getHeight();
        // Holds one ARGB int per pixel, row by row with stride width, so a 500 by 400 bitmap needs
        // 200000 entries.
        int[] pixels = new int[width * height];
        scanBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        // Pixels are turned into luminance and then into black and white using one histogram-based
        // threshold before the reader searches for a code.
        BinaryBitmap bitmap1 = new BinaryBitmap(new GlobalHistogramBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            // The hints tell the reader to decode the code's bytes as UTF-8.
            return reader.decode(bitmap1, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        // Reached only after one of the three decode exceptions has been printed.
        return null;
    }

    private void handleAlbumResult(Intent data) {
        if (data != null) {
            Result result = scanningImage(data.getData());
            if (result != null) {
                ALog.d(TAG, "扫描结果：" + result.getText());
                // The text is stored before re-rendering, so a failure in the encoding below still
                // leaves it available to the bind button.
                qrCodeContent = result.getText();
                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                try {
                    // The decoded text is encoded again as a 600 by 600 QR matrix and drawn into
                    // the card image, so the view shows a regenerated code rather than the picked
                    // photo. Any failure here is swallowed and the image view is not updated.
                    BitMatrix bitMatrix = multiFormatWriter.encode(result.getText(), BarcodeFormat.QR_CODE, 600, 600);
                    BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                    Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                    Glide.with(requireContext())
                            .load(bitmap)
                            .override(600, 600)
                            .into(cvCardPushBg);
                } catch (Exception ignored) {
                }
            } else {
                Toast.makeText(requireContext(), "未扫描到二维码", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the picker request is handled, and cancelled picks or other
        // request codes just reach the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SCAN_GALLERY) {
            ALog.d(TAG, "选择图片返回：");
            if (data != null) {
                handleAlbumResult(data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
