/*
 * Writes BloodFat objects into an ObjectBox store. put reads the entity's getters and spreads the
 * values over three native collect calls in a fixed order: the first call opens the record, the
 * middle call adds values, and the last call completes it and returns the key. Each value is
 * tagged with a property id that is cached at class load from BloodFat_. The nested Factory is
 * what BloodFat_ hands to the store so that it can create these cursors.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "BloodFat".
 */
public final class BloodFatCursor extends Cursor<BloodFat> {
    /**
     * Reads an entity's key through the BloodFat_ getter. getId uses it without touching the
     * native cursor.
     */
    private static final BloodFat_.BloodFatIdGetter ID_GETTER = BloodFat_.__ID_GETTER;

    /**
     * Property ids are copied once from BloodFat_ when this class loads. They must match the ids
     * declared there; for example mid is 2 and reserve1 is 17.
     */
    private final static int __ID_mid = BloodFat_.mid.id;
    private final static int __ID_upload = BloodFat_.upload.id;
    private final static int __ID_bleAddress = BloodFat_.bleAddress.id;
    private final static int __ID_date = BloodFat_.date.id;
    private final static int __ID_dateYear = BloodFat_.dateYear.id;
    private final static int __ID_dateMonth = BloodFat_.dateMonth.id;
    private final static int __ID_dateWeek = BloodFat_.dateWeek.id;
    private final static int __ID_dateDay = BloodFat_.dateDay.id;
    private final static int __ID_timestamp = BloodFat_.timestamp.id;
    private final static int __ID_cholesterol = BloodFat_.cholesterol.id;
    private final static int __ID_triglyceride = BloodFat_.triglyceride.id;
    private final static int __ID_highCholesterol = BloodFat_.highCholesterol.id;
    private final static int __ID_lowCholesterol = BloodFat_.lowCholesterol.id;
    private final static int __ID_data = BloodFat_.data.id;
    private final static int __ID_reserve0 = BloodFat_.reserve0.id;
    private final static int __ID_reserve1 = BloodFat_.reserve1.id;

    public BloodFatCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Passing BloodFat_.__INSTANCE gives the base cursor the entity's property list and id
        // getter.
        super(tx, cursor, BloodFat_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BloodFat entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(BloodFat entity) {
        String mid = entity.getMid();
        // A null string gets id 0, which tells the collect call to skip that slot. The same
        // pattern is used for every string field below.
        int __id1 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id3 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id5 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id15 = data != null ? __ID_data : 0;

        // First of three calls for one object. PUT_FLAG_FIRST starts the record, and the key here
        // is 0 because only the completing call carries it. The up to four strings that fit this
        // call go here.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, mid, __id3, bleAddress, __id5, date, __id15, data);

        String reserve0 = entity.getReserve0();
        int __id16 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id17 = reserve1 != null ? __ID_reserve1 : 0;

        // Middle call with no flags. The two reserve strings fill two of its three string slots,
        // and the spare string slot and the byte-array slot get id 0 and null. The three date
        // numbers, the day, the timestamp and the cholesterol fill the numeric slots. The float
        // and double slots are unused.
        collect313311(cursor, 0, 0,
                __id16, reserve0, __id17, reserve1,
                0, null, 0, null,
                __ID_dateYear, entity.getDateYear(), __ID_dateMonth, entity.getDateMonth(),
                __ID_dateWeek, entity.getDateWeek(), __ID_dateDay, entity.getDateDay(),
                __ID_timestamp, entity.getTimestamp(), __ID_cholesterol, entity.getCholesterol(),
                0, 0.0F, 0, 0.0);

        // Last call. PUT_FLAG_COMPLETE finishes the record and returns its key. Passing
        // entity.getId() means 0 asks for a new key, while a nonzero id overwrites that record.
        // The boolean upload flag is sent as 1 or 0.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_triglyceride, entity.getTriglyceride(), __ID_highCholesterol, entity.getHighCholesterol(),
                __ID_lowCholesterol, entity.getLowCholesterol(), __ID_upload, entity.isUpload() ? 1 : 0);

        // Without this write-back, putting the same object a second time would insert a duplicate
        // record.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * Builds a BloodFatCursor for the transaction and native handle that the store supplies.
     */
    static final class Factory implements CursorFactory<BloodFat> {
        @Override
        public Cursor<BloodFat> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BloodFatCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
