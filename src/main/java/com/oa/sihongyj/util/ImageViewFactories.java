/*
 * Two shared BaseImageLoader instances tell the nine-image grid library how to build and fill its
 * cell views and placeholders. nineImgAdapter uses centre-cropped PImageViews with loading and
 * error images and loads them through AppUiUtil.displayImage. accessoryAdapter inflates
 * item_accessory_comm for each cell, shows the image in its iv child and binds the del_iv child on
 * every load. Each also supplies a big-mode PImageView placeholder and a showImage that loads into
 * a given view.
 */
package com.oa.sihongyj.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;

import win.zwping.nineimg_lib.adapter.NineImgViewHolder;
import win.zwping.nineimg_lib.loader.BaseImageLoader;
import win.zwping.plib.frame.review.PImageView;

/**
 * ImageView工厂类
 */
public class ImageViewFactories {

    /**
     * 九宫格图片adapter
     */
    public static BaseImageLoader nineImgAdapter = new BaseImageLoader() {
        @Override public View createView(ViewGroup parent) {
            // 图片
            return new PImageView(parent.getContext())
                    .setCusScaleType(ImageView.ScaleType.CENTER_CROP)
                    .setErrorImg(R.mipmap.img_loading_error)
                    .setLoadingImg(R.mipmap.img_loading);
        }

        @Override public void loadImage(Context context, NineImgViewHolder holder, String url) {
            // The cast relies on createView having returned a PImageView, so these two methods
            // must change together.
            AppUiUtil.displayImage((PImageView) holder.itemView, url);
        }

        @Override public View createPlaceholder(Context context) {
            // 大图模式
            return new PImageView(context)
                    .setBigModel()
                    .setErrorImg(R.mipmap.img_loading_error)
                    .setLoadingImg(R.mipmap.img_loading);
        }

        @Override public void showImage(Context context, String url, View target) {
            // The target must be a PImageView, or the cast throws ClassCastException.
            AppUiUtil.displayImage((PImageView) target, url);
        }
    };


    public static BaseImageLoader accessoryAdapter = new BaseImageLoader() {
        @Override public View createView(ViewGroup parent) {
            // Passing false keeps the inflated view detached and uses parent only for its layout
            // parameters.
            return LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_accessory_comm, parent, false);
        }

        @Override public void loadImage(Context context, NineImgViewHolder holder, String url) {
            ((PImageView)holder.findView(R.id.iv)).display(url);
            holder.bindClickListener(R.id.del_iv);
        }

        @Override public View createPlaceholder(Context context) {
           // Unlike nineImgAdapter, this placeholder sets no loading or error image.
           return new PImageView(context).setBigModel();
        }

        @Override public void showImage(Context context, String url, View target) {
            ((PImageView)target).display(url);
        }
    };
}
