/*
 * Lists the SOS contacts saved for the currently paired device, lets the user open the add screen,
 * and sends the flagged contacts to the device over Bluetooth. The list field is created once,
 * handed to the adapter in initView, and refilled in place by queryData every time the fragment
 * resumes, so returning from the add screen shows new entries. sendDevice works from whatever the
 * adapter currently holds, including any SOS flags changed through the adapter.
 */
package com.ixrinex.running.function.sos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixrinex.data.bean.SOSContact;
import com.ixrinex.data.bean.SOSContact_;
import com.ixrinex.library.bean.DeviceContacts;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

//选择SOS
public class SOSSelectFragment extends BaseFragment {


    private static final String ARG_PARAM1 = "param1";


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.add_sos)
    ImageView addSos;
    @BindView(R.id.title_tv)
    TextView headTv;
    private SOSSelectAdapter adapter;

    /**
     * The adapter receives this exact instance in initView, and queryData clears and refills it
     * rather than replacing it.
     */
    private ArrayList<SOSContact> list = new ArrayList<>();


    public SOSSelectFragment() {
        // Required empty public constructor
    }

    public static SOSSelectFragment newInstance(String param1) {
        SOSSelectFragment fragment = new SOSSelectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sos_select;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initView(View rootView) {
        // The header text is the sos_contacts_max_cout string, formatted with "1" as its argument.
        String headTip=getString(R.string.sos_contacts_max_cout,"1");
        headTv.setText(headTip);
        adapter = new SOSSelectAdapter(requireActivity(), list);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        addSos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is read back from the add screen; the new contact appears because
                // onResume calls queryData again when the user returns.
                startActivity(new Intent(requireActivity(), SOSAddActivity.class));
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than once at creation keeps the list in step with changes made on
        // other screens while this one was hidden.
        queryData();
    }


    //获取数据库数据显示
    private void queryData() {

        // The query keeps only contacts whose bleAddress equals the saved device address. Contacts
        // stored for other devices stay in the database but are not shown.
        QueryBuilder<SOSContact> builder = DBHelper.getInstance().getSOSContactQuery();
        String currentDeviceAddress = PreferencesHelper.getInstance().getDeviceAddress();
        List<SOSContact> list1 = builder
                .equal(SOSContact_.bleAddress, currentDeviceAddress)
                .build()
                .find();
        // When nothing matches, the list ends up empty and the adapter shows no rows.
        list.clear();
        list.addAll(list1);
        adapter.setNewData(list);
    }


    /**
     * Walks the adapter's data in order and sends one Bluetooth command for each contact whose
     * isSos() is true. Each command carries the contact's name and phone with index 1 and total 1.
     * Contacts without the flag are skipped, and nothing is sent if no contact is flagged.
     */
    public void sendDevice(){
        List<SOSContact> list=adapter.getData();
        for(SOSContact contact:list){
            if(contact.isSos()){
                DeviceContacts sos=new DeviceContacts();
                sos.setName(contact.getName());
                sos.setPhoneNum(contact.getPhone());
                sos.setIndex(1);
                sos.setTotal(1);
                BTCommandManager.getInstance().command_a2d_sendSosContacts(sos);
            }
        }
    }
}
