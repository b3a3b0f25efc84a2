/*
 * Runs a form's attachment section: image attachments sit in a five-column NineImg grid, and other
 * files sit in a list whose rows offer delete and view/download. Server attachments arrive through
 * loadAccessories, which splits them by extension: images go to the grid with their ids in
 * fileIds, and other files go to the list. Newly picked local images arrive through
 * onImagesPicked. The hasPermission flag separates the storage request made at start-up (true)
 * from one made by a list action (false), and openAttachment only opens or downloads a file in the
 * second case. Callers read server ids from getFileIds and not-yet-uploaded paths from
 * getLocalPaths, and updateTitle keeps the bar's count current after each change.
 */
package com.oa.sihongyj.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.oa.sihongyj.R;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseFragment;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.util.FileOpener;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.ImageViewFactories;
import com.oa.sihongyj.util.SnackbarBuilder;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import win.zwping.nineimg_lib.NineImg;
import win.zwping.nineimg_lib.binder.BaseItemBinder;
import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FileUtil;
import win.zwping.plib.natives.utils.SDCardUtil;

/**
 * Implements the picker listener so that picked images come back through onImagesPicked;
 * getPickCallback hands out this instance.
 */
public class CommAccessoryFragment extends BaseFragment implements ImagePickerUtil.ImagePickListener {
    @BindView(R.id.accessory_bar)
    DefaultMenuBar accessoryBar;
    @BindView(R.id.nine_img)
    NineImg nineImg;
    @BindView(R.id.file_prv)
    PRecyclerView filePrv;
    /**
     * Index of the list row whose action dialog was opened last; openAttachment and the download
     * callback read it later, so the row refreshed after a download is whatever index it holds
     * when the download completes.
     */
    private int selectedPosition;
    /**
     * Caps grid images and list files together; with 3 list files and 4 images, the picker is
     * opened for at most 3 more.
     */
    private final int maxCount = 10;
    private FileAdapter attachmentAdapter;
    /**
     * hasPermission is false only after a view/download action, and openAttachment,
     * showPermissionError and showPermissionHint act only then; until openAttachment sets
     * storageReady, loadAccessories marks every list file as not stored locally.
     */
    private boolean hasPermission, storageReady;
    /**
     * Assigned only when external storage is available, and ends with "/" so localFilePath can
     * append the file name directly.
     */
    private String attachmentDir;

    /**
     * Tapping a grid image removes it; fileIds drops the entry at the same index only when that
     * index lies inside fileIds, then the title count is refreshed.
     */
    BaseItemBinder nineImgListener = new BaseItemBinder() {
        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            nineImg.removeImage(position);
            if (EmptyUtil.isNotEmpty(fileIds) && position <= fileIds.size() - 1)
                fileIds.remove(position);
            updateTitle();
        }

        @Override
        public void bind(RecyclerView.ViewHolder holder, ArrayList<String> data) {
        }
    };

    /**
     * Ids of the server images added to the grid, in insertion order; created lazily, so it stays
     * null until an image attachment is loaded.
     */
    private List<String> fileIds; // 保存服务器已经存在的附件id

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.nineImg.setLoader(ImageViewFactories.accessoryAdapter).setColumn(5).setListener(nineImgListener);
    }

    @Override
    protected void initView(Context context) {
        // Set true before the start-up request so that openAttachment only prepares the download
        // directory and the permission messages stay silent.
        hasPermission = true;
        CommAccessoryFragmentPermissions.requestReadStoragePermission(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_accessory_comm;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @OnClick(R.id.accessory_bar)
    public void onViewClicked() {
        // The limit counts grid images and list files together.
        if (getAttachmentCount() >= maxCount) {
            showToastText("最多选择" + maxCount + "个附件");
            return;
        }
        CommAccessoryFragmentPermissions.requestCameraAndStoragePermission(this);
    }

    void openImagePicker() {
        // Picker setup and launch both get the remaining slots, e.g. 10 − 7 = 3.
        ImagePickerUtil.configImagePicker(getContext(), true, true, maxCount - getAttachmentCount(), false, false);
        ImagePickerUtil.openImagePicker(activity, 1001, maxCount - getAttachmentCount());
    }

    // ================================= 权限处理 ===================================

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CommAccessoryFragmentPermissions.onPermissionResult(this, requestCode, grantResults);
    }

    void showPermissionDenied() {
        showToastText("权限被拒绝，请重试");
    }

    void showCameraPermissionDisabled() {
        showToastText("拍照权限被禁用，请前往手机“设置”中开启权限");
    }

    // ================================= 回调 ===================================


    @Override
    public void onImagesPicked(ArrayList<ImageItem> selectedItems) {
        // Picked paths are appended after the existing grid images; the title is refreshed even
        // when nothing was picked.
        if (EmptyUtil.isNotEmpty(selectedItems)) {
            ArrayList<String> imgStrList = new ArrayList<>();
            for (int i = 0; i < selectedItems.size(); i++) {
                imgStrList.add(selectedItems.get(i).path);
            }
            nineImg.imageList.addAll(imgStrList);
            nineImg.update();
        }
        updateTitle();
    }

    @Override
    public void onPickCancelled() {
        showToastText("附件选择失败，请重试");
    }

    public ImagePickerUtil.ImagePickListener getPickCallback() {
        return this;
    }

    private int getAttachmentCount() {
        // attachmentAdapter stays null until loadAccessories runs with a non-empty list, so until
        // then only grid images count.
        return EmptyUtil.isNotEmpty(attachmentAdapter) ? attachmentAdapter.getData().size() + nineImg.getCurrentData().size() : nineImg.getCurrentData().size();
    }

    /**
     * 未上传服务器的附件集合 - 本地文件路径
     */
    public List<String> getLocalPaths() {
        List<String> localPaths = nineImg.getCurrentData();
        List<String> rs = new ArrayList<>();
        for (String localPath : localPaths) {
            // An entry counts as a server URL when its first four characters contain "http"; a
            // path like "/storage/emulated/0/a.jpg" is kept, and strings of four characters or
            // fewer are always kept.
            if (!(localPath.length() > 4 && localPath.substring(0, 4).contains("http")))
                rs.add(localPath);
        }
        return rs;
    }

    /**
     * 加载附件（already exists）
     */
    public void loadAccessories(List<AccessoryUrlBean> accessories) {
        // A null or empty list changes nothing and leaves attachmentAdapter null.
        if (EmptyUtil.isNotEmpty(accessories)) {
            List<AccessoryUrlBean> a = new ArrayList<>();
            for (AccessoryUrlBean accessory : accessories) {
                String fileType = FileUtil.getFileExtension(accessory.getFile_name());
                // The extension is matched with contains, so any extension containing one of these
                // fragments counts as an image; the grid shows the temp URL and fileIds gets the
                // id.
                if (EmptyUtil.isNotEmpty(fileType) && (fileType.contains("jpg") || fileType.contains("jpeg") || fileType.contains("png")
                        || fileType.contains("gif") || fileType.contains("bmp") || fileType.contains("webp"))) {
                    if (null == fileIds)
                        fileIds = new ArrayList<>();
                    fileIds.add(accessory.getFile_id());
                    nineImg.addImage(accessory.getTemp_url());
                } else {
                    // Non-image files get a type label and a local flag, which is false unless
                    // storageReady is set and the file already exists under localFilePath.
                    a.add(accessory
                            .setType(getFileType(accessory.getFile_name()))
                            .setHasLocal(storageReady && FileUtil.isFileExists(localFilePath(accessory)))
                    );
                }
            }
            // Each call builds a new adapter, so the list is replaced, while grid images and
            // fileIds accumulate across calls.
            Collections.sort(a, (o1, o2) -> compareByType(o1, o2));
            nineImg.update();
            filePrv.setAdapter(attachmentAdapter = new FileAdapter(a));
            // Child clicks come from the "操作" text that FileAdapter registers on each row.
            attachmentAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
            updateTitle();
        }
    }

    /**
     * Orders by the values com.nanchen.wavesidebar.a.a returns for each type, with o2 compared to
     * o1 so the order is reversed; it returns -1 when o1, its type, or o2 is empty.
     */
    private static int compareByType(AccessoryUrlBean o1, AccessoryUrlBean o2) {
        if (EmptyUtil.isEmpty(o1) || EmptyUtil.isEmpty(o1.getType()) || EmptyUtil.isEmpty(o2))
            return -1;
        return com.nanchen.wavesidebar.a.a(o2.getType()).compareTo(com.nanchen.wavesidebar.a.a(o1.getType()));
    }


    // 图标、文字点击事件
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        // The second option depends on the row's local flag: "查看" when the file is stored locally,
        // "下载" otherwise.
        AppUiUtil.showStringListDialog(activity, view, Arrays.asList(new String[]{
                "删除", attachmentAdapter.getData().get(position).isHasLocal() ? "查看" : "下载"}), s -> onActionSelected(s));
    }

    private void onActionSelected(String action) {
        if (action.equals("删除")) {
            // Deleting only removes the list row; getFileIds reads list ids straight from the
            // adapter, so the id disappears from its result too.
            attachmentAdapter.remove(selectedPosition);
            updateTitle();
        } else {
            // Marks this storage request as coming from a list action so that openAttachment then
            // views or downloads the row at selectedPosition.
            hasPermission = false;
            CommAccessoryFragmentPermissions.requestReadStoragePermission(this);
        }
    }

    private void updateTitle() {
        // With 3 attachments the title reads "附件 (3/10)"; with none it is just "附件".
        accessoryBar.setTitle("附件" + (getAttachmentCount() == 0 ? "" : " (" + getAttachmentCount() + "/" + maxCount + ")"));
    }

    private String localFilePath(AccessoryUrlBean accessory) {
        // Builds the name from id, "-", and file name, with slashes in either part turned into
        // underscores; id "12" and name "a/b.pdf" give attachmentDir + "12-a_b.pdf".
        return attachmentDir + fileNamePart(accessory.getFile_id()) + "-" + fileNamePart(accessory.getFile_name());
    }

    private static String fileNamePart(String part) {
        return part == null ? null : part.replace('/', '_').replace('\\', '_');
    }

    private String getFileType(String filename) {
        String fileType = FileUtil.getFileExtension(filename);
        // Tests run in order and use contains, so "xlsx" already matches the first test; anything
        // unmatched gets "****", which FileAdapter shows with the generic icon.
        if (fileType.contains("xls") || fileType.contains("xlsx")) {
            return "excel";
        }
        if (fileType.contains("doc") || fileType.contains("docx")) {
            return "word";
        }
        if (fileType.contains("pdf")) {
            return "pdf";
        }
        if (fileType.contains("zip") || fileType.contains("rar")) {
            return "zip";
        }
        return "****";
    }

    /**
     * 获取文件id，可用来传给后台存储
     * :多个附件以逗号分隔
     */
    public String getFileIds() {
        // Returns an empty string when neither grid ids nor a list adapter exist.
        if (EmptyUtil.isEmpty(fileIds) && EmptyUtil.isEmpty(attachmentAdapter)) return "";
        StringBuilder ids = new StringBuilder();
        if (EmptyUtil.isNotEmpty(fileIds))
            for (int i = 0; i < fileIds.size(); i++) {
                ids.append(fileIds.get(i));
                if (i + 1 != fileIds.size()) ids.append(",");
            }
        if (EmptyUtil.isNotEmpty(attachmentAdapter))
            for (int i = 0; i < attachmentAdapter.getData().size(); i++) {
                ids.append(EmptyUtil.isNotEmpty(ids) ? "," : "").append(attachmentAdapter.getData().get(i).getFile_id());
            }
        return ids.toString();
    }


    void openAttachment() {
        // Set first so that later loadAccessories calls check for local copies.
        storageReady = true;
        if (SDCardUtil.isSDCardEnable()) {
            // The directory sits under the first storage path in a fixed folder, one level per
            // value com.nanchen.wavesidebar.a.b returns for the stored company name;
            // createOrExistsDir leaves an existing directory as it is.
            attachmentDir = SDCardUtil.getSDCardPaths().get(0) + "/建企管家/" + com.nanchen.wavesidebar.a.b(HawkUtil.getString("COMPANY_NAME")) + "/";
            FileUtil.createOrExistsDir(attachmentDir);
        }
        // A start-up call stops here, after the directory is prepared.
        if (!hasPermission) {
            AccessoryUrlBean accessory = attachmentAdapter.getData().get(selectedPosition);
            // 查看本地存放
            if (accessory.isHasLocal()) {
                FileOpener.openFile(activity, localFilePath(accessory), "com.oa.sihongyj.fileprovider");
            }
            // 下载
            else {
                showProLoading();
                // OkGo downloads the temp URL to a file, and onSuccess copies that file to
                // localFilePath.
                OkGo.get(accessory.getTemp_url()).execute(new FileCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {
                        hideProLoading();
                        if (FileUtil.copyFile(response.body(), FileUtil.getFileByPath(localFilePath(accessory)), () -> false)) {
                            // After a successful copy the row is flagged local and redrawn, so its
                            // next dialog offers "查看"; the file is then opened at once.
                            accessory.setHasLocal(true);
                            attachmentAdapter.notifyItemChanged(selectedPosition);
                            SnackbarBuilder.create().setText("下载成功 !!").showSuccess();
                            showToastInfo("下载成功 !!");
                            // 打开
                            FileOpener.openFile(activity, localFilePath(accessory), "com.oa.sihongyj.fileprovider");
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
                        // Loading is hidden on failure as well, so the progress dialog never stays
                        // up.
                        hideProLoading();
                        showToastInfo("下载失败，请重试 !!");
                    }

                });


            }
        }
    }

    void showPermissionError() {
        if (!hasPermission) {
            showToastInfo("权限获取失败，请重试!!");
        }
    }

    void showPermissionHint() {
        if (!hasPermission) {
            showToastInfo("权限获取失败，附件无法下载/查看，请前往手机设置中开启 权限");
        }
    }

    /**
     * Rows show the file name, an icon chosen by type, and a clickable "操作" text that feeds
     * onItemChildClick.
     */
    private class FileAdapter extends BaseQuickAdapter<AccessoryUrlBean, BaseViewHolder> {
        public FileAdapter(@Nullable List<AccessoryUrlBean> data) {
            super(R.layout.item_file_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AccessoryUrlBean item) {
            // An empty or unrecognised type falls through to un_file_icon.
            helper.setText(R.id.name_tv, item.getFile_name())
                    .setImageResource(R.id.icon_iv, EmptyUtil.isEmpty(item.getType()) ? R.mipmap.un_file_icon : item.getType().equals("excel") ?
                            R.mipmap.excel_icon : item.getType().equals("word") ?
                            R.mipmap.word_icon : item.getType().equals("pdf") ?
                            R.mipmap.pdf_icon : item.getType().equals("zip") ?
                            R.mipmap.zip_icon : R.mipmap.un_file_icon)
                    .setText(R.id.show_tv, "操作")
                    .addOnClickListener(R.id.show_tv);

        }
    }


}
