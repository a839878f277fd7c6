/*
 * Reads the stored MassiveDial records from the database box held by the DBHelper singleton. The
 * class is package-private, for use within the dial screen's package.
 */
package com.ixrinex.running.function.moredial;

import com.ixrinex.data.bean.MassiveDial;
import com.ixrinex.running.data.DBHelper;

import java.util.List;

class MoreDialModel {

    private final static String TAG = MoreDialModel.class.getSimpleName();
    private final DBHelper dbHelper;

    MoreDialModel() {
        dbHelper = DBHelper.getInstance();
    }


    List<MassiveDial> getMassiveDialList() {
        // Returns every record in the box, with no filter or ordering applied here.
        return dbHelper.getMassiveDialBox().getAll();
    }
}
