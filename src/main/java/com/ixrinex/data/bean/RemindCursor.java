/*
 * Writes Remind objects into the store. put packs the entity's eleven non-id values into native
 * collect calls, keyed by property ids cached from Remind_, then copies the id the store returns
 * back onto the entity. Remind_ exposes the nested Factory as its cursor factory, which is how the
 * runtime builds this cursor inside a transaction.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class RemindCursor extends Cursor<Remind> {
    private static final Remind_.RemindIdGetter ID_GETTER = Remind_.__ID_GETTER;

    /**
     * These cache property ids, not slots. For example, alarmType writes under id 10 although it
     * is third in Remind_'s property list.
     */
    private final static int __ID_remindType = Remind_.remindType.id;
    private final static int __ID_alarmType = Remind_.alarmType.id;
    private final static int __ID_enable = Remind_.enable.id;
    private final static int __ID_startHour = Remind_.startHour.id;
    private final static int __ID_startMinute = Remind_.startMinute.id;
    private final static int __ID_endHour = Remind_.endHour.id;
    private final static int __ID_endMinute = Remind_.endMinute.id;
    private final static int __ID_repeat = Remind_.repeat.id;
    private final static int __ID_interval = Remind_.interval.id;
    private final static int __ID_ringEnable = Remind_.ringEnable.id;
    private final static int __ID_ringIndex = Remind_.ringIndex.id;

    public RemindCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Remind_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Remind entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Remind entity) {
        // Eleven numeric values do not fit in one call's six numeric slots, so the put is split in
        // two. This first call is flagged FIRST with key 0 and carries the type, hour and minute
        // values. Its four object slots are left empty with id 0.
        collect313311(cursor, 0, PUT_FLAG_FIRST, 0, null, 0, null, 0, null, 0, null,
                __ID_remindType, entity.getRemindType(),
                __ID_alarmType, entity.getAlarmType(),
                __ID_startHour, entity.getStartHour(),
                __ID_startMinute, entity.getStartMinute(),
                __ID_endHour, entity.getEndHour(),
                __ID_endMinute, entity.getEndMinute(),
                0, 0.0F, 0, 0.0);
        // The COMPLETE call passes the entity's own id and the last five values, with booleans
        // sent as 1 or 0 and one numeric pair left empty. Only this call returns an id. An id of 0
        // on the entity makes the store assign a new one.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null,
                __ID_repeat, entity.getRepeat(),
                __ID_interval, entity.getInterval(),
                __ID_ringIndex, entity.getRingIndex(),
                __ID_enable, entity.isEnable() ? 1 : 0,
                __ID_ringEnable, entity.isRingEnable() ? 1 : 0,
                0, 0,
                0, 0.0F, 0, 0.0);
        // Writing the assigned id back means a later put of the same object updates that record
        // instead of adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Remind> {
        @Override
        public Cursor<Remind> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new RemindCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
