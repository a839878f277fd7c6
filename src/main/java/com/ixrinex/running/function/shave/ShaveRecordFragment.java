package com.ixrinex.running.function.shave;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixrinex.data.bean.ShaveRecord;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.data.DBHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Use the {@link ShaveRecordFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ShaveRecordFragment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    private ShaveRecordAdapter recordAdapter;
    private List<ShaveRecord> data;

    private static final String TAG = "ShaveRecordFragment";
    @BindView(R.id.rv_shave_record)
    RecyclerView recyclerView;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment ShaveRecordFragment.
     */
    public static ShaveRecordFragment newInstance(String param1) {
        // The parameter goes into the arguments bundle so Android can restore it when it recreates
        // the fragment.
        ShaveRecordFragment fragment = new ShaveRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Reads every stored record once; the list built here is what initView passes to the
        // adapter.
        data = DBHelper.getInstance().getShaveRecordBox().getAll();
        //时间降序排列
        Collections.sort(data, new Comparator<ShaveRecord>() {
            @Override
            public int compare(ShaveRecord o1, ShaveRecord o2) {
                // Swapped arguments give newest first. Long.compare avoids the overflow a
                // subtraction cast to int could cause.
                return Long.compare(o2.getStartTime(),o1.getStartTime());
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shave_record;
    }

    @Override
    public void initView(View rootView) {
        // The adapter takes this same sorted list, so rows appear in descending start-time order.
        recordAdapter = new ShaveRecordAdapter(R.layout.item_shave_record,data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(recordAdapter);
    }

    @Override
    protected void initEvent() {

    }

}
