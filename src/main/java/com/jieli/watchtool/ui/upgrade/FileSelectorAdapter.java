/*
 * Shows each File row as its name, with a check icon when its path is in the selection list. The
 * selection is kept by path, not by position. selectFile changes that list and then redraws every
 * row, so convert always shows the current selection.
 */
package com.jieli.watchtool.ui.upgrade;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jieli.watchtool.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 升级文件选择适配器. One file is selected at a time, or several when isMultiSelect is set; tapping a
 * selected file again deselects it.
 */
public class FileSelectorAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    private final boolean isMultiSelect;
    private final List<String> mSelectFilePaths = new ArrayList<>();

    public FileSelectorAdapter(boolean isMultiSelect) {
        super(R.layout.item_file_selector);
        this.isMultiSelect = isMultiSelect;
    }

    @Override
    protected void convert(BaseViewHolder holder, File item) {
        TextView tvFileMsg = holder.getView(R.id.tv_file_msg);
        tvFileMsg.setText(item.getName());
        boolean isSelected = mSelectFilePaths.contains(item.getPath());
        tvFileMsg.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isSelected ? R.drawable.ic_check_blue : 0, 0);
    }

    public void selectFile(int position, String path) {
        // remove returns false only when the path was not selected, and only then is the path
        // added; in single-select mode the list is cleared first, so selecting b while a is
        // selected leaves [b].
        if (!mSelectFilePaths.remove(path)) {
            if (!isMultiSelect) {
                mSelectFilePaths.clear();
            }
            mSelectFilePaths.add(path);
        }
        notifyDataSetChanged();
    }

    /**
     * A copy, in the order of selection.
     */
    public List<String> getSelectFilePaths() {
        return new ArrayList<>(mSelectFilePaths);
    }
}
