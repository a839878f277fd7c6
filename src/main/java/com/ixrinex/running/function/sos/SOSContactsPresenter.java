/*
 * Loads the phone's contacts on a worker thread and sorts them. It shows them either grouped under
 * initial-letter title rows or filtered by a search string. The view reports each selection by its
 * position in the list it is showing. selectArray holds the chosen contacts, capped at SOS_MAX,
 * and allSelected sets the label of the select toggle. importContacts asks for confirmation when
 * something is selected, and sendContacts then writes the database, sends to the watch and clears
 * the selection.
 */
package com.ixrinex.running.function.sos;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixrinex.data.bean.SOSContact;
import com.ixrinex.data.bean.SOSContact_;
import com.ixrinex.library.bean.DeviceContacts;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ContactsBean;
import com.ixrinex.running.bean.MyContacts;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.thread.CachedThreadProxy;
import com.ixrinex.running.utils.PinyinComparator;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.UtilTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks the SOS contact from the phone's contacts, listed by pinyin like the contacts screen. The
 * watch takes one SOS contact, so one may be selected. sendContacts stores it for the bound watch
 * as its SOS contact (the others of that watch no longer are) and sends it as entry 1 of 1.
 */
public class SOSContactsPresenter implements SOSContactsContract.Presenter {
    private static final String TAG = "SOSContactsPresenter";
    static final int SOS_MAX = 1;

    private SOSContactsContract.View mView;
    private PreferencesHelper preferencesHelper;
    /**
     * The worker posts its result through this handler so that contactsArray and the view change
     * only on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** All contacts, sorted. */
    private ArrayList<ContactsBean> contactsArray = new ArrayList<>();
    /** The list shown (with title rows, or filtered); the view's positions index it. */
    private ArrayList<ContactsBean> currentContactsArray = new ArrayList<>();
    private final ArrayList<ContactsBean> selectArray = new ArrayList<>();
    private boolean allSelected = false;

    public SOSContactsPresenter(SOSContactsContract.View view) {
        mView = view;
        mView.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
    }

    /**
     * Reads the phone's contacts on a worker thread; the list shows once they are sorted.
     */
    @Override
    public void onLoadData() {
        final PinyinComparator comparator = new PinyinComparator();
        CachedThreadProxy.getInstance().executeTask(() -> {
            ArrayList<ContactsBean> array = new ArrayList<>();
            // Ids follow the order in which contacts are read, before sorting, so they are unique
            // within one load.
            int id = 0;
            for (MyContacts myContacts : UtilTools.getAllContacts(UIUtils.getContext())) {
                // Contacts without a name or a phone number are left out.
                if (TextUtils.isEmpty(myContacts.name) || TextUtils.isEmpty(myContacts.phone)) {
                    continue;
                }
                String pinYin = comparator.getPinYin(myContacts.name);
                String trimmed = pinYin.trim();
                // An empty pinyin, or any first character outside lowercase a to z such as a
                // digit, files the contact under "#".
                char first = trimmed.isEmpty() ? '#' : trimmed.charAt(0);
                ContactsBean contactsBean = new ContactsBean();
                contactsBean.setId(id++);
                contactsBean.setName(myContacts.name);
                contactsBean.setPhone(myContacts.phone);
                contactsBean.setNamePinYin(pinYin);
                contactsBean.setNameInitial(first >= 'a' && first <= 'z'
                        ? String.valueOf(first).toUpperCase() : "#");
                array.add(contactsBean);
            }
            Collections.sort(array, comparator);
            handler.post(() -> {
                // If the screen is finishing by the time sorting is done, the result is dropped.
                if (mView.activityIsFinishing()) return;
                contactsArray = array;
                updateAllContacts();
                mView.showLlBottomMenu();
            });
        });
    }

    @Override
    public void onVisibleChange() {

    }

    /**
     * Nothing is registered, so nothing is released.
     */
    @Override
    public void detachView() {

    }

    @Override
    public void updateAllContacts() {
        ArrayList<ContactsBean> array = new ArrayList<>();
        String lastNameInitial = "";
        for (ContactsBean contactsBean : contactsArray) {
            String nameInitial = contactsBean.getNameInitial();
            // A title row is added whenever the initial changes. This relies on the sort placing
            // contacts with the same initial next to each other; if it does not, a letter gets
            // more than one title.
            if (!lastNameInitial.equals(nameInitial)) {
                ContactsBean titleBean = new ContactsBean();
                titleBean.setTitle(true);
                titleBean.setTitle(nameInitial);
                titleBean.setNameInitial(nameInitial);
                array.add(titleBean);
                lastNameInitial = nameInitial;
            }
            array.add(contactsBean);
        }
        currentContactsArray = array;
        // The count passed excludes title rows.
        mView.showAllContacts(array, contactsArray.size());
    }

    @Override
    public void updateFilterContacts(String content) {
        ArrayList<ContactsBean> array = new ArrayList<>();
        for (ContactsBean contactsBean : contactsArray) {
            // Matching is a case-sensitive substring test on pinyin, name or phone, and an empty
            // string matches every contact. The filtered list has no title rows.
            if (contactsBean.getNamePinYin().contains(content) || contactsBean.getName().contains(content)
                    || contactsBean.getPhone().contains(content)) {
                array.add(contactsBean);
            }
        }
        currentContactsArray = array;
        mView.showFilterContacts(array);
    }

    @Override
    public boolean isAllSelected() {
        return allSelected;
    }

    private void setAllSelectedState(boolean state) {
        allSelected = state;
        mView.showTvAllSelect(state ? R.string.contacts_all_unselect : R.string.contacts_all_select);
    }

    private void showOverstep() {
        mView.showPrompt(String.format(UIUtils.getString(R.string.contacts_overstep), SOS_MAX)
                + " " + selectArray.size() + "/" + SOS_MAX);
    }

    /**
     * A selection past the limit is taken back at once and the prompt shows.
     */
    @Override
    public void selectContacts(int position, boolean selected) {
        // position indexes currentContactsArray, so it must refer to the list the view is showing
        // now.
        ContactsBean contactsBean = currentContactsArray.get(position);
        if (selected) {
            // Selecting a contact that is already chosen changes nothing.
            if (selectArray.contains(contactsBean)) return;
            if (selectArray.size() >= SOS_MAX) {
                // The view has already ticked this row, so its flag is cleared and the list is
                // redrawn.
                contactsBean.setSelected(false);
                mView.updateContactsList(currentContactsArray);
                showOverstep();
                return;
            }
            selectArray.add(contactsBean);
            // The toggle switches to its unselect label once a contact is chosen.
            setAllSelectedState(true);
            mView.showTvSelectCount(selectArray.size());
        } else if (selectArray.remove(contactsBean)) {
            if (selectArray.isEmpty()) {
                setAllSelectedState(false);
            } else {
                mView.showTvSelectCount(selectArray.size());
            }
        }
    }

    /**
     * Selects the shown contacts in order up to the limit; the prompt shows if some are left.
     */
    @Override
    public void allSelectContacts() {
        for (ContactsBean contactsBean : currentContactsArray) {
            // Title rows and contacts already chosen are skipped.
            if (contactsBean.isTitle() || selectArray.contains(contactsBean)) continue;
            if (selectArray.size() >= SOS_MAX) {
                showOverstep();
                break;
            }
            contactsBean.setSelected(true);
            selectArray.add(contactsBean);
        }
        mView.updateContactsList(currentContactsArray);
        setAllSelectedState(true);
        mView.showTvSelectCount(selectArray.size());
    }

    @Override
    public void cancelSelectContacts() {
        // Flags are cleared on every contact, not only the ones shown, so contacts hidden by a
        // filter are deselected too.
        for (ContactsBean contactsBean : contactsArray) {
            contactsBean.setSelected(false);
        }
        selectArray.clear();
        setAllSelectedState(false);
        mView.updateContactsList(currentContactsArray);
    }

    @Override
    public void importContacts() {
        if (selectArray.isEmpty()) {
            mView.showPrompt(UIUtils.getString(R.string.contacts_not_selected));
        } else {
            mView.showImportDialog();
        }
    }

    /**
     * A contact already stored for this watch under the same number is reused, not stored twice.
     */
    @Override
    public void sendContacts() {
        if (selectArray.isEmpty()) return;
        String address = preferencesHelper.getDeviceAddress();
        DBHelper dbHelper = DBHelper.getInstance();
        // stored holds every contact saved for the bound watch's address; it is written back
        // whole.
        List<SOSContact> stored = dbHelper.getSOSContactQuery()
                .equal(SOSContact_.bleAddress, address).build().find();
        for (ContactsBean contactsBean : selectArray) {
            SOSContact sosContact = null;
            for (SOSContact contact : stored) {
                // Each stored contact loses its SOS flag, and the one with the same phone number
                // is reused.
                contact.setSos(false);
                if (contactsBean.getPhone().equals(contact.getPhone())) sosContact = contact;
            }
            if (sosContact == null) {
                sosContact = new SOSContact();
                sosContact.setBleAddress(address);
                stored.add(sosContact);
            }
            sosContact.setName(contactsBean.getName());
            sosContact.setPhone(contactsBean.getPhone());
            sosContact.setSos(true);
            // Saving the whole list makes the cleared flags on the other contacts persist along
            // with the chosen one.
            dbHelper.getSOSContactBox().put(stored);

            DeviceContacts sos = new DeviceContacts();
            sos.setName(contactsBean.getName());
            sos.setPhoneNum(contactsBean.getPhone());
            // The watch receives the contact as entry 1 of 1.
            sos.setIndex(1);
            sos.setTotal(1);
            BTCommandManager.getInstance().command_a2d_sendSosContacts(sos);
        }
        // Sending clears the selection and resets the toggle.
        cancelSelectContacts();
    }
}
