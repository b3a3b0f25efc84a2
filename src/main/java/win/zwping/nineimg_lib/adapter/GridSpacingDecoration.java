package win.zwping.nineimg_lib.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Splits the spacing so every column loses the same width.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * 列数
     */
    private int columnCount;

    /**
     * item之间的间距大小
     */
    private int spacing;

    /**
     * 是否要为四周都添加边距
     */
    private boolean includeEdge;

    /**
     * 构造函数
     *
     * @param columnCount 列数
     * @param spacing     item之间的间距大小
     * @param includeEdge 是否要为四周都添加边距
     */
    public GridSpacingDecoration(int columnCount, int spacing, boolean includeEdge) {
        this.columnCount = columnCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view); // item position
        // Assumes every item spans exactly one column.
        int column = position % columnCount; // item column

        if (includeEdge) {
            // E.g. 3 columns, spacing 6: left/right are 6/2, 4/4, 2/6, so the outer edges also get
            // 6.
            outRect.left = spacing - column * spacing / columnCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / columnCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < columnCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // E.g. 3 columns, spacing 6: left/right are 0/4, 2/2, 4/0. Neighbours sum to 6, outer
            // edges get 0.
            outRect.left = column * spacing / columnCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / columnCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Only rows after the first get top spacing.
            if (position >= columnCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
