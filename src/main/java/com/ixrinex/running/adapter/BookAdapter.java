/*
 * Shows e-book files as rows with a name and, in edit mode, a selection mark. Each bind reads the
 * bean's edit and select flags; the adapter reads them but never changes them. Rows are created
 * through onCreateDefViewHolder and filled in convert by the base adapter.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.function.e_book.BookContract;

import java.util.List;

public class BookAdapter extends BaseTurboAdapter<JLFileBean, BaseViewHolder> {
    private static final String TAG = "BookAdapter";
    private BookContract.View mView;

    public BookAdapter(Context context, List<JLFileBean> datas, BookContract.View view) {
        super(context, datas);
        this.mView = view;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BookHolder(inflateItemView(R.layout.item_book, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, JLFileBean bean) {
        if (holder instanceof BookHolder) {
            BookHolder holderReal = (BookHolder) holder;
            // The name is set on every bind regardless of the file struct, so recycled rows never
            // show a stale title.
            holderReal.tvName.setText(bean.getFileName());
            FileStruct fileStruct = bean.getFileStruct();
            boolean isLocalFile = fileStruct.isFile();
            if (isLocalFile) {
                holderReal.tvName.setText(bean.getFileName());
            }
            // Outside edit mode the mark is removed with GONE. Inside it, the sleep-chart deep and
            // light images stand for selected and unselected.
            if (bean.isEdit()) {
                holderReal.imgSelect.setVisibility(View.VISIBLE);
                if (bean.isSelect()) {
                    holderReal.imgSelect.setImageResource(R.mipmap.sleep_chart_deep);
                } else {
                    holderReal.imgSelect.setImageResource(R.mipmap.sleep_chart_light);
                }
            } else {
                holderReal.imgSelect.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Every row shares one view type, so every row is a BookHolder.
        return 1;
    }

    /**
     * Holds the row's icon, name and select-mark views, bound by ButterKnife from item_book.
     */
    static class BookHolder extends BaseViewHolder {

        @BindView(R.id.img_book_item_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_book_name)
        TextView tvName;
        @BindView(R.id.img_book_item_select)
        ImageView imgSelect;

        BookHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
