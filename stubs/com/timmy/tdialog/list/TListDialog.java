// Stand-in for the TDialog library (com.timmy.tdialog): a TDialog whose layout holds a
// RecyclerView; it shows the items of its adapter (base.c / TBaseAdapter) there, in the given
// orientation, and reports the tapped item to the item listener. Built with TListDialog.Builder
// (obfuscated name com.timmy.tdialog.a.a.a_2).
package com.timmy.tdialog.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.timmy.tdialog.a_2;
import com.timmy.tdialog.base.TController;
import com.timmy.tdialog.base.c;

public class TListDialog extends a_2 {
    c adapter;
    c.a itemClickListener;
    int orientation = LinearLayoutManager.VERTICAL;

    /** Called by the builder: the dialog's settings, its list adapter and item listener. */
    public void setUp(TController.a params, c adapter, c.a itemClickListener, int orientation) {
        params.a(b_3);
        this.adapter = adapter;
        this.itemClickListener = itemClickListener;
        this.orientation = orientation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = findList(view);
        if (list == null || adapter == null) return;
        list.setLayoutManager(new LinearLayoutManager(view.getContext(), orientation, false));
        adapter.setOnItemClick(itemClickListener, this);
        list.setAdapter(adapter);
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public static class Builder extends com.timmy.tdialog.a.a.a_2 {
        public Builder(FragmentManager fragmentManager) {
            super(fragmentManager);
        }
    }
}
