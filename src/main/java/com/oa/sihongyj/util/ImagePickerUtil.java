/*
 * Static helpers that configure the ImagePicker library, launch its ImageGridActivity for a result
 * and turn that result into listener callbacks. configImagePicker puts the GlideImageLoader and
 * the shared options on the instance from ImagePicker.a(). The open methods only launch the
 * activity and set no loader, so configuration is expected first. The caller's onActivityResult
 * must pass the same request code to handlePickResult as okCode.
 */
package com.oa.sihongyj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;

/**
 * 图片选择器工具，基于 ImagePicker
 */

public class ImagePickerUtil {

    /**
     * 调用相机
     * @param activity
     * @param requestCode
     */
    public static void openCamera(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // The "TAKE" extra is the only difference from a plain gallery launch.
        intent.putExtra("TAKE", true); // 是否是直接打开相机
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * 打开相册
     * @param activity
     * @param requestCode
     * @param maxCount
     */
    public static void openImagePicker(Activity activity, int requestCode, int maxCount) {
        ImagePicker imagePicker = ImagePicker.a();
        // Only the count is changed here; every other option stays as configImagePicker last set
        // it.
        imagePicker.a(maxCount);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * 配置图片选择器
     * @param context
     * @param multiSelect 是否是多选
     * @param isShowCamera 是否显示相机
     * @param maxCount 最多选择图片数量
     * @param isCrop 是否裁剪
     * @param isSaveRectangle 选择后是否保持矩形
     */
    public static void configImagePicker(final Context context, Boolean multiSelect, Boolean isShowCamera,
                                         int maxCount, Boolean isCrop, Boolean isSaveRectangle) {
        ImagePicker imagePicker = ImagePicker.a();
        // A new GlideImageLoader replaces the loader on each call.
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.c(multiSelect); //多选模式
        imagePicker.b(isCrop); //是否需要裁剪
        imagePicker.d(isSaveRectangle); //是否保持矩形
        imagePicker.a(isShowCamera);  //显示拍照按钮开关
        imagePicker.a(maxCount);  //图片选择数量
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //矩形样式
        // 以下尺寸均取屏幕宽度，单位像素
        imagePicker.d(context.getResources().getDisplayMetrics().widthPixels);
        imagePicker.e(context.getResources().getDisplayMetrics().widthPixels);
        imagePicker.b(context.getResources().getDisplayMetrics().widthPixels);
        imagePicker.c(context.getResources().getDisplayMetrics().widthPixels);
    }


    /**
     * 选择回调，需要在 onActivityResult 中执行
     * @param okCode 判断是否是对应的选择图片请求返回
     * @param requestCode 返回请求码
     * @param resultCode 返回结果编码
     * @param data 传入的data参数，方便判断
     * @param listener
     */
    public static void handlePickResult(int okCode, int requestCode, int resultCode, Intent data, final ImagePickListener listener) {
        // Only result code 1004 is handled; any other code, such as a cancelled activity returning
        // 0, calls neither listener method.
        if (resultCode == 1004) {
            // A result with null data, or with a request code other than okCode, is reported as a
            // cancellation.
            if (data != null && requestCode == okCode) {
                // The list is read from the "extra_result_items" extra with an unchecked cast; if
                // the extra is absent, images is null and is passed on as is.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                listener.onImagesPicked(images);
            } else {
                listener.onPickCancelled();
            }
        }
    }


    /**
     * 使用Glide加载图片
     */
    private static class GlideImageLoader implements ImageLoader {

        /**
         * Both methods are identical, ignore width and height, and skip the memory cache and
         * disable the disk cache, so every call reloads the image from its path.
         */
        @Override
        public void a(Activity activity, String path, ImageView imageView, int width, int height) {
            Glide.with(activity)
                    .load(path)
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(imageView);
        }

        @Override
        public void b(Activity activity, String path, ImageView imageView, int width, int height) {
            Glide.with(activity)
                    .load(path)
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(imageView);
        }
    }


    /**
     * 选择图片回调接口
     */
    public interface ImagePickListener {
        // 有返回
        void onImagesPicked(ArrayList<ImageItem> imageLists);

        // 取消选择
        void onPickCancelled();
    }
}
