/*
 * Reads a workout and its GPS track points from the database. Both queries use the DBHelper
 * singleton's query builders and match on the same integer timestamp.
 */
package com.ixrinex.running.function.trackmap;

import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.data.bean.GPSSportTrack;
import com.ixrinex.data.bean.GPSSportTrack_;
import com.ixrinex.data.bean.GPSSport_;
import com.ixrinex.running.data.DBHelper;

import java.util.List;

public class TrackMapModel {

    private static final String TAG = "TrackMapModel";

    private DBHelper dbHelper;

    TrackMapModel(){
        init();
    }

    private void init(){
        dbHelper = DBHelper.getInstance();
    }

    /**
     * Returns every track point whose startTimeStamp matches the given value; the list is empty
     * when nothing matches.
     */
    List<GPSSportTrack> getTraclList(int timeStamp){
        return dbHelper.getGPSSportTrackQuery()
                .equal(GPSSportTrack_.startTimeStamp, timeStamp)
                .build()
                .find();
    }

    /**
     * Returns the first workout whose timeStamp matches, or null if there is none.
     */
    GPSSport getSport(int timeStamp){
        return dbHelper.getGPSSportQuery()
                .equal(GPSSport_.timeStamp, timeStamp)
                .build()
                .findFirst();
    }


}
