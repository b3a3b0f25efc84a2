/*
 * Uploads a list of files one after another and reports their ids as one comma-joined string.
 * UpList stores the batch in fields and starts the first upload with this object as the callback;
 * each reply with code "200" appends an id and starts the next file. The fields are shared by the
 * whole chain, so a new UpList call replaces the state of any batch still running.
 */
package com.oa.sihongyj.model.impl;

import android.content.Context;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.model.FileUpBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：处理多文件上传
 */
public class FileUploadImpl implements DataView {

    private static FileUploadImpl model = null;

    private StringBuilder resultId;

    private Context context;
    private DataView listener;
    private List<String> data;
    private int upPosition;


    public static FileUploadImpl getInstance() {
        if (model == null)
            model = new FileUploadImpl();
        return model;
    }


    private FileUploadImpl() {

    }


    public void UpList(Context context, int tag, List<String> imgFiles, DataView listener) {
        this.resultId = new StringBuilder();
        this.listener = listener;
        this.context = context;
        this.data = new ArrayList<>();
        this.data = imgFiles;
        upPosition = 0;
        // imgFiles must hold at least one path, because data.get(0) throws on an empty list.
        ApplyModelImpl.getInstance().fileUpload(context, tag, data.get(upPosition), this);
    }


    @Override
    public <T extends BaseBean> void onSuccess(int tag, boolean auth, T data) {
        if (data.getCode().equals("200")) {
            resultId.append(((FileUpBean) data).getData().getFile_id() + ",");
            // After the last file the trailing comma is cut: ids 12 and 15 build "12,15,", and the
            // listener receives info "12,15" with code "200".
            if (upPosition == this.data.size() - 1) {
                listener.onSuccess(tag, false,
                        new BaseBean().setInfo(resultId.toString().substring(0, resultId.toString().length() - 1)).setCode("200"));
            } else {
                ApplyModelImpl.getInstance().fileUpload(context, tag, this.data.get(++upPosition), this);
            }
        } else {
            // Any code other than "200" stops the chain, so ids collected so far are dropped and
            // the listener gets only code "500" with the incoming auth flag.
            listener.onSuccess(tag, auth, new BaseBean().setCode("500"));
        }
    }


    @Override
    public void onUnKnownError(int tag) {
        listener.onUnKnownError(tag);
    }
}
