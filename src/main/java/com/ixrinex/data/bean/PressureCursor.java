/*
 * Writes Pressure objects into ObjectBox through a native cursor, with the same three-call put as
 * OxygenCursor but one more int field. Strings go first under PUT_FLAG_FIRST, then the reserve
 * strings with the date parts, timestamp and lowValue, and last the id with highValue and upload
 * under PUT_FLAG_COMPLETE. The id the store returns is stored back in the entity, so later puts of
 * that object update rather than insert.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity "Pressure".
 */
public final class PressureCursor extends Cursor<Pressure> {
    private final static Pressure_.PressureIdGetter ID_GETTER = Pressure_.__ID_GETTER;

    /**
     * Property ids are cached once at class load from Pressure_, so put does not read the Property
     * objects on each call.
     */
    private final static int __ID_mid = Pressure_.mid.id;
    private final static int __ID_upload = Pressure_.upload.id;
    private final static int __ID_bleAddress = Pressure_.bleAddress.id;
    private final static int __ID_date = Pressure_.date.id;
    private final static int __ID_highValue = Pressure_.highValue.id;
    private final static int __ID_dateYear = Pressure_.dateYear.id;
    private final static int __ID_dateMonth = Pressure_.dateMonth.id;
    private final static int __ID_dateWeek = Pressure_.dateWeek.id;
    private final static int __ID_dateDay = Pressure_.dateDay.id;
    private final static int __ID_timestamp = Pressure_.timestamp.id;
    private final static int __ID_lowValue = Pressure_.lowValue.id;
    private final static int __ID_data = Pressure_.data.id;
    private final static int __ID_reserve0 = Pressure_.reserve0.id;
    private final static int __ID_reserve1 = Pressure_.reserve1.id;

    public PressureCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Pressure_.__INSTANCE, boxStore);
    }

    static final class Factory implements CursorFactory<Pressure> {
        @Override
        public Cursor<Pressure> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PressureCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public final long getId(Pressure entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Pressure entity) {
        String mid = entity.getMid();
        // Null strings get slot id 0 and are skipped by the store; a non-null one is sent under
        // its property id.
        int __id2 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id4 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id5 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id13 = data != null ? __ID_data : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, mid, __id4, bleAddress, __id5, date, __id13, data);

        String reserve0 = entity.getReserve0();
        int __id14 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id15 = reserve1 != null ? __ID_reserve1 : 0;

        // dateYear, dateMonth and dateWeek take the long slots; dateDay, timestamp and lowValue
        // the int slots. The unused string, byte array, float and double slots are padded with id
        // 0.
        collect313311(cursor, 0, 0, __id14, reserve0, __id15, reserve1, 0, null, 0, null, __ID_dateYear, entity.getDateYear(), __ID_dateMonth, entity.getDateMonth(), __ID_dateWeek, entity.getDateWeek(), __ID_dateDay, entity.getDateDay(), __ID_timestamp, entity.getTimestamp(), __ID_lowValue, entity.getLowValue(), 0, 0, 0, 0);

        long __id3 = entity.getId();

        // highValue and upload fill the first two long slots of the closing call, upload as 1 or
        // 0; an id of 0 lets the store assign a new id, which is returned and set on the entity.
        long __id3_ = collect004000(cursor, __id3, PUT_FLAG_COMPLETE, __ID_highValue, entity.getHighValue(), __ID_upload, entity.isUpload() ? 1 : 0, 0, 0, 0, 0);
        entity.setId(__id3_);

        return __id3_;

    }
}
