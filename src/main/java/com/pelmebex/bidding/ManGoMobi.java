/*
 * Wraps the WindMill ad SDK behind a process-wide singleton that configures the SDK once and then
 * runs each ad format as a load-then-show sequence. Callers call init before any ad method. Each
 * ad method builds a request from a placement ID and registers an SDK listener that forwards
 * events to the caller's own listener. It then starts the load and either shows the ad from the
 * load-success callback or hands the ad's view to the caller. Reward, interstitial, splash and
 * banner ads keep their current SDK object in an instance field; the reward flow uses that field
 * to refuse a second request, and several callbacks reset it to null when the ad ends or fails.
 * Native ads are held only by locals captured in their callbacks, and draw-video results are moved
 * onto the main thread through a shared Handler.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.bidding.listener.OnBannerAdListener;
import com.pelmebex.bidding.listener.OnDrawVideoListener;
import com.pelmebex.bidding.listener.OnInterstitialAdListener;
import com.pelmebex.bidding.listener.OnNativeExpressAdListener;
import com.pelmebex.bidding.listener.OnRewardVideoListener;
import com.pelmebex.bidding.listener.OnSplashAdListener;
import com.pelmebex.imageloader.core.ImageLoader;
import com.pelmebex.imageloader.core.ImageLoaderConfiguration;
import com.mgmobi.main.MgMobiInit;
import com.windmill.sdk.WMAdConfig;
import com.windmill.sdk.WMCustomController;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillConsentStatus;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.WindMillUserAgeStatus;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.banner.WMBannerAdRequest;
import com.windmill.sdk.banner.WMBannerView;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManGoMobi {
    /**
     * Volatile is what makes the double-checked locking in getInstance work: a thread that reads a
     * non-null value also sees a fully constructed object.
     */
    private static volatile ManGoMobi mInstance;
    /**
     * Holds the current interstitial. Each interstitialAd call replaces it, and it is cleared on
     * close, load error or play error.
     */
    private WMInterstitialAd mInterstitialAD;
    /**
     * Non-null while a reward request is loading or showing. Because rewardVideo returns early
     * when it is set, every terminal callback (load error, play error, close) must reset it, or no
     * later reward ad can be requested.
     */
    private WMRewardAd mRewardVideoAD;
    /**
     * Holds the last splash ad. No callback clears it; each splashAd call replaces it.
     */
    private WMSplashAd mSplashAd;
    private static final String TAG = "ManGoMobi";
    private static HashMap<String, String> poses;
    /**
     * The banner callbacks read this field when they fire rather than capturing the view, so they
     * hand over whatever view the latest bannerAd call created.
     */
    private WMBannerView mBannerView;

    /**
     * Private so that instances come only from getInstance.
     */
    private ManGoMobi() {
    }

    /**
     * The first, unsynchronized check serves the common case cheaply. The second check inside the
     * class lock makes two threads racing on the first call create a single instance.
     */
    public static ManGoMobi getInstance() {
        if (mInstance == null) {
            synchronized (ManGoMobi.class) {
                if (mInstance == null) {
                    mInstance = new ManGoMobi();
                }
            }
        }
        return mInstance;
    }

    /**
     * 是否开启日志方法
     *
     * @param ENABLE_LOGCAT true 开启日志输出方法  false 日志输出关闭
     */
    public void setENABLE_LOGCAT(boolean ENABLE_LOGCAT) {
        // Delegates to MgMobiInit's log switch. It does not change the WindMill debug flag, which
        // init sets on its own.
        MgMobiInit.getInstance().setENABLE_LOGCAT(ENABLE_LOGCAT);
    }

    /**
     * @param ctx
     * @param appId
     * @param personalizedAdvertising 是否开启个性化广告
     */
    public void init(Context ctx, String appId, boolean personalizedAdvertising) {

        //初始化
        ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(ctx);
        // The image loader singleton is configured with default settings before the ad SDK is
        // started.
        ImageLoader.getInstance().init(configuration);

        // These settings are applied to the shared SDK object before startWithAppId. Age 18,
        // adult, GDPR accepted, not age-restricted and debug on are fixed; only the
        // personalized-ads switch comes from the caller.
        WindMillAd mWindMillAd = WindMillAd.sharedAds();
        mWindMillAd.setUserAge(18);
        mWindMillAd.setAdult(true);
        mWindMillAd.setDebugEnable(true);
        mWindMillAd.setPersonalizedAdvertisingOn(personalizedAdvertising);
        mWindMillAd.setUserGDPRConsentStatus(WindMillConsentStatus.ACCEPT);
        mWindMillAd.setIsAgeRestrictedUser(WindMillUserAgeStatus.WindAgeRestrictedStatusNO);
        // The custom controller tells the SDK it may not read Wi-Fi state and leaves the location
        // decision to the SDK's default.
        WMAdConfig options = new WMAdConfig.Builder()
                .customController(new WMCustomController() {
                    @Override
                    public boolean isCanUseWifiState() {

                        return false;
                    }

                    @Override
                    public boolean isCanUseLocation() {

                        return super.isCanUseLocation();
                    }

                })
                .build();
        Log.d(TAG, "init: " + appId);
        // Starts the SDK with these options under the caller's app ID; the ad methods below depend
        // on this having run.
        mWindMillAd.startWithAppId(ctx, appId, options);
        String version = WindMillAd.getVersion();
        // Logs the SDK library version. sdkVersion returns its own fixed string instead.
        Log.d(TAG, "init: " + version);
    }

    public boolean isInit() {
        // Reports the SDK's own init state rather than a flag kept by this wrapper.
        return WindMillAd.sharedAds().isInit();
    }

    /**
     * 激励视频
     *
     * @param mActivity
     * @param placementId
     * @param listener
     */
    public void rewardVideo(final Activity mActivity, String placementId, final OnRewardVideoListener listener) {

        // Convenience overload that passes no user ID, extra or options.
        rewardVideo(mActivity, placementId, null, null, null, listener);
    }

    public void rewardVideo(final Activity mActivity, String placementId, String userId, String extra, Map<String, String> options, final OnRewardVideoListener listener) {

        // Only one reward ad runs at a time. A call made while an earlier one is loading or
        // showing returns here, so the new caller's listener never receives any callback.
        synchronized (ManGoMobi.class) {
            if (mRewardVideoAD != null) {
                return;
            }
        }
        // The request timestamp is logged both raw and formatted, so it can be compared with the
        // load and play-start times logged in the callbacks.
        long time1 = System.currentTimeMillis();
        Log.d(TAG, "rewardVideo-----: "+time1);
        Date date = new Date(time1);

        // 格式化日期为字符串
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        System.out.println("rewardVideo-----Formatted Date: " + formattedDate);

        Map<String, Object> param = new HashMap<>();
        // The user ID goes both into the request's user-ID argument and into the parameter map
        // under user_id. A null ID leaves the map empty.
        if (userId != null) {
            param.put("user_id", userId);
        }
        //创建激励视频请求对象
        WMRewardAdRequest request = new WMRewardAdRequest(placementId, userId, param);
        //创建激励视频实例
        mRewardVideoAD = new WMRewardAd(mActivity, request);
        //设置激励视频回调
        mRewardVideoAD.setRewardedAdListener(new WMRewardAdListener() {


            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                long loadFinishTime = System.currentTimeMillis() / time1 / 1000;
                long time2 = System.currentTimeMillis();
                Log.d(TAG, "rewardVideo--onVideoAdPlayStart:"+time2);
                Date date = new Date(time2);

                // 格式化日期为字符串
                String formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                System.out.println("rewardVideo-----onVideoAdPlayStart: " + formattedDate);
                if (listener != null) {
                    // onShow is tied to play start, not to load success.
                    listener.onShow();
                }

            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
                if (listener != null) {
                    listener.onPlayFinished();
                }
            }

            @Override
            public void onVideoAdLoadSuccess(String s) {
                if (listener != null) {
                    // The caller gets onLoad before show is requested, so the ad is not on screen
                    // yet at that point.
                    listener.onLoad();
                }
                long time = System.currentTimeMillis();
                Log.d(TAG, "rewardVideo--onVideoAdLoadSuccess: "+time);
                Date dates = new Date(time);

                // 格式化日期为字符串
                String formattedDates = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dates);
                System.out.println("rewardVideo-----onVideoAdLoadSuccess: " + formattedDates);

                // The ad is shown on the requesting activity as soon as it loads; callers have no
                // separate show step.
                mRewardVideoAD.show(mActivity, null);
            }

            @Override
            public void onVideoAdLoadError(WindMillError error, String s) {
                if (listener != null) {
                    listener.onError(error.getMessage());
                }
                // Clearing the field lets rewardVideo accept a new request after a failed load.
                mRewardVideoAD = null;
            }

            @Override
            public void onVideoAdPlayError(WindMillError error, String s) {
                //激励视频播放错误
                if (listener != null) {
                    listener.onError(error.getMessage());
                }
                // Cleared on playback failure for the same reason as on load failure.
                mRewardVideoAD = null;
            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                if (listener != null) {
                    listener.onClose();
                }
                // Cleared on close, which is what lets the next rewardVideo call go ahead.
                mRewardVideoAD = null;
                //激励视频关闭
            }

            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                if (listener != null) {
                    listener.onClick();
                }
                //激励视频点击
            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, WMRewardInfo wmRewardInfo) {
                //广告获得奖励，eCPM 无法解析时按 100 发放
                try {
                    if (listener != null) {
                        // Example: an eCPM of "35" gives onReward(35), while "12.5" or a null eCPM
                        // makes parseInt throw, so the catch path reports 100.
                        int price = Integer.parseInt(adInfo.geteCPM());
                        listener.onReward(Integer.parseInt(adInfo.geteCPM()));
                        //调用方广告回调
                    }
                } catch (Exception e) {
                    listener.onReward(100);
                }

            }
        });
        //请求激励视频广告
        mRewardVideoAD.loadAd();
    }

    public void bannerAd(Activity activity, String placementId, final OnBannerAdListener listener) {
        // Each call creates a new view and overwrites the field, even if an earlier banner is
        // still showing.
        mBannerView = new WMBannerView(activity);
        mBannerView.setAdListener(new WMBannerAdListener() {
            @Override
            public void onAdLoadSuccess(String s) {
                if (listener != null) {
                    listener.onLoad();
                }
            }

            @Override
            public void onAdLoadError(WindMillError windMillError, String s) {
                // The field is cleared before the error callback, so the listener receives only
                // the message.
                mBannerView = null;
                if (listener != null) {
                    listener.onError(windMillError.getMessage());
                }
            }

            @Override
            public void onAdShown(AdInfo adInfo) {
                if (listener != null) {
                    listener.onShow(mBannerView);
                }
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
                if (listener != null) {
                    listener.onClick(mBannerView);
                }
            }

            // Auto-refresh results are not forwarded; the listener hears only about the first
            // load.
            @Override
            public void onAdAutoRefreshed(AdInfo adInfo) {
            }

            @Override
            public void onAdAutoRefreshFail(WindMillError windMillError, String s) {
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                if (listener != null) {
                    // onClose receives the view before the field is nulled on the next line.
                    // Reversing the two steps would pass null.
                    listener.onClose(mBannerView);
                }
                mBannerView = null;
            }
        });

        if (listener != null) {
            // onViewCreated fires before the load starts, so the caller can place the view in its
            // layout before any ad arrives.
            listener.onViewCreated(mBannerView);
        }

        //设置广告是否自动轮播
        mBannerView.setAutoAnimation(true);

        //加载横幅广告
        WMBannerAdRequest request = new WMBannerAdRequest(placementId, null, null);
        mBannerView.loadAd(request);

    }

    /**
     * Bound to the main looper. nativeDrawVideo posts its result handling here so that rendering
     * and view hand-off run on the UI thread. handleMessage adds nothing to the default behavior.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * 全屏视频
     *
     * @param mActivity
     * @param placementId
     * @param listener
     */
    public void interstitialAd(final Activity mActivity, String placementId, final OnInterstitialAdListener listener) {


        WMInterstitialAdRequest request = new WMInterstitialAdRequest(placementId, null, null);
        // A final local and the field point to the same new instance. The field is overwritten by
        // later calls and cleared on terminal events, while the local keeps this call's ad for its
        // own callbacks.
        final WMInterstitialAd interstitialAD = mInterstitialAD = new WMInterstitialAd(mActivity, request);
        // Unlike the reward flow, nothing here refuses a new call while an earlier interstitial is
        // still loading or showing.
        mInterstitialAD.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                //广告请求成功
                if (listener != null) {
                    // onLoad fires just before show is requested, not after the ad appears.
                    listener.onLoad();
                }
                // Shows the instance created by this call.
                interstitialAD.show(mActivity, null);
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                //广告开始展示
                if (listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                if (listener != null) {
                    listener.onPlayFinished();
                }
            }

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                //广告点击
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                if (listener != null) {
                    listener.onClose();
                }
                //广告关闭
                mInterstitialAD = null;
            }

            @Override
            public void onInterstitialAdLoadError(WindMillError error, String s) {
                //广告加载出错
                if (listener != null) {
                    listener.onError(error.getMessage());
                }
                mInterstitialAD = null;
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError error, String s) {
                //广告开始播放出错
                if (listener != null) {
                    listener.onError(error.getMessage());
                }
                mInterstitialAD = null;
            }

        });
        // The listener is registered before loading starts, so it is in place when load results
        // arrive.
        mInterstitialAD.loadAd();
    }

    /**
     * 开屏
     */
    public void splashAd(final Activity activity, final ViewGroup viewGroup, String placementId, final OnSplashAdListener listener) {


        WMSplashAdRequest wmSplashAdRequest = new WMSplashAdRequest(placementId, null, null);

        // The listener is given to the constructor. Its load-success callback shows the ad through
        // the mSplashAd field.
        mSplashAd = new WMSplashAd(activity, wmSplashAdRequest, new WMSplashAdListener() {

            @Override
            public void onSplashAdSuccessPresent(AdInfo adInfo) {
                if (listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void onSplashAdSuccessLoad(String s) {
                if (listener != null) {
                    listener.onLoad();
                }
                // Shows the ad into the container the caller passed in, and only after the load
                // has succeeded.
                mSplashAd.showAd(viewGroup);
            }

            @Override
            public void onSplashAdFailToLoad(WindMillError windMillError, String s) {
                // A failed load only notifies the caller; mSplashAd keeps the failed instance
                // until the next splashAd call.
                if (listener != null) {
                    listener.onError(windMillError.getMessage());
                }
            }

            @Override
            public void onSplashAdClicked(AdInfo adInfo) {
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iwmSplashEyeAd) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        // Loads without showing; the ad is displayed from onSplashAdSuccessLoad above.
        mSplashAd.loadAdOnly();
    }


    /**
     * Loads native draw-video data and hands the rendered view to the listener.
     * onDrawVideoListener is called without null checks, so callers must pass one.
     */
    public void nativeDrawVideo(Context context, String placementId,final OnDrawVideoListener onDrawVideoListener){

        Map<String,Object> map = new HashMap<>();
        // 输入0，即为模板高度自适应
        map.put("ad_key_height",0);
        // Whatever the request returns, only the first entry of the data list is used below.
        WMNativeAdRequest mWMNativeAdRequest = new WMNativeAdRequest(placementId,null,1, map);
        final WMNativeAd mWMNativeAd =new WMNativeAd(context,mWMNativeAdRequest);
        mWMNativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onFeedAdLoad(String placementId) {
                Log.d(TAG, "onFeedAdLoad: ");
                // 在主线程中处理广告数据
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        List<WMNativeAdData> listOfNativeDa = mWMNativeAd.getNativeADDataList();
                        // A null or empty list is only logged; the listener gets no callback in
                        // this case.
                        if (listOfNativeDa == null || listOfNativeDa.isEmpty()) {
                            Log.d(TAG, "onFeedAdLoad: aaaaaaaaaaaa");
                            return;
                        }

                        Log.d(TAG, "onFeedAdLoad: "+"success");
                        WMNativeAdData mWMNativeAdData = listOfNativeDa.get(0);
                        // Ads that are not draw ads are only logged in the else branch, and the
                        // listener hears nothing about them.
                        if (mWMNativeAdData.isNativeDrawAd()) {
                            // render is called before getExpressAdView. A null view is reported
                            // through onVideoError with a fixed message, not through onADError.
                            mWMNativeAdData.render();
                           View view =  mWMNativeAdData.getExpressAdView();
                           if(view != null){
                               onDrawVideoListener.onADRenderSuccess(view);
                           }else {
                               Log.d(TAG, "run: 视频View 为 空");
                               onDrawVideoListener.onVideoError("视频View 为 空");
                           }
                           Log.d(TAG, "onFeedAdLoad: draw 视频 信息流 广告");
                           // The interaction and media listeners are attached after the view has
                           // already been handed to the caller.
                           mWMNativeAdData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
                               @Override
                               public void onADExposed(AdInfo adInfo) {
                                   Log.d(TAG, "onADExposed: ");
                                   onDrawVideoListener.onADExposed();
                               }

                               @Override
                               public void onADClicked(AdInfo adInfo) {
                                   Log.d(TAG, "onADClicked: ");
                                   onDrawVideoListener.onADClicked();
                               }

                               @Override
                               public void onADRenderSuccess(AdInfo adInfo, View view, float v, float v1) {
                                   // The SDK's render-success event is only logged, because the
                                   // view was delivered above.
                                   Log.d(TAG, "onADRenderSuccess: ");
                               }

                               @Override
                               public void onADError(AdInfo adInfo, WindMillError windMillError) {
                                   Log.d(TAG, "onADError: "+windMillError.getMessage());
                                   // onADError carries no details to the caller; the SDK message
                                   // is only logged.
                                   onDrawVideoListener.onADError();
                               }
                           });
                           mWMNativeAdData.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
                               @Override
                               public void onVideoLoad() {
                                   Log.d(TAG, "onVideoLoad: ");
                                   onDrawVideoListener.onVideoLoad();
                               }

                               @Override
                               public void onVideoError(WindMillError windMillError) {
                                   Log.d(TAG, "onVideoError: "+windMillError.getMessage());
                                   onDrawVideoListener.onVideoError(windMillError.getMessage());
                               }

                               @Override
                               public void onVideoStart() {
                                   Log.d(TAG, "onVideoStart: ");
                                   onDrawVideoListener.onVideoStart();
                               }

                               @Override
                               public void onVideoPause() {
                                   Log.d(TAG, "onVideoPause: ");
                                   onDrawVideoListener.onVideoPause();
                               }

                               @Override
                               public void onVideoResume() {
                                   Log.d(TAG, "onVideoResume: ");
                                   onDrawVideoListener.onVideoResume();
                               }

                               @Override
                               public void onVideoCompleted() {
                                   // Completion is only logged and is not forwarded to
                                   // OnDrawVideoListener.
                                   Log.d(TAG, "onVideoCompleted: ");
                               }
                           });
                        }else {
                            Log.d(TAG, "onFeedAdLoad: 不是draw 视频信息流 广告");
                        }
                    }
                });
            }

            @Override
            public void onError(WindMillError windMillError, String s) {
                Log.d(TAG, "onError: "+windMillError.getMessage());
                Log.d(TAG, "onError: "+windMillError.getErrorCode());

                // Load failures also reach the caller as onADError, without the message or error
                // code.
                onDrawVideoListener.onADError();
            }
        });
    }

    /**
     * The width and height become the template render size, and expressTemplate is passed as the
     * request's third argument.
     */
    public void nativeExpressAd(final Activity mActivity, String placementId, int width, int height, int expressTemplate, final OnNativeExpressAdListener listener) {

        //设置模板渲染的宽高，宽高设置为自己期望的view大小
        Map<String, Object> map = new HashMap<>();
        map.put("ad_key_width", width);
        map.put("ad_key_height", height);
        WMNativeAdRequest request = new WMNativeAdRequest(placementId, null, expressTemplate, map);
        final WMNativeAd mWMNativeAD = new WMNativeAd(mActivity, request);
        mWMNativeAD.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onError(WindMillError windMillError, String s) {
                if (listener != null) {
                    listener.onError(windMillError.getMessage());
                }
            }

            @Override
            public void onFeedAdLoad(String s) {
                if (listener != null) {
                    // onLoad is sent before the data list is checked, so it can fire even when no
                    // ad view is ever rendered.
                    listener.onLoad();
                }

                List<WMNativeAdData> listOfNativeDa = mWMNativeAD.getNativeADDataList();
                // Only the first ad in the list is used; an empty list ends the callback with no
                // further listener call.
                if (!listOfNativeDa.isEmpty()) {
                    //这里取出数据列表的第一条广告数据
                    final WMNativeAdData mWMNativeAdData = listOfNativeDa.get(0);

                    mWMNativeAdData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {

                        @Override
                        public void onADExposed(AdInfo adInfo) {
                            //广告展示
                            if (listener != null) {
                                listener.onShow();
                            }

                        }

                        @Override
                        public void onADClicked(AdInfo adInfo) {
                            //广告点击
                            if (listener != null) {
                                listener.onClick();
                            }
                        }

                        @Override
                        public void onADRenderSuccess(AdInfo adInfo, View view, float v, float v1) {
                            //获得广告view
                            if (listener != null) {
                                // The ad view reaches the caller here, after render() below, not
                                // from onFeedAdLoad.
                                listener.onRenderSuccess(view);
                            }
                        }

                        @Override
                        public void onADError(AdInfo adInfo, WindMillError windMillError) {
                            if (listener != null) {
                                // Render failures become onRenderFail, without error details.
                                listener.onRenderFail();
                            }
                        }
                    });

                    //如果是视频样式，绑定媒体回调监听
                    if (mWMNativeAdData.getAdPatternType() == 4) {
                        // Media callbacks are attached only when the pattern type equals 4. Of
                        // these, only completion is forwarded to the listener.
                        mWMNativeAdData.setMediaListener(new WMNativeAdData.NativeADMediaListener() {

                            @Override
                            public void onVideoStart() {
                                //开始播放
                            }

                            @Override
                            public void onVideoPause() {
                                //暂停播放
                            }

                            @Override
                            public void onVideoResume() {
                                //继续播放
                            }

                            @Override
                            public void onVideoCompleted() {
                                //播放结束
                                if (listener != null) {
                                    listener.onPlayFinished();
                                }
                            }

                            @Override
                            public void onVideoError(WindMillError windMillError) {
                                //播放错误
                            }

                            @Override
                            public void onVideoLoad() {
                                //加载成功
                            }
                        });
                    }

                    //设置dislike弹窗
                    mWMNativeAdData.setDislikeInteractionCallback(mActivity, new WMNativeAdData.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            //点击dislike的选项返回，关闭并移除广告view

                            View adView = mWMNativeAdData.getExpressAdView();
                            // On a dislike choice the listener first gets onClose, then the view
                            // is detached from its parent, so callers don't remove it themselves.
                            if (listener != null) {
                                listener.onClose();
                            }
                            // The instanceof check guards the cast: a view with no parent, or with
                            // a parent that is not a ViewGroup, is left in place.
                            if (adView != null && adView.getParent() instanceof ViewGroup) {
                                ((ViewGroup) adView.getParent()).removeView(adView);
                            }
                        }

                        @Override
                        public void onCancel() {
                            //点击弹窗区域返回
                        }

                        @Override
                        public void onShow() {
                            //Dislike弹窗开始展示
                        }
                    });

                    //判断广告是模板还是自渲染
                    if (mWMNativeAdData.isExpressAd()) {
                        // Only express (template) ads are rendered. For other ads this method
                        // starts no render, so onRenderSuccess is not triggered from here.
                        Log.d(TAG, "nativeExpressAdRender: 模版开始渲染");
                        //渲染
                        mWMNativeAdData.render();
                    }


                }
            }
        });
    }

    public String sdkVersion() {
        // This fixed wrapper version string is independent of WindMillAd.getVersion, which init
        // logs.
        return "1.1.74";
    }

}
