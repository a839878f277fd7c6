/*
 * Stores MassiveDial objects through an ObjectBox cursor using property ids from MassiveDial_. A
 * put sends the four string fields in an opening call. A closing call then sends the object id,
 * the date as epoch milliseconds and dialIndex, and the returned id is written back onto the
 * object. The Factory creates these cursors for a transaction.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for "MassiveDial".
 */
public final class MassiveDialCursor extends Cursor<MassiveDial> {

    private static final MassiveDial_.MassiveDialIdGetter ID_GETTER = MassiveDial_.__ID_GETTER;

    private final static int __ID_date = MassiveDial_.date.id;
    private final static int __ID_dialIndex = MassiveDial_.dialIndex.id;
    private final static int __ID_previewUrl = MassiveDial_.previewUrl.id;
    private final static int __ID_binUrl = MassiveDial_.binUrl.id;
    private final static int __ID_reserve0 = MassiveDial_.reserve0.id;
    private final static int __ID_reserve1 = MassiveDial_.reserve1.id;

    public MassiveDialCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MassiveDial_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MassiveDial entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills its ID.
     *
     * @return The ID of the object within its table.
     */
    @Override
    public final long put(MassiveDial entity) {
        String previewUrl = entity.getPreviewUrl();
        // A null string gets property id 0, which leaves its slot unused instead of writing a
        // value.
        int __id2 = previewUrl != null ? __ID_previewUrl : 0;
        String binUrl = entity.getBinUrl();
        int __id3 = binUrl != null ? __ID_binUrl : 0;
        String reserve0 = entity.getReserve0();
        int __id10 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id11 = reserve1 != null ? __ID_reserve1 : 0;

        collect400000(
                cursor,
                0, 1,
                __id2, previewUrl,
                __id3, binUrl,
                __id10, reserve0,
                __id11, reserve1);

        Date date = entity.getDate();
        // The same null rule covers the date. The check on __id4 also keeps getTime from being
        // called on a null reference. A Date one second past the epoch is written as 1000.
        int __id4 = date != null ? __ID_date : 0;
        // Flag 2 ends the record, after flag 1 on the opening call. Key 0 asks for a new id, and
        // the returned id is set on the object below.
        long __assignedId = collect004000(
                cursor,
                entity.getId(), 2,
                __id4, __id4 != 0 ? date.getTime() : 0,
                __ID_dialIndex, entity.getDialIndex(),
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
    /**
     * @internal
     */
    static final class Factory implements io.objectbox.internal.CursorFactory<MassiveDial> {
        @Override
        public Cursor<MassiveDial> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new MassiveDialCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
