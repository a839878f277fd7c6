/*
 * Defines the two-sided contract between the SOS contact picker screen and its presenter. View
 * holds the display callbacks the presenter invokes, such as full and filtered lists, selection
 * counts and import progress. Presenter holds the user actions the view forwards, such as
 * filtering, selection, import and sending. The view receives its presenter through IView's
 * setPresenter.
 */
package com.ixrinex.running.function.sos;

import com.ixrinex.running.bean.ContactsBean;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;
import java.util.List;

public interface SOSContactsContract {
    interface View extends IView<Presenter> {
        boolean activityIsFinishing();
        void showLlBottomMenu();
        void showAllContacts(ArrayList<ContactsBean> contactsArray, int contactsCount);
        void showFilterContacts(ArrayList<ContactsBean> contactsArray);
        void updateContactsList(List<ContactsBean> newData);
        void showPrompt(String prompt);
        void showTvSelectCount(int selectColunt);
        void showTvAllSelect(int selectName);
        void showImportDialog();
        /**
         * current counts toward totalCount; the fragment turns the pair into a percentage label.
         */
        void showImportProgressDialog(int totalCount, int current);
        void dismissImportProgressDialog();
    }

    interface Presenter extends IPresenter{
        void updateFilterContacts(String string);
        void updateAllContacts();
        boolean isAllSelected();
        void allSelectContacts();
        void cancelSelectContacts();
        void selectContacts(int position, boolean selected);
        void importContacts();
        void sendContacts();
        /**
         * Called from the fragment's onDestroy to end the presenter's link to the view.
         */
        void detachView();
    }
}
