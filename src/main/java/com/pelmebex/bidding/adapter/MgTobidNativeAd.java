/*
 * Wraps an MgMobiFeedAd as a WMNativeAdData so the mediation layer can show it as a native ad. The
 * constructor attaches an interaction listener to the feed ad, which forwards click and show
 * events both to the NativeAdInteractionListener and to the WMCustomNativeAdapter, and then starts
 * render(). For express ads, a successful render hands back the feed view. Text and icon getters
 * read straight from the feed ad. connectAdToView builds the view through a WMNativeAdRender, and
 * bindViewForInteraction routes taps to the feed ad. The app's listener arrives later through
 * setInteractionListener, so feed events that come before that call reach only the adapter.
 */
package com.pelmebex.bidding.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mgmobi.main.info.MgAdInteractionListener;
import com.mgmobi.main.info.MgMobiFeedAd;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.natives.WMImage;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;

import java.util.List;

public class MgTobidNativeAd extends WMNativeAdData {

    private static final String TAG = "MgTobidNativeAd";
    /**
     * Used every time the feed view is fetched, both in getExpressAdView and in the render-success
     * callback.
     */
    Context context;
    /**
     * Null until setInteractionListener runs, which is why every feed callback checks it before
     * use.
     */
    WMNativeAdData.NativeAdInteractionListener adInteractionListener;
    /**
     * Gives the AdInfo passed to the app listener and is told of clicks and shows. It may be null,
     * so each use is guarded.
     */
    WMCustomNativeAdapter adapter;
    MgMobiFeedAd mgMobiFeedAd;
    /**
     * Set by the caller and never changed. It decides whether a render success delivers the feed
     * view, and isExpressAd() reports it.
     */
    boolean isExpressAd;

    public MgTobidNativeAd(Context context, MgMobiFeedAd mgMobiFeedAd, final boolean isExpressAd, WMCustomNativeAdapter adapter) {
        Log.d(TAG, "MgTobidNativeAd: ");
        this.context = context;
        this.mgMobiFeedAd = mgMobiFeedAd;
        this.isExpressAd=isExpressAd;
        this.adapter = adapter;
        // The listener is attached before render() is called, so render callbacks always find it
        // in place.
        mgMobiFeedAd.setMgInteractionListener(new MgAdInteractionListener() {
            @Override
            public void onClicked() {
                // The app listener is told first and the adapter second. The app listener is
                // skipped without an adapter because its AdInfo comes from adapter.getAdInFo().
                if (adInteractionListener != null && adapter != null) {
                    adInteractionListener.onADClicked(adapter.getAdInFo());
                }
                if (adapter != null) {
                    adapter.callNativeAdClick(MgTobidNativeAd.this);
                }

            }

            @Override
            public void onAdShow() {
                if (adInteractionListener != null && adapter != null) {
                    adInteractionListener.onADExposed(adapter.getAdInFo());
                }
                if (adapter != null) {
                    adapter.callNativeAdShow(MgTobidNativeAd.this);
                }

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDislikeClicked() {

            }

            @Override
            public void onRenderFail(String msg) {

            }

            @Override
            public void onRenderSuccess() {
                try {
                    //返回自渲染view
                    if (isExpressAd&&adInteractionListener != null && adapter != null) {
                        // Always reports a size of 640 by 400, whatever size the view actually
                        // has. Any exception from fetching the view or from the listener is caught
                        // and printed, so it never leaves the SDK callback.
                        adInteractionListener.onADRenderSuccess(adapter.getAdInFo(), mgMobiFeedAd.getFeedView(context), 640.0F, 400.0F);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Rendering starts inside the constructor, before any caller can call
        // setInteractionListener. A render success that arrives before that call finds
        // adInteractionListener null and delivers no view.
        mgMobiFeedAd.render();
    }

    @Override
    public int getNetworkId() {
        return 101;
    }

    @Override
    public View getExpressAdView() {
        // A new call to getFeedView with the stored context is made on every request; nothing is
        // cached here.
        return mgMobiFeedAd.getFeedView(context);
    }

    @Override
    public boolean isExpressAd() {
        return isExpressAd;
    }

    @Override
    public boolean isNativeDrawAd() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    @Override
    public String getCTAText() {
        return mgMobiFeedAd.getCallTextAction();
    }

    @Override
    public String getTitle() {
        return mgMobiFeedAd.getTitle();
    }

    @Override
    public String getDesc() {
        return mgMobiFeedAd.getDesc();
    }

    @Override
    public String getIconUrl() {
        return mgMobiFeedAd.getIconImageUrl();
    }



    @Override
    public void connectAdToView(Activity activity, WMNativeAdContainer wmNativeAdContainer, WMNativeAdRender wmNativeAdRender) {
        if (wmNativeAdRender != null) {
            // The view is created for this ad's fixed pattern type, and then the render object
            // fills it from this ad's getters.
            View adView = wmNativeAdRender.createView(activity, getAdPatternType());
            wmNativeAdRender.renderAdView(adView, this);

            if (wmNativeAdContainer != null) {
                // The container is emptied so it holds only this ad, and the view is added at full
                // width and wrapped height. With a null container the rendered view is left
                // unattached. With a null render object nothing happens at all.
                wmNativeAdContainer.removeAllViews();
                wmNativeAdContainer.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    @Override
    public int getAdPatternType() {
        return 2;
    }

    @Override
    public void render() {

    }

    @Override
    public void bindImageViews(Context context, List<ImageView> list, int i) {
        for (ImageView imageView : list) {
            // Every ImageView loads the same single imageUrl(), and the index argument is ignored.
            // Glide is bound to the application context, so the load is not tied to the lifecycle
            // of the context passed in.
            Glide.with(context.getApplicationContext()).load(mgMobiFeedAd.imageUrl()).into(imageView);
        }
    }

    @Override
    public void bindMediaView(Context context, ViewGroup viewGroup) {

    }


    @Override
    public void bindViewForInteraction(Context context, View clickView, List<View> createViews, List<View> clickViews, View triggerView) {
        // Called on every bind, before clicks are wired, so binding twice calls it twice.
        mgMobiFeedAd.uploadShow();
        // The caller's createViews list is changed in place: clickView and then all clickViews are
        // appended to it, so the caller sees the extra entries afterwards.
        createViews.add(clickView);
        createViews.addAll(clickViews);
        for (View view : createViews) {
            // Any click listener already set on each view is replaced. A view listed more than
            // once just gets the same handler again.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mgMobiFeedAd.doClick();
                }
            });
        }
    }

    @Override
    public void setMediaListener(NativeADMediaListener nativeADMediaListener) {

    }

    @Override
    public void setInteractionListener(NativeAdInteractionListener nativeAdInteractionListener) {
        // Every later feed callback reads this field, so the listener only hears events that
        // arrive after this call.
        this.adInteractionListener = nativeAdInteractionListener;
    }

    public List<String> getImageUrlList() {
        // Callers get null here, not an empty list.
        return null;
    }


    public List<WMImage> getImageList() {
        return null;
    }


    @Override
    public int getInteractionType() {
        return 2;
    }

    @Override
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback dislikeInteractionCallback) {

    }

    @Override
    public void setDownloadListener(AppDownloadListener appDownloadListener) {

    }


}
