/*
 * Stores Steps objects in an ObjectBox store. The nested Factory creates a cursor, and put turns
 * each entity into a chain of native collect calls keyed by property IDs read from Steps_. The
 * first call opens the record with PUT_FLAG_FIRST, and two more fill it. A last call with
 * PUT_FLAG_COMPLETE closes the record and returns the ID, which is written back onto the entity.
 * The static ID constants are copied from Steps_ when this class loads, so the two classes must
 * agree on every property.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * 计步数据
 */
public final class StepsCursor extends Cursor<Steps> {

    /**
     * Same instance as Steps_.__ID_GETTER; getId delegates to it, so the ID always comes from
     * entity.getId().
     */
    private final static Steps_.StepsIdGetter ID_GETTER = Steps_.__ID_GETTER;

    /**
     * These are property IDs, the third Property constructor argument in Steps_, not array
     * positions: for example __ID_dayData is 21 although dayData sits at position 3.
     */
    private final static int __ID_mid = Steps_.mid.id;
    private final static int __ID_upload = Steps_.upload.id;
    private final static int __ID_dayData = Steps_.dayData.id;
    private final static int __ID_bleAddress = Steps_.bleAddress.id;
    private final static int __ID_date = Steps_.date.id;
    private final static int __ID_dateYear = Steps_.dateYear.id;
    private final static int __ID_dateMonth = Steps_.dateMonth.id;
    private final static int __ID_dateWeek = Steps_.dateWeek.id;
    private final static int __ID_dateDay = Steps_.dateDay.id;
    private final static int __ID_dateHour = Steps_.dateHour.id;
    private final static int __ID_timestamp = Steps_.timestamp.id;
    private final static int __ID_mode = Steps_.mode.id;
    private final static int __ID_time = Steps_.time.id;
    private final static int __ID_steps = Steps_.steps.id;
    private final static int __ID_distance = Steps_.distance.id;
    private final static int __ID_calorie = Steps_.calorie.id;
    private final static int __ID_data = Steps_.data.id;
    private final static int __ID_reserve0 = Steps_.reserve0.id;
    private final static int __ID_reserve1 = Steps_.reserve1.id;

    public StepsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Steps_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Steps entity) {
        return ID_GETTER.getId(entity);
    }

    /** Writes the entity in several chunks; the final call assigns the ID and stores it on the entity. */
    @SuppressWarnings("unchecked")
    @Override
    public final long put(Steps entity) {
        String mid = entity.getMid();
        // A null string gets slot ID 0, and the collect call skips any slot whose ID is 0, so
        // nothing is written for that property.
        int __id1 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id4 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id5 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id14 = data != null ? __ID_data : 0;

        // First batch with four string slots; PUT_FLAG_FIRST starts a new record, so this call has
        // to come before the other collect calls.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, mid, __id4, bleAddress, __id5, date, __id14, data);

        String reserve0 = entity.getReserve0();
        int __id15 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id16 = reserve1 != null ? __ID_reserve1 : 0;

        // Two strings, then an unused string slot and an unused byte-array slot (ID 0, null), then
        // the six int date fields spread over the long and int slots, and zeroed float and double
        // slots.
        collect313311(cursor, 0, 0,
                __id15, reserve0, __id16, reserve1, 0, null, 0, null,
                __ID_dateYear, entity.getDateYear(), __ID_dateMonth, entity.getDateMonth(), __ID_dateWeek, entity.getDateWeek(), __ID_dateDay, entity.getDateDay(), __ID_dateHour, entity.getDateHour(), __ID_timestamp, entity.getTimestamp(),
                0, 0, 0, 0);

        // Middle batch with flags 0: it adds four int values to the open record without finishing
        // it.
        collect004000(cursor, 0, 0,
                __ID_mode, entity.getMode(), __ID_time, entity.getTime(), __ID_steps, entity.getSteps(), __ID_distance, entity.getDistance());

        // Booleans go in as 1 or 0, and the fourth slot is unused. PUT_FLAG_COMPLETE ends the
        // record and returns its ID, keyed by entity.getId(); a key of 0 makes the store assign a
        // new ID.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_calorie, entity.getCalorie(), __ID_upload, entity.isUpload() ? 1 : 0, __ID_dayData, entity.isDayData() ? 1 : 0, 0, 0);
        // Writing the ID back means a later put of the same object carries a non-zero key and
        // updates the stored record.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * Handed out through Steps_.__CURSOR_FACTORY; wraps a native cursor handle in a StepsCursor
     * bound to the given transaction and store.
     */
    static final class Factory implements CursorFactory<Steps> {
        @Override
        public Cursor<Steps> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new StepsCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
