// Stand-in for the TDialog library (com.timmy.tdialog): TBaseAdapter is the RecyclerView adapter
// of a TListDialog. It inflates the row layout for each item, hands the row to
// onBind(holder, position, item), and reports a tapped row to its item listener
// (OnAdapterItemClickListener).
package com.timmy.tdialog.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.timmy.tdialog.TDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class TBaseAdapter<T> extends RecyclerView.Adapter<BindViewHolder> {
    private final int layoutRes;
    private final List<T> data;
    private OnAdapterItemClickListener<T> itemClickListener;
    private TDialog dialog;

    public TBaseAdapter(@LayoutRes int layoutRes, List<T> data) {
        this.layoutRes = layoutRes;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /** Fills the row of the given item. */
    protected abstract void onBind(BindViewHolder holder, int position, T item);

    /** Set by the list dialog that shows this adapter: taps on rows go to the listener. */
    public void setOnItemClick(OnAdapterItemClickListener<T> listener, TDialog dialog) {
        this.itemClickListener = listener;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public BindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new BindViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindViewHolder holder, int position) {
        onBind(holder, position, data.get(position));
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (itemClickListener != null && pos != RecyclerView.NO_POSITION)
                itemClickListener.onItemClick(holder, pos, data.get(pos), dialog);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Called with the tapped row's holder, position and item, and the dialog showing the list. */
    public interface OnAdapterItemClickListener<T> {
        void onItemClick(BindViewHolder holder, int position, T item, TDialog dialog);
    }
}
