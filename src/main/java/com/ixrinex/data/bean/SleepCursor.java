/*
 * Writes Sleep objects into the store. The thirteen non-id values are split across three native
 * calls, because no single call has room for six strings, six ints and a boolean. The calls must
 * run in this order: FIRST, then an unflagged middle call, then COMPLETE. Only the last call
 * passes the entity's id and returns the id the store used, which put then stores back on the
 * entity. The nested Factory creates this cursor for the runtime.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SleepCursor extends Cursor<Sleep> {
    private static final Sleep_.SleepIdGetter ID_GETTER = Sleep_.__ID_GETTER;

    /**
     * The ids are cached once from Sleep_, so each put reads plain ints rather than the Property
     * objects.
     */
    private final static int __ID_mid = Sleep_.mid.id;
    private final static int __ID_upload = Sleep_.upload.id;
    private final static int __ID_bleAddress = Sleep_.bleAddress.id;
    private final static int __ID_date = Sleep_.date.id;
    private final static int __ID_dateYear = Sleep_.dateYear.id;
    private final static int __ID_dateMonth = Sleep_.dateMonth.id;
    private final static int __ID_dateWeek = Sleep_.dateWeek.id;
    private final static int __ID_dateDay = Sleep_.dateDay.id;
    private final static int __ID_timestamp = Sleep_.timestamp.id;
    private final static int __ID_mode = Sleep_.mode.id;
    private final static int __ID_data = Sleep_.data.id;
    private final static int __ID_reserve0 = Sleep_.reserve0.id;
    private final static int __ID_reserve1 = Sleep_.reserve1.id;

    public SleepCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Sleep_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Sleep entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Sleep entity) {
        String mid = entity.getMid();
        // A null string gets id 0, which leaves its slot unused so no value is written. The other
        // strings below follow the same rule.
        int __id1 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id3 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id5 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id12 = data != null ? __ID_data : 0;

        // The first call, flagged FIRST, takes four of the six strings in its four object slots.
        // It passes key 0 because only the final call carries the real id.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, mid, __id3, bleAddress, __id5, date, __id12, data);
        String reserve0 = entity.getReserve0();
        int __id13 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id14 = reserve1 != null ? __ID_reserve1 : 0;

        // The middle call uses flags 0, so it neither opens nor ends the put. It takes the two
        // reserve strings and the six int date, timestamp and mode values in its numeric slots.
        collect313311(cursor, 0, 0, __id13, reserve0, __id14, reserve1, 0, null, 0, null,
                __ID_dateYear, entity.getDateYear(),
                __ID_dateMonth, entity.getDateMonth(),
                __ID_dateWeek, entity.getDateWeek(),
                __ID_dateDay, entity.getDateDay(),
                __ID_timestamp, entity.getTimestamp(),
                __ID_mode, entity.getMode(),
                0, 0.0F, 0, 0.0);
        // The final call adds upload as 1 or 0, with three empty pairs. It passes the entity's id,
        // where 0 makes the store assign a new one, and returns the id used.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_upload, entity.isUpload() ? 1 : 0,
                0, 0, 0, 0, 0, 0);
        // Writing the id back lets a later put of the same object update its record rather than
        // insert a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Sleep> {
        @Override
        public Cursor<Sleep> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SleepCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
