/*
 * A single shared instance loads every picture through Glide, bound to the context it is given.
 * Full-size loads go straight into the ImageView, while folder and grid thumbnails get a reduced,
 * centre-cropped size.
 */
package com.ixrinex.running.utils.pictureSelect;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image loading, done by Glide. Grid and folder thumbnails load at
 * 200x200 scaled by 0.5 to keep the lists light.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created once when the class loads; the private constructor makes every caller of
     * createGlideEngine share it.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loaded the same way as the shorter overload.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // override(200, 200) asks for a 200x200 target and sizeMultiplier(0.5f) halves it, so the
        // thumbnail decodes at about 100x100 before centerCrop fills the view.
        Glide.with(context).load(url).override(200, 200).sizeMultiplier(0.5f).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Same request as the folder thumbnails.
        Glide.with(context).load(url).override(200, 200).sizeMultiplier(0.5f).centerCrop().into(imageView);
    }
}
