/*
 * Binds home-screen HomeItem rows to a list through BaseTurboAdapter. Each item's home type picks
 * the row layout: type 0 becomes a HealthHolder over item_home_health, and any other type becomes
 * a SetHolder over item_home_set. For a health row, the item's name is compared against six
 * localized metric names to choose which of six value blocks, which line background and which
 * no-data picture to show. The item's value decides between the data layout and the no-data
 * layout. Holders get their view fields from ButterKnife at construction, so the bind step only
 * sets text, images and visibility.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.HomeItem;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.BtPactUtil;

import java.util.Date;
import java.util.List;

public class HomeAdapter extends BaseTurboAdapter<HomeItem, BaseViewHolder> {
    private static final String TAG = HomeAdapter.class.getSimpleName();
    /**
     * Used only to look up the localized metric names that items are matched against.
     */
    private Context context;
    private PreferencesHelper preferencesHelper;

    public HomeAdapter(Context context, List<HomeItem> data) {
        super(context, data);
        this.context = context;
        preferencesHelper = PreferencesHelper.getInstance();
    }

    /**
     * The view type is the item's home type, which onCreateDefViewHolder reads back: 0 gives a
     * health row and every other value gives a set row.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getHomeType();
    }

    /**
     * Example: an item with home type 0 inflates item_home_health into a HealthHolder, while home
     * type 1, or any negative value, inflates item_home_set into a SetHolder.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HealthHolder(inflateItemView(R.layout.item_home_health, parent));
        } else {
            return new SetHolder(inflateItemView(R.layout.item_home_set, parent));
        }
    }

    /**
     * Has no body; row content is filled by the overload that also receives payloads.
     */
    @Override
    protected void convert(BaseViewHolder holder, HomeItem item) {

    }

    /**
     * Fills a row from its item. Payloads are not read, so a partial update redraws the whole row.
     * Health rows get the name and the formatted time, then take one of two branches on the value
     * string; set rows are passed to showSetHolder.
     */
    @Override
    public void convert(BaseViewHolder holder, HomeItem item, List<Object> payloads) {
        if (holder instanceof HealthHolder) {
            String strUnit = item.getUnit();
            String strName = item.getName();
            long ordinal = item.getTimestamp();

            HealthHolder healthHolder = (HealthHolder) holder;

            healthHolder.tvItemName.setText(strName);
            // The timestamp is passed to java.util.Date, so it is read as milliseconds since the
            // epoch.
            healthHolder.tv_item_time.setText(BtPactUtil.date3Str(new Date(ordinal)));
            // The no-data test compares exact strings: "0.0" and "--" count as empty, but "0" or
            // "0.00" would take the data branch and be printed as they are.
            if (item.getValue().equals("0.0") || item.getValue().equals("--")) {
                // All six value blocks are hidden before the no-data group is shown, so a recycled
                // row that last showed data keeps none of it.
                healthHolder.reItemSport.setVisibility(View.GONE);
                healthHolder.reItemSleep.setVisibility(View.GONE);
                healthHolder.reItemHr.setVisibility(View.GONE);
                healthHolder.reItemBump.setVisibility(View.GONE);
                healthHolder.reItemTemp.setVisibility(View.GONE);
                healthHolder.reItemBo.setVisibility(View.GONE);
                healthHolder.LinItemNodata.setVisibility(View.VISIBLE);
                // Names are compared with strings from the current resources. An item's name must
                // equal the localized text exactly, including case and spaces, for a picture and
                // line to be chosen.
                if (strName.equals(context.getResources().getString(R.string.home_sleep))) {
                    healthHolder.IvItemNodata.setImageResource(R.mipmap.home_item_bg__sleep_nodata);
                    healthHolder.TtemView.setBackgroundResource(R.mipmap.icon_sleep_line);
                } else if (strName.equals(context.getResources().getString(R.string.home_sport))) {
                    healthHolder.IvItemNodata.setImageResource(R.mipmap.home_item_bg_sports_nodata);
                    healthHolder.TtemView.setBackgroundResource(R.mipmap.icon_sport_line);
                } else if (strName.equals(context.getResources().getString(R.string.home_hr))) {
                    healthHolder.IvItemNodata.setImageResource(R.mipmap.home_bpm_nodate);
                    healthHolder.TtemView.setBackgroundResource(R.mipmap.icon_bpm_line);
                } else if (strName.equals(context.getResources().getString(R.string.home_bp))) {
                    healthHolder.IvItemNodata.setImageResource(R.mipmap.icon_mmhg_nodate);
                    healthHolder.TtemView.setBackgroundResource(R.mipmap.icon_mmhg_line);
                } else if (strName.equals(context.getResources().getString(R.string.home_bo))) {
                    healthHolder.IvItemNodata.setImageResource(R.mipmap.icon_spo_nodate);
                    healthHolder.TtemView.setBackgroundResource(R.mipmap.icon_spo2_line);
                } else if (strName.equals(context.getResources().getString(R.string.home_temp))) {
                    healthHolder.IvItemNodata.setImageResource(R.mipmap.icon_temp_nodate);
                    healthHolder.TtemView.setBackgroundResource(R.mipmap.icon_temp_line);
                }
            } else {
                // The data branch hides the no-data group. For a matched name it shows exactly one
                // value block and hides the other five, so a recycled row never shows two metrics.
                healthHolder.LinItemNodata.setVisibility(View.GONE);
                String strValue = item.getValue();
                String strUnits = item.getUnit();
                // Each case pairs a block with its own value and unit fields and with the line
                // background for that metric.
                if (strName.equals(context.getResources().getString(R.string.home_sleep))) {
                    healthHolder.reItemSport.setVisibility(View.GONE);
                    healthHolder.reItemSleep.setVisibility(View.VISIBLE);
                    healthHolder.reItemHr.setVisibility(View.GONE);
                    healthHolder.reItemBump.setVisibility(View.GONE);
                    healthHolder.reItemTemp.setVisibility(View.GONE);
                    healthHolder.reItemBo.setVisibility(View.GONE);
                    healthHolder.TtemView.setBackgroundResource(R.mipmap.icon_sleep_line);
                    healthHolder.tvItemValueSleep.setText(strValue);
                    healthHolder.tvItemUnitSleep.setText(strUnits);
                } else if (strName.equals(context.getResources().getString(R.string.home_sport))) {
                    healthHolder.reItemSport.setVisibility(View.VISIBLE);
                    healthHolder.reItemSleep.setVisibility(View.GONE);
                    healthHolder.reItemHr.setVisibility(View.GONE);
                    healthHolder.reItemBump.setVisibility(View.GONE);
                    healthHolder.reItemTemp.setVisibility(View.GONE);
                    healthHolder.reItemBo.setVisibility(View.GONE);
                    healthHolder.TtemView.setBackgroundResource(R.mipmap.icon_sport_line);
                    healthHolder.tvItemValueSport.setText(strValue);
                    healthHolder.tvItemUnitSport.setText(strUnits);
                } else if (strName.equals(context.getResources().getString(R.string.home_hr))) {
                    healthHolder.reItemSport.setVisibility(View.GONE);
                    healthHolder.reItemSleep.setVisibility(View.GONE);
                    healthHolder.reItemHr.setVisibility(View.VISIBLE);
                    healthHolder.reItemBump.setVisibility(View.GONE);
                    healthHolder.reItemTemp.setVisibility(View.GONE);
                    healthHolder.reItemBo.setVisibility(View.GONE);
                    healthHolder.TtemView.setBackgroundResource(R.mipmap.icon_bpm_line);
                    healthHolder.tvItemValueHeart.setText(strValue);
                    healthHolder.tvItemUnitHeart.setText(strUnits);
                } else if (strName.equals(context.getResources().getString(R.string.home_bp))) {
                    healthHolder.reItemSport.setVisibility(View.GONE);
                    healthHolder.reItemSleep.setVisibility(View.GONE);
                    healthHolder.reItemHr.setVisibility(View.GONE);
                    healthHolder.reItemBump.setVisibility(View.VISIBLE);
                    healthHolder.reItemTemp.setVisibility(View.GONE);
                    healthHolder.reItemBo.setVisibility(View.GONE);
                    healthHolder.TtemView.setBackgroundResource(R.mipmap.icon_mmhg_line);
                    // Values for the home_bp row arrive joined by a dash and are shown with a
                    // slash, so "120-80" becomes "120/80"; every dash in the string is replaced.
                    strValue = strValue.replace("-", "/");
                    healthHolder.tvItemValueBump.setText(strValue);
                    healthHolder.tvItemUnitBump.setText(strUnits);
                } else if (strName.equals(context.getResources().getString(R.string.home_bo))) {
                    healthHolder.reItemSport.setVisibility(View.GONE);
                    healthHolder.reItemSleep.setVisibility(View.GONE);
                    healthHolder.reItemHr.setVisibility(View.GONE);
                    healthHolder.reItemBump.setVisibility(View.GONE);
                    healthHolder.reItemTemp.setVisibility(View.GONE);
                    healthHolder.reItemBo.setVisibility(View.VISIBLE);
                    healthHolder.TtemView.setBackgroundResource(R.mipmap.icon_spo2_line);
                    healthHolder.tvItemValueBo.setText(strValue);
                    healthHolder.tvItemUnitBo.setText(strUnits);
                } else if (strName.equals(context.getResources().getString(R.string.home_temp))) {
                    healthHolder.reItemSport.setVisibility(View.GONE);
                    healthHolder.reItemSleep.setVisibility(View.GONE);
                    healthHolder.reItemHr.setVisibility(View.GONE);
                    healthHolder.reItemBump.setVisibility(View.GONE);
                    healthHolder.reItemTemp.setVisibility(View.VISIBLE);
                    healthHolder.reItemBo.setVisibility(View.GONE);
                    healthHolder.TtemView.setBackgroundResource(R.mipmap.icon_temp_line);
                    healthHolder.tvItemValueTemp.setText(strValue);
                    healthHolder.tvItemUnitTemp.setText(strUnits);
                }

            }
        } else if (holder instanceof SetHolder) {
            showSetHolder(holder, item);
        }
    }

    /**
     * Writes the name, the date (via date2Str, not the date3Str used above), the value and the
     * unit into the four top-level text fields of a health row. The holder must be a HealthHolder
     * or the cast throws ClassCastException.
     */
    private void showHealthHolder(BaseViewHolder holder, HomeItem item) {
        String strName = item.getName();
        long ordinal = item.getTimestamp();
        String strValue = item.getValue();
        String strUnit = item.getUnit();
        int bgResId = item.getBgResId();

        HealthHolder healthHolder = (HealthHolder) holder;
        healthHolder.tvName.setText(strName);
        healthHolder.tvDate.setText(BtPactUtil.date2Str(new Date(ordinal)));
        healthHolder.tvValue.setText(strValue);
        healthHolder.tvUnit.setText(strUnit);
    }

    private void showSetHolder(BaseViewHolder holder, HomeItem item) {

    }

    /**
     * Holds the views of one health row. The fields stay non-private because the binding class
     * assigns them directly when the constructor runs.
     */
    class HealthHolder extends BaseViewHolder {
        @BindView(R.id.rl_home_item_health)
        RelativeLayout rlView;
        @BindView(R.id.tv_home_item_name)
        TextView tvName;
        @BindView(R.id.tv_home_item_date)
        TextView tvDate;
        @BindView(R.id.tv_home_item_value)
        TextView tvValue;
        @BindView(R.id.tv_home_item_unit)
        TextView tvUnit;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_item_time)
        TextView tv_item_time;
        @BindView(R.id.tv_item_value_sport)
        TextView tvItemValueSport;
        @BindView(R.id.tv_item_unit_sport)
        TextView tvItemUnitSport;
        @BindView(R.id.tv_item_value_bump)
        TextView tvItemValueBump;
        @BindView(R.id.tv_item_unit_bump)
        TextView tvItemUnitBump;
        @BindView(R.id.tv_item_value_bo)
        TextView tvItemValueBo;
        @BindView(R.id.tv_item_unit_bo)
        TextView tvItemUnitBo;

        @BindView(R.id.tv_item_value_sleep)
        TextView tvItemValueSleep;
        @BindView(R.id.tv_item_unit_sleep)
        TextView tvItemUnitSleep;
        @BindView(R.id.tv_item_value_heart)
        TextView tvItemValueHeart;
        @BindView(R.id.tv_item_unit_heart)
        TextView tvItemUnitHeart;
        @BindView(R.id.tv_item_value_temp)
        TextView tvItemValueTemp;
        @BindView(R.id.tv_item_unit_temp)
        TextView tvItemUnitTemp;
        /**
         * Shown with its picture only when the value is missing, and hidden in every data case.
         */
        @BindView(R.id.lin_item_nodata)
        LinearLayout LinItemNodata;
        @BindView(R.id.iv_item_nodata)
        ImageView IvItemNodata;
        @BindView(R.id.re_item_sport)
        RelativeLayout reItemSport;
        @BindView(R.id.re_item_sleep)
        RelativeLayout reItemSleep;
        @BindView(R.id.re_item_hr)
        RelativeLayout reItemHr;
        @BindView(R.id.re_item_bump)
        RelativeLayout reItemBump;
        @BindView(R.id.re_item_temp)
        RelativeLayout reItemTemp;
        @BindView(R.id.re_item_bo)
        RelativeLayout reItemBo;
        /**
         * Line strip whose background picture changes with the metric; it is a plain View because
         * only its background is set.
         */
        @BindView(R.id.item_view)
        View TtemView;

        HealthHolder(View itemView) {
            super(itemView);
            // Binding runs after super, so itemView is already stored; a layout missing any
            // annotated id makes this throw.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for non-health rows. It declares no bound fields, so nothing is looked up in its
     * layout.
     */
    class SetHolder extends BaseViewHolder {

        SetHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
