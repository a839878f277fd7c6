/*
 * Declares the message-entity storage operations: varargs insert and delete, a list lookup by
 * device address, and a single lookup narrowed by title and notify time.
 */
package com.jieli.watchtool.data.db.message;

import java.util.List;

public interface MessageDao {
    void insert(MessageEntity... messages);

    void delete(MessageEntity... messages);

    List<MessageEntity> queryMessages(String deviceAddress);

    MessageEntity queryMessage(String deviceAddress, String title, long notifyTime);

}
