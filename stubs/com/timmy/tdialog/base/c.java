// Stand-in for the TDialog library (com.timmy.tdialog), obfuscated name of TBaseAdapter: the
// RecyclerView adapter of a TListDialog. It inflates the row layout for each item, hands the row to
// a(holder, position, item), and reports a tapped row to its item listener (c.a).
package com.timmy.tdialog.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.timmy.tdialog.a_2;

import java.util.ArrayList;
import java.util.List;

public abstract class c<T> extends RecyclerView.Adapter<BindViewHolder> {
    private final int layoutRes;
    private final List<T> data;
    private a<T> itemClickListener;
    private a_2 dialog;

    public c(@LayoutRes int layoutRes, List<T> data) {
        this.layoutRes = layoutRes;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /** Fills the row of the given item. */
    protected abstract void a(b holder, int position, T item);

    /** Set by the list dialog that shows this adapter: taps on rows go to the listener. */
    public void setOnItemClick(a<T> listener, a_2 dialog) {
        this.itemClickListener = listener;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public BindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new b(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindViewHolder holder, int position) {
        b row = (b) holder;
        a(row, position, data.get(position));
        row.itemView.setOnClickListener(v -> {
            int pos = row.getAdapterPosition();
            if (itemClickListener != null && pos != RecyclerView.NO_POSITION)
                itemClickListener.a(row, pos, data.get(pos), dialog);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Called with the tapped row's holder, position and item, and the dialog showing the list. */
    public interface a<T> {
        void a(b holder, int position, T item, a_2 dialog);
    }
}
