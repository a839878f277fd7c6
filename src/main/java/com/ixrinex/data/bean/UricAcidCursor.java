/*
 * Stores UricAcid objects in an ObjectBox store. The nested Factory creates a cursor, and put
 * writes each entity through three collect calls keyed by property IDs from UricAcid_. The call
 * with PUT_FLAG_FIRST opens the record, a second adds strings and int fields, and the
 * PUT_FLAG_COMPLETE call closes it and returns the ID. put then stores that ID on the entity.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * 尿酸数据
 */
public final class UricAcidCursor extends Cursor<UricAcid> {

    /**
     * Same instance as UricAcid_.__ID_GETTER; getId reads entity.getId() through it.
     */
    private final static UricAcid_.UricAcidIdGetter ID_GETTER = UricAcid_.__ID_GETTER;

    /**
     * Property IDs from UricAcid_, each one greater than its position; for example value is at
     * position 10 with ID 11.
     */
    private final static int __ID_mid = UricAcid_.mid.id;
    private final static int __ID_upload = UricAcid_.upload.id;
    private final static int __ID_bleAddress = UricAcid_.bleAddress.id;
    private final static int __ID_date = UricAcid_.date.id;
    private final static int __ID_dateYear = UricAcid_.dateYear.id;
    private final static int __ID_dateMonth = UricAcid_.dateMonth.id;
    private final static int __ID_dateWeek = UricAcid_.dateWeek.id;
    private final static int __ID_dateDay = UricAcid_.dateDay.id;
    private final static int __ID_timestamp = UricAcid_.timestamp.id;
    private final static int __ID_value = UricAcid_.value.id;
    private final static int __ID_data = UricAcid_.data.id;
    private final static int __ID_reserve0 = UricAcid_.reserve0.id;
    private final static int __ID_reserve1 = UricAcid_.reserve1.id;

    public UricAcidCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UricAcid_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UricAcid entity) {
        return ID_GETTER.getId(entity);
    }

    /** Writes the entity in several chunks; the final call assigns the ID and stores it on the entity. */
    @SuppressWarnings("unchecked")
    @Override
    public final long put(UricAcid entity) {
        String mid = entity.getMid();
        // A null string maps to slot ID 0, and the collect call then leaves that property
        // unwritten.
        int __id1 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id4 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id5 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id12 = data != null ? __ID_data : 0;

        // Four strings; PUT_FLAG_FIRST begins the record, so this call has to precede the others.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, mid, __id4, bleAddress, __id5, date, __id12, data);

        String reserve0 = entity.getReserve0();
        int __id13 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id14 = reserve1 != null ? __ID_reserve1 : 0;

        // reserve0 and reserve1, two unused slots, then six ints from dateYear through value in
        // the long and int slots, and zeroed float and double slots.
        collect313311(cursor, 0, 0,
                __id13, reserve0, __id14, reserve1, 0, null, 0, null,
                __ID_dateYear, entity.getDateYear(), __ID_dateMonth, entity.getDateMonth(), __ID_dateWeek, entity.getDateWeek(), __ID_dateDay, entity.getDateDay(), __ID_timestamp, entity.getTimestamp(), __ID_value, entity.getValue(),
                0, 0, 0, 0);

        // Only upload is written, as 1 or 0, and the other three slots are unused.
        // PUT_FLAG_COMPLETE finishes the record; a key of 0 from entity.getId() makes the store
        // assign a new ID.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_upload, entity.isUpload() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Keeping the assigned ID on the entity makes the next put of the same object an update.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * Returned by UricAcid_.__CURSOR_FACTORY; builds a UricAcidCursor around the native handle for
     * the given transaction.
     */
    static final class Factory implements CursorFactory<UricAcid> {
        @Override
        public Cursor<UricAcid> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new UricAcidCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
