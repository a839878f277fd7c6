/*
 * Fills a small adapter with three strings, two header views and one footer, then lays it out in a
 * real RecyclerView and checks how adapter positions map to data indices. TextAdapter binds each
 * string onto a bare TextView and uses the string's length as the row's view type, so both the
 * type and the shown text tell which data item a row holds. The click listener records the
 * position it receives and checks that the item at that position matches the row's text.
 */
package com.control.recycler;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseTurboAdapterTest {

    static class TextAdapter extends BaseTurboAdapter<String, BaseViewHolder> {
        TextAdapter(Context context, List<String> data) {
            super(context, data);
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(new TextView(mContext));
        }

        @Override
        protected int getDefItemViewType(int position) {
            // "a", "bb" and "ccc" give types 1, 2 and 3, so a type of 2 can only be the row
            // holding "bb".
            return getItem(position).length();
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            ((TextView) holder.itemView).setText(item);
        }
    }

    @Test
    public void headersAndFootersDoNotShiftDataPositions() {
        Context context = RuntimeEnvironment.getApplication();
        TextAdapter adapter = new TextAdapter(context, new ArrayList<>(Arrays.asList("a", "bb", "ccc")));
        adapter.addHeaderView(new View(context));
        adapter.addHeaderView(new View(context));
        View footer = new View(context);
        adapter.addFooterView(footer);
        List<Integer> clicked = new ArrayList<>();
        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                clicked.add(position);
                // This only passes when position is a data index: with the two headers counted,
                // getItem would return a different string from the row's text.
                assertEquals(adapter.getItem(position), ((TextView) vh.itemView).getText().toString());
            }
        });
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // A fixed 480x2000 size with a measure and layout pass makes the RecyclerView create and
        // bind holders for all rows, so findViewHolderForAdapterPosition finds them below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);

        // Two headers, three data rows and one footer give 6.
        assertEquals(6, adapter.getItemCount());
        // data row types come from getDefItemViewType with the data index
        assertEquals(2, adapter.getItemViewType(3));
        // Adapter position 3 minus the two headers is data index 1, "bb".
        assertEquals("bb", ((TextView) rv.findViewHolderForAdapterPosition(3).itemView).getText());
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The clicks on adapter positions 3 and 2 arrive as data indices 1 and 0, in click order.
        assertEquals(Arrays.asList(1, 0), clicked);

        adapter.removeFooterView(footer);
        // Removing the footer leaves 2 + 3 = 5 rows.
        assertEquals(5, adapter.getItemCount());
    }
}
