/*
 * Stores Temperature objects in an ObjectBox store. The nested Factory creates a cursor, and put
 * writes each entity through three collect calls keyed by property IDs from Temperature_. The
 * first call opens the record with PUT_FLAG_FIRST, the second adds strings and date ints, and the
 * third closes it with PUT_FLAG_COMPLETE and returns the ID. That ID is written back onto the
 * entity. The ID constants are copied from Temperature_ when this class loads.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * 体温数据
 */
public final class TemperatureCursor extends Cursor<Temperature> {

    /**
     * Same instance as Temperature_.__ID_GETTER; getId delegates to it, reading entity.getId().
     */
    private final static Temperature_.TemperatureIdGetter ID_GETTER = Temperature_.__ID_GETTER;

    /**
     * Property IDs, not positions: for example __ID_minute is 16 while minute sits at position 10.
     */
    private final static int __ID_mid = Temperature_.mid.id;
    private final static int __ID_upload = Temperature_.upload.id;
    private final static int __ID_bleAddress = Temperature_.bleAddress.id;
    private final static int __ID_date = Temperature_.date.id;
    private final static int __ID_dateYear = Temperature_.dateYear.id;
    private final static int __ID_dateMonth = Temperature_.dateMonth.id;
    private final static int __ID_dateWeek = Temperature_.dateWeek.id;
    private final static int __ID_dateDay = Temperature_.dateDay.id;
    private final static int __ID_timestamp = Temperature_.timestamp.id;
    private final static int __ID_minute = Temperature_.minute.id;
    private final static int __ID_surfaceValue = Temperature_.surfaceValue.id;
    private final static int __ID_value = Temperature_.value.id;
    private final static int __ID_data = Temperature_.data.id;
    private final static int __ID_reserve0 = Temperature_.reserve0.id;
    private final static int __ID_reserve1 = Temperature_.reserve1.id;

    public TemperatureCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Temperature_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Temperature entity) {
        return ID_GETTER.getId(entity);
    }

    /** Writes the entity in several chunks; the final call assigns the ID and stores it on the entity. */
    @SuppressWarnings("unchecked")
    @Override
    public final long put(Temperature entity) {
        String mid = entity.getMid();
        // A null string gets slot ID 0, which makes the collect call skip the slot so no value is
        // written.
        int __id1 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id4 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id5 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id13 = data != null ? __ID_data : 0;

        // Opening batch of four strings; PUT_FLAG_FIRST starts the record, so this call has to run
        // first.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, mid, __id4, bleAddress, __id5, date, __id13, data);

        String reserve0 = entity.getReserve0();
        int __id14 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id15 = reserve1 != null ? __ID_reserve1 : 0;

        // Two strings, an unused string slot and an unused byte-array slot, then dateYear through
        // dateDay, timestamp and minute as six int values, and zeroed float and double slots;
        // flags 0 keep the record open.
        collect313311(cursor, 0, 0,
                __id14, reserve0, __id15, reserve1, 0, null, 0, null,
                __ID_dateYear, entity.getDateYear(), __ID_dateMonth, entity.getDateMonth(), __ID_dateWeek, entity.getDateWeek(), __ID_dateDay, entity.getDateDay(), __ID_timestamp, entity.getTimestamp(), __ID_minute, entity.getMinute(),
                0, 0, 0, 0);

        // Closing batch: surfaceValue, value and upload (as 1 or 0), with the fourth slot unused.
        // The key entity.getId() is 0 for a new object, and the store then assigns the returned
        // ID.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_surfaceValue, entity.getSurfaceValue(), __ID_value, entity.getValue(), __ID_upload, entity.isUpload() ? 1 : 0, 0, 0);
        // Storing the ID back lets a later put of the same object update the existing record.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * Exposed as Temperature_.__CURSOR_FACTORY; wraps a native cursor handle in a
     * TemperatureCursor for the given transaction.
     */
    static final class Factory implements CursorFactory<Temperature> {
        @Override
        public Cursor<Temperature> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TemperatureCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
