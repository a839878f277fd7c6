/*
 * Lists ItemDial entries as rows, each with a named radio button and, for editable dials, an edit
 * link. Binding happens in the convert overload that takes payloads: an empty payload list means a
 * full bind, while any payload only refreshes the checked state. Checking a row while BLE is
 * connected reports its position to the DialContract.Presenter and marks the item selected.
 * Tapping edit opens DialEditActivity with that position.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.mndialoglibrary.MToast;
import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ItemDial;
import com.ixrinex.running.function.dial.DialContract;
import com.ixrinex.running.function.dial.DialEditActivity;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import java.util.List;

public class DeviceDialAdapter extends BaseTurboAdapter<ItemDial, BaseViewHolder> {

	private static final String TAG = "DeviceDialAdapter";
	private DialContract.Presenter mPresenter;

	public DeviceDialAdapter(Context context, List<ItemDial> items, DialContract.Presenter presenter) {
		super(context, items);
		this.mPresenter = presenter;
	}

	@Override
	protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
		return new DialHolder(inflateItemView(R.layout.item_dial, parent));
	}

	@Override
	protected int getDefItemViewType(int position) {
		return 1;
	}

	/**
	 * Left empty; every DialHolder view is set in the overload that takes payloads.
	 */
	@Override
	protected void convert(BaseViewHolder holder, ItemDial item) {

	}

	@Override
	public void convert(BaseViewHolder holder, ItemDial item, List<Object> payloads) {
		if (holder instanceof DialHolder) {
			// A non-empty payload list, such as one from notifyItemChanged with a payload, takes
			// the else branch. That branch only syncs the radio button to item.getSelected() and
			// leaves the text, listeners and edit visibility from the last full bind.
			if (payloads.isEmpty()) {
				String dialName = item.getDialName();
				item.getPictureurl();
				item.getPictureid();
				boolean isEditable = item.isSupportEdit();
				DialHolder dialHolder = (DialHolder) holder;
				dialHolder.rbIndex.setText(dialName);
				// The old listener is removed before setChecked, so restoring a recycled row's
				// state does not run the selection logic of the item that row showed before.
				dialHolder.rbIndex.setOnCheckedChangeListener(null);
				dialHolder.rbIndex.setChecked(item.getSelected());
				dialHolder.rbIndex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						// When the device is not connected this shows a toast, restores the
						// unchecked state and skips the selection below.
						if (!Utils.isConnectBle()) {
							if (isChecked) {
								MToast.makeTextShort(UIUtils.getContext(), UIUtils.getString(R.string.device_not_connect));
								// setChecked(false) calls this listener again with isChecked
								// false, and that call returns at once through the same
								// not-connected branch.
								buttonView.setChecked(false);
							}
							return;
						}
						// Positions are read when the event fires, so rows that have moved still
						// report their current index. Unchecking changes neither the presenter nor
						// the item.
						if (isChecked) {
							mPresenter.setDialSelected(holder.getAdapterPosition());
							((ItemDial) mData.get(holder.getAdapterPosition())).setSelected(true);
						}
					}
				});
				if (isEditable) {
					dialHolder.tvEdit.setVisibility(View.VISIBLE);
					dialHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							if (!Utils.isConnectBle()) {
								MToast.makeTextShort(UIUtils.getContext(), UIUtils.getString(R.string.device_not_connect));
							} else {
								// The dial is passed to DialEditActivity as its adapter position
								// under the dialIndex extra.
								Intent intent = new Intent(mContext, DialEditActivity.class);
								intent.putExtra("dialIndex", holder.getAdapterPosition());
								mContext.startActivity(intent);
							}
						}
					});
				} else {
					dialHolder.tvEdit.setVisibility(View.GONE);
				}
			} else {
				((DialHolder) holder).rbIndex.setChecked(item.getSelected());
			}
		}
	}

	class DialHolder extends BaseViewHolder {
		@BindView(R.id.rb_dial_item_index)
		RadioButton rbIndex;
		@BindView(R.id.tv_dial_item_edit)
		TextView tvEdit;
		@BindView(R.id.iv_picture)
		ImageView ivPicture;

		DialHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

}
