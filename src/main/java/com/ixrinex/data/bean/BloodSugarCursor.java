/*
 * Writes BloodSugar objects into an ObjectBox store. put reads the entity's getters and spreads
 * the values over three native collect calls in a fixed order: the first starts the record, the
 * middle adds values, and the last completes it and returns the key. The property ids come from
 * BloodSugar_ and are cached when the class loads. The nested Factory lets the store create a
 * cursor of this type for a transaction.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "BloodSugar".
 */
public final class BloodSugarCursor extends Cursor<BloodSugar> {
    /**
     * Reads an entity's key through the BloodSugar_ getter.
     */
    private static final BloodSugar_.BloodSugarIdGetter ID_GETTER = BloodSugar_.__ID_GETTER;

    /**
     * Property ids copied once from BloodSugar_. They must match it; for example, value is 11 and
     * reserve1 is 14.
     */
    private final static int __ID_mid = BloodSugar_.mid.id;
    private final static int __ID_upload = BloodSugar_.upload.id;
    private final static int __ID_bleAddress = BloodSugar_.bleAddress.id;
    private final static int __ID_date = BloodSugar_.date.id;
    private final static int __ID_dateYear = BloodSugar_.dateYear.id;
    private final static int __ID_dateMonth = BloodSugar_.dateMonth.id;
    private final static int __ID_dateWeek = BloodSugar_.dateWeek.id;
    private final static int __ID_dateDay = BloodSugar_.dateDay.id;
    private final static int __ID_timestamp = BloodSugar_.timestamp.id;
    private final static int __ID_value = BloodSugar_.value.id;
    private final static int __ID_data = BloodSugar_.data.id;
    private final static int __ID_reserve0 = BloodSugar_.reserve0.id;
    private final static int __ID_reserve1 = BloodSugar_.reserve1.id;

    public BloodSugarCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Passing BloodSugar_.__INSTANCE gives the base cursor this entity's properties and id
        // getter.
        super(tx, cursor, BloodSugar_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BloodSugar entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(BloodSugar entity) {
        String mid = entity.getMid();
        // A null string gets id 0, so that slot is skipped and nothing is written for it.
        int __id1 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id3 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id5 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id12 = data != null ? __ID_data : 0;

        // First call, marked PUT_FLAG_FIRST, with key 0; only the completing call carries the key.
        // It holds the up to four strings that fit here.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, mid, __id3, bleAddress, __id5, date, __id12, data);

        String reserve0 = entity.getReserve0();
        int __id13 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id14 = reserve1 != null ? __ID_reserve1 : 0;

        // Middle call. The reserve strings take two string slots, and the spare string and
        // byte-array slots are unused. The three date numbers, the day, the timestamp and the
        // reading value fill the numeric slots.
        collect313311(cursor, 0, 0,
                __id13, reserve0, __id14, reserve1,
                0, null, 0, null,
                __ID_dateYear, entity.getDateYear(), __ID_dateMonth, entity.getDateMonth(),
                __ID_dateWeek, entity.getDateWeek(), __ID_dateDay, entity.getDateDay(),
                __ID_timestamp, entity.getTimestamp(), __ID_value, entity.getValue(),
                0, 0.0F, 0, 0.0);

        // Only the upload flag, sent as 1 or 0, is left for the final call, so the other three
        // slots carry id 0. PUT_FLAG_COMPLETE returns the key. A key of 0 from getId asks for a
        // new record, and a nonzero key overwrites that record.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_upload, entity.isUpload() ? 1 : 0, 0, 0,
                0, 0, 0, 0);

        // Storing the assigned key lets a later put update the same record.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * Builds a BloodSugarCursor for the transaction and handle the store supplies.
     */
    static final class Factory implements CursorFactory<BloodSugar> {
        @Override
        public Cursor<BloodSugar> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BloodSugarCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
