/*
 * Writes SOSContact objects into the store in a single native call, then puts the id the store
 * assigns back onto the entity. Property ids come from SOSContact_, and SOSContact_ exposes the
 * nested Factory as its cursor factory.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SOSContactCursor extends Cursor<SOSContact> {
    private static final SOSContact_.SOSContactIdGetter ID_GETTER = SOSContact_.__ID_GETTER;

    private final static int __ID_name = SOSContact_.name.id;
    private final static int __ID_phone = SOSContact_.phone.id;
    private final static int __ID_bleAddress = SOSContact_.bleAddress.id;
    private final static int __ID_isSos = SOSContact_.isSos.id;

    public SOSContactCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SOSContact_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SOSContact entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SOSContact entity) {
        String name = entity.getName();
        // A null string gets property id 0, which leaves its slot unused so no value is written
        // for that field. phone and bleAddress are handled the same way below.
        int __id1 = name != null ? __ID_name : 0;
        String phone = entity.getPhone();
        int __id2 = phone != null ? __ID_phone : 0;
        String bleAddress = entity.getBleAddress();
        int __id3 = bleAddress != null ? __ID_bleAddress : 0;

        // Three strings and one boolean fit in one call, so it is flagged both FIRST and COMPLETE
        // and passes the entity's own id. isSos goes in the first long slot as 1 or 0, and every
        // other pair stays empty.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, name, __id2, phone, __id3, bleAddress, 0, null, __ID_isSos, entity.isSos() ? 1L : 0L,
                0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Copying the assigned id back lets the next put of this object update its record rather
        // than insert a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<SOSContact> {
        @Override
        public Cursor<SOSContact> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SOSContactCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
