/*
 * Shows a list of DayBean entries, each with a label and a two-character day part, and draws
 * today's entry with a highlighted background, white text and larger sizes. A click on a row
 * passes its position to the DetailFragment.PickerItemListener given at construction. The adapter
 * reads weekData by reference and keeps no selection state of its own.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.R;
import com.ixrinex.running.bean.DayBean;
import com.ixrinex.running.function.detailstemp.DetailFragment;
import com.ixrinex.running.utils.UIUtils;

import java.util.List;

/**
 * 时间选择好列表适配器
 */

public class PikerTimeAdapter extends RecyclerView.Adapter<PikerTimeAdapter.ViewHolder>{

    /**
     * Inflater built from the constructor's context and reused for every row.
     */
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Held by reference, so changes to the caller's list appear after a notify call; getItemCount
     * reads its size.
     */
    private List<DayBean> weekData;
    private DetailFragment.PickerItemListener pickerItemListener;


    public PikerTimeAdapter(Context context,List<DayBean> weekDatas,DetailFragment.PickerItemListener pickerItemListener){
        mInflater=LayoutInflater.from(context);
        this.context=context;
        this.weekData=weekDatas;
        this.pickerItemListener=pickerItemListener;
    }

    @Override
    public PikerTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.rv_timepucker_item,parent,false);
        return new PikerTimeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PikerTimeAdapter.ViewHolder holder, final int position) {
        DayBean dayBean = weekData.get(position);
        holder.ptTvWname.setText(dayBean.getNum());
        // Shows only the last two characters of getTime(), so the string needs at least two
        // characters. For a string of length 10 this is substring(8, 10).
        holder.ptTvData.setText(dayBean.getTime().substring(dayBean.getTime().length()-2,dayBean.getTime().length()));
        // Both branches set color, size and background, so a recycled holder never keeps the other
        // style.
        if(dayBean.isToday()){
            holder.ptTvWname.setTextColor(UIUtils.getColor(R.color.white));
            holder.ptTvData.setTextColor(UIUtils.getColor(R.color.white));
            // setTextSize with a single float argument takes sp units.
            holder.ptTvWname.setTextSize(18);
            holder.ptTvData.setTextSize(25);
            holder.lin_pikertime.setBackgroundResource(R.drawable.pickertimebg);
        }else {
            // The background for days other than today is the plain white color resource instead
            // of the pickertimebg drawable.
            holder.lin_pikertime.setBackgroundResource(R.color.white);
            holder.ptTvWname.setTextColor(UIUtils.getColor(R.color.colorDivider));
            holder.ptTvData.setTextColor(UIUtils.getColor(R.color.qxtextcolor));
            holder.ptTvWname.setTextSize(14);
            holder.ptTvData.setTextSize(20);
        }

        holder.lin_pikertime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position passed to this bind call.
                pickerItemListener.onClick(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return weekData.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Found once per holder in the constructor and reused on every bind.
         */
        private TextView ptTvWname,ptTvData;
        private LinearLayout lin_pikertime;
        ViewHolder(View itemView){
            super(itemView);
            ptTvWname=itemView.findViewById(R.id.pt_tv_wname);
            ptTvData=itemView.findViewById(R.id.pt_tv_data);
            lin_pikertime=itemView.findViewById(R.id.lin_pikertime);
        }
    }
}
