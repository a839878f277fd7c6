/*
 * Writes Oxygen objects into ObjectBox through a native cursor, using the property ids taken from
 * Oxygen_. put sends the fields in three collect calls: the four nullable strings first, then the
 * reserve strings and the six int fields, then the id together with upload. Only the first call
 * carries PUT_FLAG_FIRST, and only the last carries PUT_FLAG_COMPLETE and the entity id, so the
 * calls must stay in this order. The id the store returns is written back into the entity.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity "Oxygen".
 */
public final class OxygenCursor extends Cursor<Oxygen> {
    private final static Oxygen_.OxygenIdGetter ID_GETTER = Oxygen_.__ID_GETTER;

    /**
     * Property ids are cached once from Oxygen_; for example, __ID_mid is 2 and __ID_data is 12,
     * and local names such as __id12 in put follow these ids.
     */
    private final static int __ID_mid = Oxygen_.mid.id;
    private final static int __ID_upload = Oxygen_.upload.id;
    private final static int __ID_bleAddress = Oxygen_.bleAddress.id;
    private final static int __ID_date = Oxygen_.date.id;
    private final static int __ID_dateYear = Oxygen_.dateYear.id;
    private final static int __ID_dateMonth = Oxygen_.dateMonth.id;
    private final static int __ID_dateWeek = Oxygen_.dateWeek.id;
    private final static int __ID_dateDay = Oxygen_.dateDay.id;
    private final static int __ID_timestamp = Oxygen_.timestamp.id;
    private final static int __ID_value = Oxygen_.value.id;
    private final static int __ID_data = Oxygen_.data.id;
    private final static int __ID_reserve0 = Oxygen_.reserve0.id;
    private final static int __ID_reserve1 = Oxygen_.reserve1.id;

    public OxygenCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Oxygen_.__INSTANCE, boxStore);
    }

    static final class Factory implements CursorFactory<Oxygen> {
        @Override
        public Cursor<Oxygen> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OxygenCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public final long getId(Oxygen entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Oxygen entity) {
        String mid = entity.getMid();
        // A null string gets slot id 0, which marks the slot as empty so nothing is written for
        // it; a non-null mid is sent under id 2.
        int __id2 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id4 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id5 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id12 = data != null ? __ID_data : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, mid, __id4, bleAddress, __id5, date, __id12, data);

        String reserve0 = entity.getReserve0();
        int __id13 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id14 = reserve1 != null ? __ID_reserve1 : 0;

        // dateYear, dateMonth and dateWeek fill the three long slots, and dateDay, timestamp and
        // value the three int slots. The unused third string, the byte array, float and double
        // pairs are padded with id 0.
        collect313311(cursor, 0, 0, __id13, reserve0, __id14, reserve1, 0, null, 0, null, __ID_dateYear, entity.getDateYear(), __ID_dateMonth, entity.getDateMonth(), __ID_dateWeek, entity.getDateWeek(), __ID_dateDay, entity.getDateDay(), __ID_timestamp, entity.getTimestamp(), __ID_value, entity.getValue(), 0, 0, 0, 0);

        long __id3 = entity.getId();

        // An id of 0 makes the store assign a new one; upload is stored as a long 1 or 0. The
        // returned id is set on the entity, so a later put updates the same record.
        long __id3_ = collect004000(cursor, __id3, PUT_FLAG_COMPLETE, __ID_upload, entity.isUpload() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__id3_);

        return __id3_;
    }
}
