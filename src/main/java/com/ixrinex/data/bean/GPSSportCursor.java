/*
 * Writes GPSSport objects into an ObjectBox store using the property ids and id getter published
 * by GPSSport_. A put splits the fields over three native calls on the cursor handle, grouped by
 * value type. The last call carries the object id and returns the stored id, which is written back
 * onto the object. The nested Factory is the cursor factory GPSSport_ returns, and the store
 * creates these cursors for a transaction through it.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "GPSSport".
 */
public final class GPSSportCursor extends Cursor<GPSSport> {

    private static final GPSSport_.GPSSportIdGetter ID_GETTER = GPSSport_.__ID_GETTER;

    /**
     * Copied from GPSSport_ when the class loads. The put passes these ids, not field positions,
     * so dateDay, for example, is written under id 19.
     */
    private final static int __ID_mid = GPSSport_.mid.id;
    private final static int __ID_upload = GPSSport_.upload.id;
    private final static int __ID_bleAddress = GPSSport_.bleAddress.id;
    private final static int __ID_dateStr = GPSSport_.dateStr.id;
    private final static int __ID_dateYear = GPSSport_.dateYear.id;
    private final static int __ID_dateMonth = GPSSport_.dateMonth.id;
    private final static int __ID_dateWeek = GPSSport_.dateWeek.id;
    private final static int __ID_dateDay = GPSSport_.dateDay.id;
    private final static int __ID_timeStamp = GPSSport_.timeStamp.id;
    private final static int __ID_totalTime = GPSSport_.totalTime.id;
    private final static int __ID_totalDistance = GPSSport_.totalDistance.id;
    private final static int __ID_totalCalorie = GPSSport_.totalCalorie.id;
    private final static int __ID_totalKmTime = GPSSport_.totalKmTime.id;
    private final static int __ID_totalSteps = GPSSport_.totalSteps.id;
    private final static int __ID_reserve0 = GPSSport_.reserve0.id;

    public GPSSportCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GPSSport_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(GPSSport entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills its ID.
     *
     * @return The ID of the object within its table.
     */
    @Override
    public final long put(GPSSport entity) {
        String mid = entity.getMid();
        // Property id 0 leaves a string slot unused, so a null field is skipped rather than
        // written. The same guard applies to each string below.
        int __id2 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id3 = bleAddress != null ? __ID_bleAddress : 0;
        String dateStr = entity.getDateStr();
        int __id5 = dateStr != null ? __ID_dateStr : 0;
        String reserve0 = entity.getReserve0();
        int __id18 = reserve0 != null ? __ID_reserve0 : 0;

        collect400000(
                cursor,
                0, 1,
                __id2, mid,
                __id3, bleAddress,
                __id5, dateStr,
                __id18, reserve0);

        // Middle call, flags 0. The string and byte-array slots stay empty, and the three longs
        // take dateYear, dateMonth and dateWeek, widened from int. The ints take dateDay,
        // timeStamp and totalTime, the float slot is unused, and totalDistance fills the double.
        collect313311(
                cursor,
                0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_dateYear, entity.getDateYear(),
                __ID_dateMonth, entity.getDateMonth(),
                __ID_dateWeek, entity.getDateWeek(),
                __ID_dateDay, entity.getDateDay(),
                __ID_timeStamp, entity.getTimeStamp(),
                __ID_totalTime, entity.getTotalTime(),
                0, 0,
                __ID_totalDistance, entity.getTotalDistance());
        // Closing call with flag 2, after the opening call's flag 1. Key 0 asks the store for a
        // new id, and upload true is sent as the long 1, false as 0.
        long __assignedId = collect004000(
                cursor,
                entity.getId(), 2,
                __ID_totalCalorie, entity.getTotalCalorie(),
                __ID_totalKmTime, entity.getTotalKmTime(),
                __ID_totalSteps, entity.getTotalSteps(),
                __ID_upload, entity.isUpload() ? 1 : 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
    /**
     * @internal
     */
    static final class Factory implements io.objectbox.internal.CursorFactory<GPSSport> {
        @Override
        public Cursor<GPSSport> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new GPSSportCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
