/*
 * Exercises NineImg with a test image loader and item binder that record the widget's calls in an
 * events list. setUp writes two solid-colour PNGs to the cache directory and places a
 * 330-pixel-wide NineImg in a plain activity. It configures three columns, the plus cell and both
 * images, then lays everything out with settle. One test checks that the three cells are square
 * and non-empty, that the first shows red, that clicks reach the binder, and that removing an
 * image shrinks the grid. The other enables the display page, taps the second image, and checks
 * the started DisplayNineImgActivity's extras, pager and index label, and that tapping the page
 * finishes it.
 */
package win.zwping.nineimg_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import win.zwping.nineimg_lib.adapter.NineImgViewHolder;
import win.zwping.nineimg_lib.binder.BaseItemBinder;
import win.zwping.nineimg_lib.loader.BaseImageLoader;
import win.zwping.plib.frame.review.PImageView;

@RunWith(RobolectricTestRunner.class)
public class NineImgTest {

    /**
     * Ids are generated at runtime so the cell's views can be found without layout resources.
     */
    private static final int IMG_ID = View.generateViewId();
    private static final int DEL_ID = View.generateViewId();

    /**
     * Callbacks append here in call order, so the assertions check both which callbacks ran and
     * their sequence.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private NineImg nineImg;
    private String red, blue;

    private final BaseImageLoader loader = new BaseImageLoader() {
        @Override
        public View createView(ViewGroup parent) {
            // Like the app's accessory cell: the image and a delete control over it.
            FrameLayout cell = new FrameLayout(parent.getContext());
            // The image fills the cell and carries IMG_ID, which both loadImage and the pixel
            // check use to find it.
            PImageView image = new PImageView(parent.getContext());
            image.setId(IMG_ID);
            cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
            // A 10 by 10 view in the top-left corner carries DEL_ID. loadImage registers it as a
            // click target, and a click on it reaches onItemClick with that cell's position.
            View del = new View(parent.getContext());
            del.setId(DEL_ID);
            cell.addView(del, new FrameLayout.LayoutParams(10, 10));
            return cell;
        }

        @Override
        public void loadImage(Context context, NineImgViewHolder holder, String url) {
            ((PImageView) holder.findView(IMG_ID)).display(url);
            holder.bindClickListener(DEL_ID);
        }

        @Override
        public void attachInfo(Context context, NineImgViewHolder holder) {
            // After setUp this has run exactly once, for the single plus cell.
            events.add("plus cell");
        }

        @Override
        public View createPlaceholder(Context context) {
            return new PImageView(context).setBigModel();
        }

        @Override
        public void showImage(Context context, String url, View img) {
            ((PImageView) img).display(url);
        }
    };

    /**
     * Tapping the plus cell reaches init, recorded as add. Item and image clicks are recorded with
     * their position or path.
     */
    private final BaseItemBinder listener = new BaseItemBinder() {
        @Override
        public void init(Context context) {
            events.add("add");
        }

        @Override
        public void onItemClick(View view, int itemPos) {
            events.add("item " + itemPos);
        }

        @Override
        public void onImageClick(String imgUrl) {
            events.add("image " + imgUrl);
        }

        @Override
        public void bind(RecyclerView.ViewHolder holder, ArrayList<String> imglist) {
        }
    };

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        red = png("red.png", Color.RED);
        blue = png("blue.png", Color.BLUE);
        nineImg = new NineImg(activity);
        FrameLayout root = new FrameLayout(activity);
        // Gives the grid a fixed width to split across the three columns.
        root.addView(nineImg, new FrameLayout.LayoutParams(330, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        // update() follows the setters. The data is a resizable ArrayList rather than the
        // fixed-size Arrays.asList view.
        nineImg.setLoader(loader).setColumn(3).setEnablePlusItem(true).setListener(listener)
                .setData(new ArrayList<>(Arrays.asList(red, blue))).update();
        settle();
    }

    @Test
    public void showsTheImagesInSquareCellsWithAPlusCellAndReportsClicks() {
        // Two image cells plus the plus cell.
        assertEquals(3, nineImg.getChildCount());
        assertEquals(Arrays.asList("plus cell"), events);
        for (int i = 0; i < 3; i++) {
            View cell = nineImg.getChildAt(i);
            assertTrue(cell.getWidth() > 0);
            // Allows one pixel of rounding between width and height.
            assertTrue(Math.abs(cell.getWidth() - cell.getHeight()) <= 1);
        }
        ImageView first = nineImg.getChildAt(0).findViewById(IMG_ID);
        assertTrue(first.getDrawable() instanceof BitmapDrawable);
        // Pixel (1,1) lies inside the 40 by 30 red bitmap, so this shows the first cell displays
        // the red file.
        assertEquals(Color.RED, ((BitmapDrawable) first.getDrawable()).getBitmap().getPixel(1, 1));

        events.clear();
        nineImg.getChildAt(2).performClick();                        // plus cell
        nineImg.getChildAt(1).findViewById(DEL_ID).performClick();   // delete control
        nineImg.getChildAt(0).performClick();                        // image, display page off
        // The delete control reports item 1 because it sits in the second cell.
        assertEquals(Arrays.asList("add", "item 1", "image " + red), events);

        // After index 1 is removed only the red path remains, and with the plus cell the grid
        // holds two children.
        nineImg.removeImage(1);
        settle();
        assertEquals(Arrays.asList(red), nineImg.getCurrentData());
        assertEquals(2, nineImg.getChildCount());
    }

    @Test
    public void imageTapOpensTheDisplayPageAtThatImage() {
        nineImg.setEnableOpenDisplay(true);
        // Child 1 is the blue image.
        nineImg.getChildAt(1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayNineImgActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Arrays.asList(red, blue), started.getStringArrayListExtra("list"));
        // The default of -1 makes a missing currentPosition extra fail the check.
        assertEquals(1, started.getIntExtra("currentPosition", -1));

        DisplayNineImgActivity display = Robolectric.buildActivity(DisplayNineImgActivity.class, started).setup().get();
        settle();
        ViewPager pager = display.findViewById(R.id.nine_img_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The label is one-based, so position 1 of 2 reads as the second of two.
        assertEquals("2/2", ((TextView) display.findViewById(R.id.nine_img_index_tv)).getText().toString());
        // Pages are looked up by an Integer tag equal to their position.
        ImageView page = pager.findViewWithTag(1);
        assertEquals(Color.BLUE, ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(1, 1));
        page.performClick();
        assertTrue(display.isFinishing());
    }

    private void settle() {
        // Repeated so that work posted during one pass is run, then measured and laid out in the
        // next.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            nineImg.getRootView().measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            nineImg.getRootView().layout(0, 0, 480, 800);
        }
    }

    /**
     * Writes a 40 by 30 bitmap filled with one colour as a PNG and returns its file path, which
     * the tests use as the image url.
     */
    private String png(String name, int color) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
