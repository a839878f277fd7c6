/*
 * Loads the phone's contacts on a background task, sorts them by pinyin and shows them grouped
 * under initial-letter title rows. The user can filter the list and select contacts, up to a
 * device limit, and the selected ones are sent to a Bluetooth device one at a time. The Bluetooth
 * device reports back through a registered listener: each acknowledgement posts a progress update
 * and triggers the next send. Every UI update goes through a main-looper Handler, which does
 * nothing once the activity is finishing. detachView must be called to unregister the listener and
 * stop the dismiss timer.
 */
package com.ixrinex.running.function.contacts;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ixrinex.library.bean.DeviceContacts;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ContactsBean;
import com.ixrinex.running.bean.MyContacts;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.thread.CachedThreadProxy;
import com.ixrinex.running.utils.PinyinComparator;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.UtilTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @ClassName ContactsPresenter
 */
public class ContactsPresenter implements ContactsContract.Presenter {
    private static final String TAG = "ContactsPresenter";

    private ContactsContract.View mView;
    private TimerTools timerTools;
    private PreferencesHelper preferencesHelper;
    private BTCommandManager commandManager;

    /**
     * 联系人结果数据集
     */
    private ArrayList<ContactsBean> contactsArray;
    /**
     * 当前联系人结果数据集(过滤时使用)
     */
    private ArrayList<ContactsBean> currentContactsArray;
    /**
     * 选中的联系人数据集
     */
    private ArrayList<ContactsBean> selectSparseArray;
    /**
     * Maximum number of contacts the device accepts. It starts at 50, is replaced from preferences
     * in init, and is reread whenever the device replies with command 82. It caps selection and
     * import, and fills the over-limit prompt.
     */
    private int bleContactsTotal = 50;

    private boolean allSelected = false;

    private static final int WHAT_PROGRESS = 0;
    private static final int WHAT_OVERSTEP = 1;
    private static final int WHAT_NOT_SELECT = 2;
    private static final int WHAT_LOAD_COMPLETE = 3;
    private static final int WHAT_DISMISS_DIALOG = 4;
    /**
     * Bound to the main looper, so the background loader and the Bluetooth callbacks can post view
     * updates through it. Each message is dropped if the activity is finishing.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (mView.activityIsFinishing()) return;
            switch (msg.what) {
                case WHAT_PROGRESS:
                    int total = msg.arg2;
                    int progress = msg.arg1;
                    mView.showImportProgressDialog(total, progress);
                    break;
                case WHAT_OVERSTEP:
                    String formatStr = (String) msg.obj;
                    // The over-limit prompt is a format string filled with the limit, then "
                    // selected/limit" is appended; for example, with 60 selected and a limit of 50
                    // it ends in " 60/50".
                    String result = String.format(formatStr, bleContactsTotal);
                    String number = " " + msg.arg1;
                    result += number + "/" + bleContactsTotal;
                    mView.showPrompt(result);
                    break;
                case WHAT_NOT_SELECT:
                    String prompt = (String) msg.obj;
                    mView.showPrompt(prompt);
                    break;
                case WHAT_LOAD_COMPLETE:
                    updateAllContacts();
                    mView.showLlBottomMenu();
                    break;
                case WHAT_DISMISS_DIALOG:
                    /** {@link #dismissDialogTimerTask(int)} 关闭弹窗 */
                    cancelSelectContacts();
                    mView.dismissImportProgressDialog();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Number of contacts in the current import, fixed by importContacts. It is sent to the device
     * with each entry and is the denominator of the progress.
     */
    private int totalContacts = 0;
    /**
     * 当前发送的联系人索引
     */
    private int index = 0;

    /**
     * Device callbacks arrive here. Command 82 refreshes the limit from preferences;
     * acknowledgement 80 reports progress, arms the dialog dismiss timer and sends the next
     * contact.
     */
    private IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onReceive(byte cmd, Object result) {
            switch (cmd) {
                case 82:
                    bleContactsTotal = preferencesHelper.getContactsTotal();
                    break;
            }
        }

        @Override
        public void onResponse(byte cmd) {
            switch (cmd) {
                case 80:
                    /** 通知进度 */
                    Message message = new Message();
                    message.what = WHAT_PROGRESS;
                    // index already counts the contacts sent so far, because sendContacts updates
                    // it right after each send. With 3 contacts, the acknowledgements report 1/3,
                    // 2/3 and 3/3.
                    message.arg1 = index;
                    message.arg2 = totalContacts;
                    handler.sendMessage(message);

                    /** index == total 说明已经发送完了 */
                    if (index == totalContacts) {
                        /** 2秒后关闭弹窗 */
                        dismissDialogTimerTask(2);
                    } else {
                        /** 5秒没有收到响应，则关闭弹窗 */
                        dismissDialogTimerTask(5);
                    }

                    // When the selection list is already empty, this call only resets index to 0,
                    // which ends the chain.
                    sendContacts();
                    break;
            }
        }
    };


    public ContactsPresenter(ContactsContract.View mainView) {
        this.mView = mainView;
        mView.setPresenter(this);

        preferencesHelper = PreferencesHelper.getInstance();
        commandManager = BTCommandManager.getInstance();
        timerTools = new TimerTools();
    }

    @Override
    public void onLoadData() {
        // init starts the asynchronous contact load. The limit request and listener registration
        // follow without waiting for it.
        init();

        /** 获取最大下发条数 */
        commandManager.command_a2d_getTotalContacts();
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
    }

    private void init() {
        bleContactsTotal = preferencesHelper.getContactsTotal();
        selectSparseArray = new ArrayList<>();
        contactsArray = new ArrayList<>();
        currentContactsArray = new ArrayList<>();

        final PinyinComparator comparator = new PinyinComparator();
        /** 加载联系人 */
        CachedThreadProxy.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                int id = 0;
                // Entries with an empty name or phone are skipped. ids are given only to kept
                // entries, so they stay consecutive.
                for (MyContacts myContacts : UtilTools.getAllContacts(UIUtils.getContext())) {
                    String name = myContacts.name;
                    String phone = myContacts.phone;
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
                        String pinYin = comparator.getPinYin(name);
                        String nameInitial;
                        char[] chars;
                        // The section letter is the first pinyin character upper-cased when it is
                        // a to z; "zhang" gives "Z". An empty pinyin string or one starting with a
                        // digit or symbol gives "#".
                        if ((chars = pinYin.trim().toCharArray()).length == 0 || (char) chars[0] < 'a' || (char) chars[0] > 'z') {
                            /** 处理拼音第一个字符 */
                            nameInitial = "#";
                        } else {
                            nameInitial = Character.toString(chars[0]).toUpperCase();
                        }

                        ContactsBean contactsBean = new ContactsBean();
                        contactsBean.setTitle(false);
                        contactsBean.setId(id++);
                        contactsBean.setSelected(false);

                        contactsBean.setName(name);
                        contactsBean.setNameInitial(nameInitial);
                        contactsBean.setNamePinYin(pinYin);
                        contactsBean.setPhone(phone);

                        contactsArray.add(contactsBean);
                    }
                }
                /** 对所有联系人进行排序 */
                Collections.sort(contactsArray, comparator);
                handler.sendEmptyMessage(WHAT_LOAD_COMPLETE);
            }
        });
    }

    @Override
    public void detachView() {
        // Unregistering and stopping the timer keeps device replies and delayed dismissals from
        // reaching a view that is gone.
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
        stopTimerTask();
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public boolean isAllSelected() {
        return allSelected;
    }

    /**
     * Stores the toggle state and switches the button label: true shows the unselect-all text,
     * false shows the select-all text.
     */
    public void setAllSelectedState(boolean state) {
        allSelected = state;
        /** 选中全部，展示取消选中，未全部选中，展示全部选中 */
        mView.showTvAllSelect(state ? R.string.contacts_all_unselect : R.string.contacts_all_select);
    }

    @Override
    public void updateAllContacts() {
        /** 展示标题 */
        ArrayList<ContactsBean> array = new ArrayList<>();
        String lastNameInitial = "";
        // For each change of initial a title bean is inserted before the contact. Sorted initials
        // A, A, B give [A-title, A1, A2, B-title, B1]. The count passed to the view excludes the
        // titles.
        for (int position = 0; position < contactsArray.size(); position++) {
            ContactsBean contactsBean = contactsArray.get(position);
            String nameInitial = contactsBean.getNameInitial();
            if (!lastNameInitial.equals(nameInitial)) {
                ContactsBean nameInitialBean = new ContactsBean();
                nameInitialBean.setTitle(true);
                nameInitialBean.setTitle(nameInitial);
                nameInitialBean.setNameInitial(nameInitial);
                array.add(nameInitialBean);
                lastNameInitial = nameInitial;
            }
            array.add(contactsBean);
        }
        // currentContactsArray mirrors what the view shows, so positions from the view index into
        // it.
        currentContactsArray = array;
        mView.showAllContacts(array, contactsArray.size());
    }

    @Override
    public void updateFilterContacts(String content) {
        /** 遍历所有联系人，过滤结果 */
        ArrayList<ContactsBean> array = new ArrayList<>();
        for (int position = 0; position < contactsArray.size(); position++) {
            ContactsBean contactsBean = contactsArray.get(position);
            String name = contactsBean.getName();
            String namePinYin = contactsBean.getNamePinYin();
            String phone = contactsBean.getPhone();
            // Plain case-sensitive substring match on pinyin, name or phone. The filtered list has
            // no title rows and holds the same bean objects as contactsArray.
            if (namePinYin.contains(content) || name.contains(content) || phone.contains(content)) {
                array.add(contactsBean);
            }
        }
        currentContactsArray = array;
        mView.showFilterContacts(array);
    }

    @Override
    public void selectContacts(int position, boolean isSelected) {
        // position must refer to the list last shown, full or filtered, since it indexes
        // currentContactsArray.
        ContactsBean contactsBean = currentContactsArray.get(position);
        if (isSelected) {
            /** 选中 */
            setAllSelectedState(true);
            if (!selectSparseArray.contains(contactsBean)) {
                selectSparseArray.add(contactsBean);
                int selectNumber = selectSparseArray.size();
                mView.showTvSelectCount(selectNumber);
            }
        } else {
            /** 取消选中 */
            if (selectSparseArray.contains(contactsBean)) {
                selectSparseArray.remove(contactsBean);
                int selectNumber = selectSparseArray.size();
                // When the last selection is removed the label returns to select-all instead of
                // showing a count of zero.
                if (selectNumber == 0) {
                    setAllSelectedState(false);
                } else {
                    mView.showTvSelectCount(selectNumber);
                }
            }
        }
    }

    @Override
    public void allSelectContacts() {
        /** 全选 */
        List<ContactsBean> contactsList = new ArrayList<>(currentContactsArray);
        int select = 0;
        for (int position = 0; position < contactsList.size(); position++) {
            ContactsBean contactsBean = contactsList.get(position);
            // Title rows are never selected. Once the selected list reaches the limit, the
            // over-limit prompt is posted and the loop stops. For example, with a limit of 50 and
            // nothing selected, the first 50 contact rows are taken.
            if (select < bleContactsTotal && !contactsBean.isTitle()
                    && selectSparseArray.size() < bleContactsTotal) {
                contactsList.get(position).setSelected(true);
                selectSparseArray.add(contactsBean);
                select++;
            } else if (selectSparseArray.size() >= bleContactsTotal) {
                Message message = new Message();
                message.what = WHAT_OVERSTEP;
                message.arg1 = selectSparseArray.size();
                message.obj = UIUtils.getString(R.string.contacts_overstep);
                handler.sendMessage(message);
                break;
            }
        }
        mView.updateContactsList(contactsList);
        setAllSelectedState(true);
        int selectNumber = selectSparseArray.size();
        mView.showTvSelectCount(selectNumber);
    }

    @Override
    public void cancelSelectContacts() {
        // Both lists are cleared because the displayed list holds title beans that are not in
        // contactsArray.
        for (int position = 0; position < contactsArray.size(); position++) {
            contactsArray.get(position).setSelected(false);
        }
        for (int position = 0; position < currentContactsArray.size(); position++) {
            currentContactsArray.get(position).setSelected(false);
        }
        selectSparseArray.clear();
        setAllSelectedState(false);
        List<ContactsBean> currentContactsArray = this.currentContactsArray;
        mView.updateContactsList(currentContactsArray);
    }

    @Override
    public void importContacts() {
        // Three outcomes: more than the limit posts the over-limit prompt, none posts the
        // not-selected prompt, otherwise the total is recorded and the confirmation dialog is
        // shown.
        if (selectSparseArray.size() > bleContactsTotal) {
            Message message = new Message();
            message.what = WHAT_OVERSTEP;
            message.arg1 = selectSparseArray.size();
            message.obj = UIUtils.getString(R.string.contacts_overstep);
            handler.sendMessage(message);
        } else if (selectSparseArray.size() <= 0) {
            Message message = new Message();
            message.what = WHAT_NOT_SELECT;
            message.obj = UIUtils.getString(R.string.contacts_not_selected);
            handler.sendMessage(message);
        } else {
            totalContacts = selectSparseArray.size();
            mView.showImportDialog();
        }
    }

    @Override
    public void sendContacts() {
        // Takes and removes the head of the selection, and sends it with a 1-based index and the
        // total. index is then recomputed as the number sent so far; with a total of 3 and 2 left
        // it becomes 1.
        if (selectSparseArray.size() <= bleContactsTotal && selectSparseArray.size() > 0) {
            ContactsBean contactsBean = selectSparseArray.get(0);
            selectSparseArray.remove(contactsBean);

            DeviceContacts deviceContacts = new DeviceContacts();
            deviceContacts.setIndex(index + 1);
            deviceContacts.setName(contactsBean.getName());
            deviceContacts.setTotal(totalContacts);
            deviceContacts.setPhoneNum(contactsBean.getPhone());

            boolean isLargeContacts = preferencesHelper.getContactsLarge();

            commandManager.command_a2d_sendContacts(deviceContacts, isLargeContacts);
            index = totalContacts - selectSparseArray.size();
        } else if (selectSparseArray.size() <= 0) {
            index = 0;
        }
    }

    private void dismissDialogTimerTask(int second) {
        // After the given seconds, index is reset and the handler clears the selection and closes
        // the progress dialog. This also closes the dialog if the device stops acknowledging.
        timerTools.startTimerTask(second * 1000, () -> {
            /** 延时后关闭弹窗 */
            index = 0;
            handler.sendEmptyMessage(WHAT_DISMISS_DIALOG);
        });
    }

    private void stopTimerTask() {
        timerTools.stopTimerTask();
    }
}
