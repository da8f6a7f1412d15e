package com.tordafen.customer.ui.message_push.view;

import com.tordafen.customer.entity.message_push.MessageEntity;

/**
 * Implemented by the screen that shows the message list.
 */
public interface MessageShow {
    void OnMessageShow(MessageEntity entity);
}
