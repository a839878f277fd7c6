/*
 * Writes ShaveRecord objects into the store in one native call and copies the assigned id back
 * onto the entity. Property ids are cached from ShaveRecord_, and the nested Factory is the cursor
 * factory ShaveRecord_ exposes.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ShaveRecordCursor extends Cursor<ShaveRecord> {
    private static final ShaveRecord_.ShaveRecordIdGetter ID_GETTER = ShaveRecord_.__ID_GETTER;

    private final static int __ID_bleAddress = ShaveRecord_.bleAddress.id;
    private final static int __ID_startTime = ShaveRecord_.startTime.id;
    private final static int __ID_endTime = ShaveRecord_.endTime.id;
    private final static int __ID_duration = ShaveRecord_.duration.id;

    public ShaveRecordCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ShaveRecord_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ShaveRecord entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ShaveRecord entity) {
        String bleAddress = entity.getBleAddress();
        // A null address gets property id 0, which leaves its slot unused so nothing is written
        // for it.
        int __id1 = bleAddress != null ? __ID_bleAddress : 0;

        // Everything fits in one call flagged FIRST and COMPLETE. startTime and endTime fill the
        // first two long slots, and the int duration is widened into the third. The three int
        // slots, the float and the double stay empty.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, bleAddress, 0, null, 0, null, 0, null,
                __ID_startTime, entity.getStartTime(),
                __ID_endTime, entity.getEndTime(),
                __ID_duration, entity.getDuration(),
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // With the id written back, a later put of the same object updates this record.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ShaveRecord> {
        @Override
        public Cursor<ShaveRecord> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ShaveRecordCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
