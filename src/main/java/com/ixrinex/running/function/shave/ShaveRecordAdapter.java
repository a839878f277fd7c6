/*
 * Fills each row of the shave record list with the record's start time as a yyyy-MM-dd HH:mm
 * string and its duration followed by s.
 */
package com.ixrinex.running.function.shave;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrinex.data.bean.ShaveRecord;
import com.ixrinex.running.R;
import com.tool.library.DateTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ShaveRecordAdapter extends BaseQuickAdapter<ShaveRecord, BaseViewHolder> {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm"
            , Locale.getDefault());

    public ShaveRecordAdapter(int layoutResId, List<ShaveRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShaveRecord item) {
        helper.setText(R.id.tv_start_time,timestampToString(item.getStartTime()));
        // A duration of 90 is shown as 90s.
        helper.setText(R.id.tv_shave_duration,String.valueOf(item.getDuration())+"s");
    }

    /**
     * 时间戳转指定格式时间
     * @param timestamp 秒
     */
    private String timestampToString(long timestamp){
        // The start time counts seconds, so it is multiplied by 1000 for Date; 1500 becomes
        // 1500000 ms.
        Date date = new Date(timestamp * 1000);
        date = DateTools.Local2UTC(date);
        return dateFormat.format(date);
    }
}
