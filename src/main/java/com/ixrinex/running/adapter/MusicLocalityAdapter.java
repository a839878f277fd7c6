/*
 * Lists MusicInfo entries by title with a minutes:seconds duration. The duration text is hidden
 * when the time comes out as zero whole seconds and is shown otherwise.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;

import java.util.List;

public class MusicLocalityAdapter extends BaseTurboAdapter<MusicInfo, BaseViewHolder> {
    private static final String TAG = "MusicLocalityAdapter";

    public MusicLocalityAdapter(Context context, List<MusicInfo> data) {
        super(context, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new MusicHolder(inflateItemView(R.layout.item_music_locality, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicInfo item) {
        if (holder instanceof MusicHolder) {
            MusicHolder musicHolder = (MusicHolder) holder;
            musicHolder.tvName.setText(item.getTitle());
            // The Arith.div result is cast to int, which drops the fraction, and is then used as
            // whole seconds.
            int i = (int) Arith.div(item.getTime(), 1000.0);
            // Zero hides the duration view; because holders are recycled, the other branch must
            // set the view visible again.
            if (i == 0) {
                musicHolder.tvTime.setVisibility(View.GONE);
            } else {
                musicHolder.tvTime.setVisibility(View.VISIBLE);
                // Splits the seconds into minutes and a remainder. For example, i = 125 gives m =
                // 2 and s = 5, and each is passed through Utils.formatTimeString before they are
                // joined with a colon.
                int m = (int) Math.floor(i / 60.0F);
                int s = i % 60;
                String time = Utils.formatTimeString(m) + ":" + Utils.formatTimeString(s);
                musicHolder.tvTime.setText(time);
            }
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // All rows share one view type.
        return 1;
    }

    class MusicHolder extends BaseViewHolder {
        @BindView(R.id.tv_music_name)
        TextView tvName;
        @BindView(R.id.tv_music_time)
        TextView tvTime;

        MusicHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
