package win.zwping.nineimg_lib.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import win.zwping.nineimg_lib.NineImg;
import win.zwping.nineimg_lib.binder.BaseItemBinder;

/**
 * Cells of a NineImg: square views made by its loader, one per entry of imageList. An empty entry
 * is the "plus" cell, filled by the loader's attachInfo; the others by loadImage.
 */
public class NineImgAdapter extends RecyclerView.Adapter<NineImgViewHolder> {

    private final NineImg nineImg;

    public NineImgAdapter(NineImg nineImg) {
        this.nineImg = nineImg;
    }

    @NonNull
    @Override
    public NineImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = nineImg.getLoader().createView(parent);
        final NineImgViewHolder holder = new NineImgViewHolder(view, nineImg);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCellClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NineImgViewHolder holder, int position) {
        sizeCell(holder.itemView);
        String url = nineImg.imageList.get(position);
        if (TextUtils.isEmpty(url))
            nineImg.getLoader().attachInfo(nineImg.getContext(), holder);
        else
            nineImg.getLoader().loadImage(nineImg.getContext(), holder, url);
        if (nineImg.getListener() != null) nineImg.getListener().bind(holder, nineImg.imageList);
    }

    @Override
    public int getItemCount() {
        return nineImg.imageList == null ? 0 : nineImg.imageList.size();
    }

    /**
     * The plus cell asks the listener to add (init); an image opens the display page when that is
     * enabled, otherwise it goes to onImageClick.
     */
    private void onCellClick(int position) {
        if (position == RecyclerView.NO_POSITION || position >= nineImg.imageList.size()) return;
        String url = nineImg.imageList.get(position);
        BaseItemBinder listener = nineImg.getListener();
        if (TextUtils.isEmpty(url)) {
            if (listener != null) listener.init(nineImg.getContext());
        } else if (nineImg.enableOpenDisplay) {
            nineImg.displayImages(nineImg.getCurrentData(), position);
        } else if (listener != null) {
            listener.onImageClick(url);
        }
    }

    /**
     * Square cells: the grid width less the dividers between columns, split evenly. Until the grid
     * has a width the height is left to the view.
     */
    private void sizeCell(View cell) {
        RecyclerView.LayoutManager manager = nineImg.getLayoutManager();
        int width = manager == null ? 0 : manager.getWidth() - manager.getPaddingLeft() - manager.getPaddingRight();
        int column = Math.max(1, nineImg.getColumn());
        int size = (width - nineImg.dividerSize * (column - 1)) / column;
        ViewGroup.LayoutParams params = cell.getLayoutParams();
        if (params == null) params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT;
        cell.setLayoutParams(params);
    }
}
