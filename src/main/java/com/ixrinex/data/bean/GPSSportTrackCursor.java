/*
 * Stores GPSSportTrack objects through an ObjectBox cursor using property ids from GPSSportTrack_.
 * All three value fields fit one native call, so put sends them together with the object id in a
 * single step and writes the returned id back onto the object. The Factory is the cursor factory
 * that GPSSportTrack_ exposes.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "GPSSportTrack".
 */
public final class GPSSportTrackCursor extends Cursor<GPSSportTrack> {

    private static final GPSSportTrack_.GPSSportTrackIdGetter ID_GETTER = GPSSportTrack_.__ID_GETTER;

    private final static int __ID_startTimeStamp = GPSSportTrack_.startTimeStamp.id;
    private final static int __ID_longitude = GPSSportTrack_.longitude.id;
    private final static int __ID_latitude = GPSSportTrack_.latitude.id;

    public GPSSportTrackCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GPSSportTrack_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(GPSSportTrack entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills its ID.
     *
     * @return The ID of the object within its table.
     */
    @Override
    public final long put(GPSSportTrack entity) {
        // Flag 3 makes this one call both open and close the record. Slots run two longs, three
        // floats and three doubles: startTimeStamp is widened into the first long, longitude and
        // latitude take the first two doubles, and every 0, 0 pair is an unused slot.
        long __assignedId = collect002033(
                cursor,
                entity.getId(), 3,
                __ID_startTimeStamp, entity.getStartTimeStamp(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __ID_longitude, entity.getLongitude(),
                __ID_latitude, entity.getLatitude(),
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
    /**
     * @internal
     */
    static final class Factory implements io.objectbox.internal.CursorFactory<GPSSportTrack> {
        @Override
        public Cursor<GPSSportTrack> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new GPSSportTrackCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
