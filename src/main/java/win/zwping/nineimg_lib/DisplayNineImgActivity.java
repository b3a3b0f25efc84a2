/*
 * Reads "list", "currentPosition" and "saveState" from the extras; any that are missing fall back
 * to an empty list, 0 and false. Each page is tagged with its position, and saveCurrentImage uses
 * that tag to find the page on screen. A tap on a page passes its url to the static listener and
 * then finishes with a zoom animation.
 */
package win.zwping.nineimg_lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import win.zwping.nineimg_lib.binder.BaseItemBinder;
import win.zwping.nineimg_lib.loader.BaseImageLoader;

/**
 * 九宫图展示页: the images of the "list" extra as swipeable pages, opened at "currentPosition".
 * Each page is the loader's createPlaceholder view (a plain ImageView when it gives none), filled
 * by its showImage. A tap closes the page; "saveState" shows a button that saves the current image
 * to the gallery.
 */
public class DisplayNineImgActivity extends Activity {

    /**
     * Set by the caller before starting, because neither can travel in the Intent.
     */
    public static BaseImageLoader loader;
    /**
     * Told the url of a tapped page before the screen closes. It may be null, in which case the
     * tap only closes the page.
     */
    public static BaseItemBinder listener;

    private ArrayList<String> list;
    private ViewPager pager;
    private TextView indexTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_nine_img);
        pager = findViewById(R.id.nine_img_pager);
        indexTv = findViewById(R.id.nine_img_index_tv);
        TextView saveTv = findViewById(R.id.nine_img_save_tv);

        Bundle extras = getIntent().getExtras();
        list = extras == null ? null : extras.getStringArrayList("list");
        // An empty list lets the adapter count and showIndex run even when no list extra was
        // passed.
        if (list == null) list = new ArrayList<>();
        int currentPosition = extras == null ? 0 : extras.getInt("currentPosition", 0);
        boolean saveState = extras != null && extras.getBoolean("saveState", false);

        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Jumps straight to the page without scrolling. The label then reads the pager's actual
        // current item rather than currentPosition, so it matches the page on screen; after this,
        // onPageSelected updates it.
        pager.setCurrentItem(currentPosition, false);
        showIndex(pager.getCurrentItem());

        saveTv.setVisibility(saveState ? View.VISIBLE : View.GONE);
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCurrentImage();
            }
        });
    }

    /**
     * "2/5"; hidden for a single image.
     */
    private void showIndex(int position) {
        // Position 1 of five images shows "2/5".
        indexTv.setText((position + 1) + "/" + list.size());
        indexTv.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private void onPageClick(String url) {
        if (listener != null) listener.onImageClick(url);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Because finish itself is overridden, every close through finish plays the zoom
        // animation, not only a page tap.
        overridePendingTransition(R.anim.create_zoomin, R.anim.create_zoomout);
    }

    private void saveCurrentImage() {
        // Finds the shown page through the position tag set in instantiateItem. Saving works only
        // when that page is an ImageView holding a BitmapDrawable; in any other case bitmap stays
        // null and the toast reports failure.
        View page = pager.findViewWithTag(pager.getCurrentItem());
        Drawable drawable = page instanceof ImageView ? ((ImageView) page).getDrawable() : null;
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        // The title is built from the current time in milliseconds. A null result from insertImage
        // also leads to the failure toast.
        String saved = bitmap == null ? null : MediaStore.Images.Media.insertImage(getContentResolver(),
                bitmap, "nine_img_" + System.currentTimeMillis(), null);
        Toast.makeText(this, saved == null ? "保存失败" : "已保存到相册", Toast.LENGTH_SHORT).show();
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page view is also the key object returned by instantiateItem, so identity is
            // enough to match them.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final String url = list.get(position);
            // With no loader, or a loader that returns no view, the page is a plain ImageView.
            // Without a loader, showImage is never called and the page stays blank.
            View page = loader == null ? null : loader.createPlaceholder(DisplayNineImgActivity.this);
            if (page == null) page = new ImageView(DisplayNineImgActivity.this);
            // This tag is what saveCurrentImage later matches against the pager's current item.
            page.setTag(position);
            container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (loader != null) loader.showImage(DisplayNineImgActivity.this, url, page);
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPageClick(url);
                }
            });
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view when the pager drops it, so pages far from the current one do
            // not stay in the container.
            container.removeView((View) object);
        }
    }
}
