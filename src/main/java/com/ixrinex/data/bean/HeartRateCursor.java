/*
 * Writes HeartRate objects into an ObjectBox store using the property ids and id getter from
 * HeartRate_. A put feeds the fields to the native cursor in three calls grouped by value type.
 * The last call carries the object id and returns the stored id, which is then set on the object.
 * The Factory is the cursor factory HeartRate_ returns.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "HeartRate".
 */
public final class HeartRateCursor extends Cursor<HeartRate> {

    private static final HeartRate_.HeartRateIdGetter ID_GETTER = HeartRate_.__ID_GETTER;

    private final static int __ID_mid = HeartRate_.mid.id;
    private final static int __ID_upload = HeartRate_.upload.id;
    private final static int __ID_bleAddress = HeartRate_.bleAddress.id;
    private final static int __ID_date = HeartRate_.date.id;
    private final static int __ID_dateYear = HeartRate_.dateYear.id;
    private final static int __ID_dateMonth = HeartRate_.dateMonth.id;
    private final static int __ID_dateWeek = HeartRate_.dateWeek.id;
    private final static int __ID_dateDay = HeartRate_.dateDay.id;
    private final static int __ID_timestamp = HeartRate_.timestamp.id;
    private final static int __ID_value = HeartRate_.value.id;
    private final static int __ID_data = HeartRate_.data.id;
    private final static int __ID_reserve0 = HeartRate_.reserve0.id;
    private final static int __ID_reserve1 = HeartRate_.reserve1.id;

    public HeartRateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HeartRate_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(HeartRate entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills its ID.
     *
     * @return The ID of the object within its table.
     */
    @Override
    public final long put(HeartRate entity) {
        String mid = entity.getMid();
        // Property id 0 leaves the slot unused, so each null string is left out of the record
        // instead of being written.
        int __id2 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id3 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id5 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id9 = data != null ? __ID_data : 0;

        // Flag 1 opens the record. This call has only four string slots, so reserve0 and reserve1
        // go in the next call.
        collect400000(
                cursor,
                0, 1,
                __id2, mid,
                __id3, bleAddress,
                __id5, date,
                __id9, data);

        String reserve0 = entity.getReserve0();
        int __id10 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id11 = reserve1 != null ? __ID_reserve1 : 0;
        // Flags 0 mark a middle call. Slots run three strings, one byte array, three longs, three
        // ints, a float and a double. The reserve fields fill two string slots, dateYear,
        // dateMonth and dateWeek are widened into the longs, dateDay, timestamp and value take the
        // ints, and the float and double stay unused.
        collect313311(
                cursor,
                0, 0,
                __id10, reserve0,
                __id11, reserve1,
                0, null,
                0, null,
                __ID_dateYear, entity.getDateYear(),
                __ID_dateMonth, entity.getDateMonth(),
                __ID_dateWeek, entity.getDateWeek(),
                __ID_dateDay, entity.getDateDay(),
                __ID_timestamp, entity.getTimestamp(),
                __ID_value, entity.getValue(),
                0, 0,
                0, 0);
        // Flag 2 closes the record. The key is the object's id, where 0 asks the store for a new
        // one, and upload true travels as the long 1, false as 0.
        long __assignedId = collect004000(
                cursor,
                entity.getId(), 2,
                __ID_upload, entity.isUpload() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0);
        // The returned id is written back so the object now names its stored record.
        entity.setId(__assignedId);
        return __assignedId;
    }
    /**
     * @internal
     */
    static final class Factory implements io.objectbox.internal.CursorFactory<HeartRate> {
        @Override
        public Cursor<HeartRate> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new HeartRateCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
