package com.control.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter over a data list with optional header rows above and footer rows below it.
 * Subclasses create their holders in {@link #onCreateDefViewHolder} and fill them in
 * {@link #convert}. Every position a subclass or listener sees ({@link #getDefItemViewType},
 * {@link #getItem}, {@link OnItemClickListener#onItemClick}) is an index into the data list.
 */
public abstract class BaseTurboAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {

    /** view types of header rows: the base plus the row's index; footer rows: the base plus a number given when added */
    private static final int TYPE_HEADER = 0x10000000;
    private static final int TYPE_FOOTER = 0x20000000;

    protected Context mContext;
    protected List<T> mData;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    private final List<Integer> mFooterTypes = new ArrayList<>();
    private int mNextFooterType;
    private final List<OnItemClickListener> mItemClickListeners = new ArrayList<>();

    public BaseTurboAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    protected abstract VH onCreateDefViewHolder(ViewGroup parent, int viewType);

    protected abstract void convert(VH holder, T item);

    /** with payloads; by default the same as {@link #convert(BaseViewHolder, Object)} */
    public void convert(VH holder, T item, List<Object> payloads) {
        convert(holder, item);
    }

    /** view type of the data row at this data index */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected View inflateItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        mHeaderViews.add(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        mFooterViews.add(footer);
        mFooterTypes.add(TYPE_FOOTER + mNextFooterType++);
        notifyDataSetChanged();
    }

    public void removeFooterView(View footer) {
        int i = mFooterViews.indexOf(footer);
        if (i >= 0) {
            mFooterViews.remove(i);
            mFooterTypes.remove(i);
            notifyDataSetChanged();
        }
    }

    public void addOnItemClickListener(OnItemClickListener listener) {
        mItemClickListeners.add(listener);
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + mData.size() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = mHeaderViews.size();
        if (position < headers) {
            return TYPE_HEADER + position;
        }
        int index = position - headers;
        if (index >= mData.size()) {
            return mFooterTypes.get(index - mData.size());
        }
        return getDefItemViewType(index);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_FOOTER) {
            return new BaseViewHolder(detached(mFooterViews.get(mFooterTypes.indexOf(viewType))));
        }
        if (viewType >= TYPE_HEADER) {
            return new BaseViewHolder(detached(mHeaderViews.get(viewType - TYPE_HEADER)));
        }
        final VH holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition() - mHeaderViews.size();
            if (position < 0 || position >= mData.size()) {
                return;
            }
            for (OnItemClickListener listener : mItemClickListeners) {
                listener.onItemClick(holder, position);
            }
        });
        return holder;
    }

    /** a header or footer view can be held by one row only: take it from a row made before */
    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        int index = position - mHeaderViews.size();
        if (index < 0 || index >= mData.size()) {
            return;
        }
        convert((VH) holder, mData.get(index), payloads);
    }
}
