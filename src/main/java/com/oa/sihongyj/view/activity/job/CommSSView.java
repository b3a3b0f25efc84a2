/*
 * Compound search-and-filter header inflated from comm_ss_view. Tapping the search entry shows the
 * search row and the keyboard. The keyboard's search action either reports the trimmed text
 * through OnCommSSVListener.onSearch or, if the text is blank, hides and clears the row, as the
 * cancel text also does. Tapping the filter area calls onScreen, and setSelect lets the host mark
 * the filter label active when any filter field holds a value.
 */
package com.oa.sihongyj.view.activity.job;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oa.sihongyj.R;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;

/**
 * 通用搜索,筛选
 */
public class CommSSView extends RelativeLayout {

    private RelativeLayout searchLayout; //输入搜索表
    private EditText searchEt;  //搜索框
    private TextView screenTxt; //蒙版触发
    private LinearLayout screenLayout;

    /**
     * Optional; each callback checks it for null, so events are dropped until one is set.
     */
    private OnCommSSVListener listener;

    public CommSSView(Context context) {
        super(context);
        initView();
    }

    public CommSSView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Both constructors inflate into this view itself, so the lookups below search its inflated
     * children.
     */
    private void initView() {
        inflate(getContext(), R.layout.comm_ss_view, this);
        searchLayout = findViewById(R.id.search_rl);
        searchEt = findViewById(R.id.search_et);
        screenTxt = findViewById(R.id.screen_txt);
        screenLayout = findViewById(R.id.screen_ll);

        /*** 搜索监听 */
        searchLayout.setOnClickListener(view -> onSearchMaskClick(view));
        findViewById(R.id.search_ll).setOnClickListener(view -> showSearchBar(view));
        findViewById(R.id.search_tv).setOnClickListener(view -> onCancelClick(view));
        searchEt.setOnEditorActionListener((view, i, event) -> onEditorAction(view, i, event));

        /*** 蒙版监听 */
        screenLayout.setOnClickListener(view -> onScreenClick(view));
    }

    /*** 搜索模块监听 ***/
    private static void onSearchMaskClick(View view) {
    }

    private void showSearchBar(View view) {
        searchLayout.setVisibility(View.VISIBLE);
        KeyboardUtil.showSoftInput(searchEt);
    }

    private void onCancelClick(View view) {hideSearch();}

    /**
     * Consumes only the search action by returning true; other editor actions fall through to
     * default handling.
     */
    private boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) { //搜索
            KeyboardUtil.hideSoftInput(searchLayout);
            // A blank query counts as cancel: the row is hidden and cleared instead of notifying
            // the listener.
            if (EmptyUtil.isEmpty(getSearchStr())) hideSearch();
            else {
                if (listener != null) listener.onSearch(getSearchStr());
            }
            return true;
        } else return false;
    }

    private void onScreenClick(View view) {
        if (listener != null) listener.onScreen();
    }

    public void setSearchEtHint(String hint) {
        searchEt.setHint(hint);
    }

    public void setOnCommSSVListener(OnCommSSVListener listener) {
        this.listener = listener;
    }

    /*** 隐藏搜索 ***/
    private void hideSearch() {
        KeyboardUtil.hideSoftInput(searchLayout);
        resetSearch();
    }

    /*** 重置搜索为初始状态 ***/
    public void resetSearch() {
        // Also open to hosts; unlike hideSearch it leaves the keyboard alone.
        searchLayout.setVisibility(View.GONE);
        searchEt.setText(null);
    }

    /**
     * Marks the filter label selected if any given non-null view has a tag or non-blank text; e.g.
     * one filled field out of three is enough, and passing no views leaves it unselected.
     */
    public void setSelect(TextView... views) {
        boolean isSelect = false;
        for (TextView view : views)
            if (EmptyUtil.isNotEmpty(view) && (EmptyUtil.isNotEmpty(view.getTag()) || EmptyUtil.isNotEmpty(view.getText().toString().trim()))) {
                isSelect = true;
                break;
            }
        screenTxt.setSelected(isSelect);
    }

    /**
     * Trimmed, so input of only whitespace counts as empty.
     */
    public String getSearchStr() {return searchEt.getText().toString().trim();}

    /***
     * 筛选或搜索 事件
     */
    public interface OnCommSSVListener {
        void onSearch(String searchStr);

        void onScreen();
    }
}
