/*
 * Inflates a layout holding a pull-to-refresh container around a recycler list and exposes both,
 * leaving adapters, loading and refresh handling to the caller.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.oa.sihongyj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import win.zwping.plib.natives.review.PRecyclerView;

/**
 * @fileName: CommJobListView
 * @description: 待办列表
 */
public class CommJobListView extends RelativeLayout {

    private SmartRefreshLayout refreshLayout;
    private PRecyclerView recyclerView;


    public CommJobListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommJobListView(Context context) {
        super(context);
        initView();
    }

    /**
     * Both constructors run this, so the getters return the inflated children whichever way the
     * view is built.
     */
    private void initView() {
        inflate(this.getContext(), R.layout.comm_job_list_view, this);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
    }


    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public PRecyclerView getRecyclerView() {
        return recyclerView;
    }
}
