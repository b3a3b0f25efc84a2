/*
 * Holds one grid cell and caches its child views by id in a SparseArray, so repeated findView
 * calls skip findViewById. bindClickListener routes clicks on a chosen child to the NineImg's
 * listener, passing the holder's adapter position.
 */
package win.zwping.nineimg_lib.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import win.zwping.nineimg_lib.NineImg;

public class NineImgViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;
    private NineImg nineImg;

    public NineImgViewHolder(View itemView, NineImg nineImg) {
        super(itemView);
        views = new SparseArray<>();
        this.nineImg = nineImg;
    }

    public void bindClickListener(int id) {
        final View cView = findView(id);
        if (cView != null) {
            if (cView.isClickable() == false) cView.setClickable(true);
            cView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up at click time, so a listener set after binding
                    // still receives clicks.
                    if (nineImg.getListener() != null)
                        nineImg.getListener().onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A null lookup result is also stored, but SparseArray.get returns null for it as
            // well, so that id is searched again on the next call.
            views.put(viewId, view);
        }
        //noinspection unchecked
        return (T) view;
    }
}
