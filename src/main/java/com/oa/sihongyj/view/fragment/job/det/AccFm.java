/*
 * Shows a record's attachments, putting image files in a nine-image grid and other files in a list
 * with a download or view button per file. setAccessories splits, sorts and binds the data.
 * Tapping a file's button records its position and goes through the storage permission check,
 * which calls openAccessory back. openAccessory prepares the save directory and, except on the
 * first call from initData, opens the local copy or downloads it with OkGo, copies it to its local
 * path, marks the row and opens it.
 */
package com.oa.sihongyj.view.fragment.job.det;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseFragment;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.util.FileOpener;
import com.oa.sihongyj.util.ImageViewFactories;
import com.oa.sihongyj.util.SnackbarBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import win.zwping.nineimg_lib.NineImg;
import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FileUtil;
import win.zwping.plib.natives.utils.SDCardUtil;

public class AccFm extends BaseFragment {

    @BindView(R.id.nine_img) NineImg nineImg;

    @BindView(R.id.img_cl) ConstraintLayout imgCl;
    @BindView(R.id.prv) PRecyclerView prv;
    @BindView(R.id.file_cl) ConstraintLayout fileCl;

    private String savePath;
    private FileAdapter adapter;
    /**
     * Adapter index of the last tapped file; openAccessory reads it after the permission check
     * returns.
     */
    private int clickedPosition;

    /**
     * True while the permission request comes from initData: openAccessory then only prepares the
     * directory and showPermissionRetryToast stays silent.
     */
    private boolean isInitialRequest;
    /**
     * Set once permission is confirmed; setAccessories only looks for local copies when this is
     * true, so data bound earlier shows every file as not downloaded.
     */
    private boolean storagePermissionGranted;

    @Override
    protected int getLayoutId() {
        return R.layout.child_acc_fm;
    }

    @Override
    protected void initView(Context mContext) {
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        isInitialRequest = true;
        nineImg.setColumn(5);
        // Asks for storage access up front so that savePath is set before any file is opened.
        AccFmPermissions.requestReadStoragePermission(this);
    }

    void openAccessory() {
        storagePermissionGranted = true;
        // The directory is the first SD card path plus a fixed folder and a value computed from
        // the stored COMPANY_NAME, created if absent.
        if (SDCardUtil.isSDCardEnable()) {
            String rootPath = SDCardUtil.getSDCardPaths().get(0) + "/建企管家/" + com.nanchen.wavesidebar.a.b(HawkUtil.getString("COMPANY_NAME")) + "/";
            savePath = rootPath;
            FileUtil.createOrExistsDir(rootPath);
        }
        // Only a tap sets this false, so here the adapter exists and clickedPosition points at the
        // tapped row.
        if (!isInitialRequest) {
            AccessoryUrlBean accessoryUrlBean = (AccessoryUrlBean) adapter.getData().get(clickedPosition);
            if (accessoryUrlBean.isHasLocal()) {
                FileOpener.openFile(activity, getLocalPath(accessoryUrlBean), "com.oa.sihongyj.fileprovider");
            } else {
                showProLoading();
                OkGo.<File>get(accessoryUrlBean.getTemp_url())
                        .execute(new FileCallback() {
                            @Override
                            public void onSuccess(Response<File> response) {
                                hideProLoading();
                                // Copies the downloaded file to the id-and-name path so that later
                                // taps find it through isHasLocal.
                                boolean b = FileUtil.copyFile(response.body(), FileUtil.getFileByPath(getLocalPath(accessoryUrlBean)), () -> false);
                                if (b) {
                                    accessoryUrlBean.setHasLocal(true);
                                    // Refreshing only this row switches its button from download
                                    // to view.
                                    adapter.notifyItemChanged(clickedPosition);
                                    SnackbarBuilder.create().setText("下载成功 !!").showSuccess();
                                    showToastInfo("下载成功 !!");
                                    FileOpener.openFile(activity, getLocalPath(accessoryUrlBean), "com.oa.sihongyj.fileprovider");
                                } else {
                                    showToastInfo("下载失败，请重试");
                                }
                            }

                            @Override
                            public void downloadProgress(Progress progress) {
                                super.downloadProgress(progress);
                            }

                            @Override
                            public void onError(Response<File> response) {
                                super.onError(response);
                                hideProLoading();
                                showToastInfo("下载失败，请重试 !!");
                            }
                        });
            }
        }
    }

    void showPermissionRetryToast() {
        // Silent for the request from initData, so opening the screen without permission shows no
        // retry message.
        if (!isInitialRequest) {
            showToastInfo("权限获取失败，请重试!!");
        }
    }

    void showPermissionSettingsToast() {
        showToastInfo("权限获取失败，附件无法下载/查看，请前往手机设置中开启 权限");
    }

    public void setAccessories(List<AccessoryUrlBean> accessories) {
        // Null or empty input hides both sections and leaves the adapter's current data untouched.
        if (EmptyUtil.isEmpty(accessories)) {
            imgCl.setVisibility(View.GONE);
            fileCl.setVisibility(View.GONE);
            return;
        }

        // 分组,图片用nineImg显示,其它用prv显示
        ArrayList<String> nineImgUrls = new ArrayList<>();
        List<AccessoryUrlBean> prvUrls = new ArrayList<>();
        for (AccessoryUrlBean ub : accessories) {
            String ext = FileUtil.getFileExtension(ub.getFile_name());
            // Matching uses contains, so an extension such as "jpeg" goes to the grid, while files
            // with no extension go to the list.
            if (EmptyUtil.isNotEmpty(ext) && (ext.contains("jpg") || ext.contains("jpeg") ||
                    ext.contains("png") || ext.contains("gif") || ext.contains("bmp") ||
                    ext.contains("webp"))) {
                nineImgUrls.add(ub.getTemp_url());
            } else {
                // Each non-image entry gets a type label and a local flag that is true only when
                // storage was granted and the file already exists at its local path.
                prvUrls.add(ub.setType(getTypeByFileName(ub.getFile_name())).setHasLocal(
                        storagePermissionGranted && FileUtil.isFileExists(getLocalPath(ub))));
            }
        }
        // Sorts by a key derived from each type, in descending order; a null first item, null
        // first type or null second item returns -1.
        Collections.sort(prvUrls, (o1, o2) -> {
            if (EmptyUtil.isEmpty(o1) || EmptyUtil.isEmpty(o1.getType()) || EmptyUtil.isEmpty(o2))
                return -1;
            return com.nanchen.wavesidebar.a.a(o2.getType()).compareTo(com.nanchen.wavesidebar.a.a(o1.getType()));
        });

        if (EmptyUtil.isNotEmpty(nineImgUrls)) {
            imgCl.setVisibility(View.VISIBLE);
            nineImg.setEnableOpenDisplay(true)
                    .setLoader(ImageViewFactories.nineImgAdapter)
                    .setData(nineImgUrls)
                    .update();
        } else {
            imgCl.setVisibility(View.GONE);
        }
        if (EmptyUtil.isNotEmpty(prvUrls)) {
            fileCl.setVisibility(View.VISIBLE);
            // The adapter and its click listener are created once; later calls only replace its
            // data.
            if (adapter == null) {
                adapter = new FileAdapter(prvUrls);
                prv.setAdapter(adapter);
                adapter.setOnItemChildClickListener((adapter1, view, position) ->
                        onItemChildClick(adapter1, view, position));
            } else {
                adapter.setNewData(prvUrls);
            }
        } else {
            fileCl.setVisibility(View.GONE);
        }
        System.out.println(nineImgUrls.size());
        System.out.println(prvUrls.size());
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        clickedPosition = position;
        isInitialRequest = false;
        AccFmPermissions.requestReadStoragePermission(this);
    }

    private String getLocalPath(AccessoryUrlBean bean) {
        // For file id 12 and name "a/b.pdf" this yields "12-a_b.pdf"; replacing slashes keeps the
        // name from creating subfolders, and the id keeps equal names apart.
        String fileName = (bean.getFile_id() + "-" + bean.getFile_name())
                .replace('/', '_')
                .replace('\\', '_');
        return savePath + fileName;
    }

    private String getTypeByFileName(String fileName) {
        String ext = FileUtil.getFileExtension(fileName);
        // Checks run in order and use contains, so "xlsx" already matches "xls"; unmatched
        // extensions get a placeholder label that bindFileItem shows with the generic icon.
        if (ext.contains("xls") || ext.contains("xlsx")) {
            return "excel";
        } else if (ext.contains("doc") || ext.contains("docx")) {
            return "word";
        } else if (ext.contains("pdf")) {
            return "pdf";
        } else if (ext.contains("zip") || ext.contains("rar")) {
            return "zip";
        } else {
            return "****";
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets AccFmPermissions match request code 1 and then call openAccessory or
        // show a message.
        AccFmPermissions.onPermissionResult(this, requestCode, grantResults);
    }

    private class FileAdapter extends BaseQuickAdapter<AccessoryUrlBean, BaseViewHolder> {
        public FileAdapter(@Nullable List<AccessoryUrlBean> data) {
            super(R.layout.item_file_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AccessoryUrlBean item) {
            bindFileItem(helper, item);
        }

        protected void bindFileItem(BaseViewHolder helper, AccessoryUrlBean item) {
            // The icon follows the type label, with the generic icon for empty or unknown types;
            // the button text and selected state show whether a local copy exists, and its click
            // goes to onItemChildClick.
            helper.setText(R.id.name_tv, item.getFile_name())
                    .setImageResource(R.id.icon_iv, EmptyUtil.isEmpty(item.getType()) ? R.mipmap.un_file_icon :
                            item.getType().equals("excel") ? R.mipmap.excel_icon :
                                    item.getType().equals("word") ? R.mipmap.word_icon :
                                            item.getType().equals("pdf") ? R.mipmap.pdf_icon :
                                                    item.getType().equals("zip") ? R.mipmap.zip_icon :
                                                            R.mipmap.un_file_icon)
                    .setText(R.id.show_tv, item.isHasLocal() ? "查看" : "下载")
                    .addOnClickListener(R.id.show_tv);
            helper.getView(R.id.show_tv).setSelected(item.isHasLocal());
        }
    }
}
