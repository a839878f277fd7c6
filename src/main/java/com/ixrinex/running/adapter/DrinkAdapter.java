/*
 * Shows drink reminders (Remind entries). Each row has a name chosen by position, a start time
 * shown as hour and minute joined by a colon, and an enable toggle. All binding runs in the
 * payload overload of convert. An empty payload list rebinds the whole row, while payload 0
 * updates only the time. Toggle changes and clicks on the time go to the DrinkContract presenter
 * with the row's current adapter position.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.mndialoglibrary.MToast;
import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.data.bean.Remind;
import com.ixrinex.running.R;
import com.ixrinex.running.function.drink.DrinkContract;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import java.util.List;

public class DrinkAdapter extends BaseTurboAdapter<Remind, BaseViewHolder> {
    private static final String TAG = "DrinkAdapter";
    /**
     * Receives enable changes through setItemDrinkEnable and time-picker requests through
     * showPickerValue. It is set once in the constructor.
     */
    private DrinkContract.Presenter mPresenter;

    public DrinkAdapter(Context context, List<Remind> data, DrinkContract.Presenter presenter) {
        super(context, data);
        mPresenter = presenter;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new DrinkHolder(inflateItemView(R.layout.item_drink, parent));
    }

    /**
     * Does nothing; the three-argument overload below does all the binding.
     */
    @Override
    protected void convert(BaseViewHolder holder, Remind item) {
    }

    @Override
    public void convert(BaseViewHolder holder, Remind item, List<Object> payloads) {
        if (holder instanceof DrinkHolder) {
            int startHour = item.getStartHour();
            int startMinute = item.getStartMinute();
            // Built on every call, because both the full and the partial bind paths need it.
            String time = Utils.formatTimeString(startHour) + ":" + Utils.formatTimeString(startMinute);
            boolean enable = item.isEnable();

            if (payloads.isEmpty()) {
                // Rows 0 to 8 take their name from drink_name_arr at the same index, so that array
                // needs at least nine entries. For example, row 3 shows nameArray[3], while row 9
                // or later shows an empty name.
                int pos = holder.getAdapterPosition();
                String name = "";
                if (pos <= 8) {
                    String[] nameArray = UIUtils.getStringArray(R.array.drink_name_arr);
                    name = nameArray[pos];
                }

                ((DrinkHolder) holder).tvTime.setText(time);
                ((DrinkHolder) holder).tvName.setText(name);

                ((DrinkHolder) holder).tbEnable.setOnCheckedChangeListener(null);
                ((DrinkHolder) holder).tbEnable.setChecked(enable);
                ((DrinkHolder) holder).tbEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Without a BLE connection, a toast is shown and the toggle is set back to the
                    // stored state. The item and the presenter are not updated.
                    if (Utils.isConnectBle()) {
                        // Read again when the toggle fires, not captured at bind time, because the
                        // row may have moved since it was bound.
                        int currentPosition = holder.getAdapterPosition();
                        // The item is updated before the presenter call, so the presenter receives
                        // the new enabled state.
                        item.setEnable(isChecked);
                        mPresenter.setItemDrinkEnable(currentPosition, item);
                    } else {
                        buttonView.setChecked(item.isEnable());
                        String info = UIUtils.getString(R.string.device_not_connect);
                        MToast.makeTextShort(mContext, info);
                    }
                });

                ((DrinkHolder) holder).tvTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current position is read at click time so the picker opens for the
                        // row as it is now.
                        int currPos = holder.getAdapterPosition();
                        mPresenter.showPickerValue(currPos);
                    }
                });
            } else {
                // Payload 0: only the time changed
                int type = (int) payloads.get(0);
                // Only the first payload is read, and it must be an Integer. Any value other than
                // 0 leaves the row unchanged.
                if (type == 0)
                    ((DrinkHolder) holder).tvTime.setText(time);
            }
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // One fixed type, so every row gets a DrinkHolder.
        return 1;
    }

    class DrinkHolder extends BaseViewHolder {
        @BindView(R.id.tv_item_drink_name)
        TextView tvName;
        @BindView(R.id.tv_item_drink_time)
        TextView tvTime;
        @BindView(R.id.tb_item_drink)
        ToggleButton tbEnable;

        DrinkHolder(View view) {
            super(view);
            // Fills tvName, tvTime and tbEnable before convert uses them.
            ButterKnife.bind(this, view);
        }
    }
}
