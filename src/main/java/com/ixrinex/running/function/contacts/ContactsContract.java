/*
 * Pairs the contacts screen's presenter and view. The presenter side takes user actions such as
 * filtering, single selection, select-all and import. The view side renders lists, the select-all
 * label, counts, prompts and the import dialogs.
 */
package com.ixrinex.running.function.contacts;

import com.ixrinex.running.bean.ContactsBean;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;
import java.util.List;

public interface ContactsContract {
    interface Presenter extends IPresenter{

        void importContacts();
        void detachView();
        void allSelectContacts();
        void cancelSelectContacts();
        void sendContacts();
        void updateFilterContacts(String filterName);
        void updateAllContacts();
        boolean isAllSelected();
        void selectContacts(int position, boolean isChecked);
    }
    interface View extends IView<Presenter>{
        void showAllContacts(ArrayList<ContactsBean> contactsArray,int numbers);
        void showFilterContacts(ArrayList<ContactsBean> contactsArray);
        void showTvAllSelect(int resid);
        void updateContactsList(List<ContactsBean> contactsArray);
        void showPrompt(String title);
        void showLlBottomMenu();
        void showTvSelectCount(int count);
        void showImportDialog();
        /**
         * max is the total to import and progress is how many are done; the fragment turns them
         * into a percentage label.
         */
        void showImportProgressDialog(int max,int progress);
        void dismissImportProgressDialog();
        boolean activityIsFinishing();
    }
}
