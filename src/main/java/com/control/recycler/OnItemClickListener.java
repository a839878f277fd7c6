package com.control.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click on a data row of a {@link BaseTurboAdapter}. The position is the index in the adapter's
 * data list: header rows do not count.
 */
public abstract class OnItemClickListener {

    public abstract void onItemClick(RecyclerView.ViewHolder vh, int position);
}
