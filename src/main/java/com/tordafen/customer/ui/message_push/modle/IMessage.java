package com.tordafen.customer.ui.message_push.modle;

import rx.Observer;

/**
 * Starts the message list request and reports its result or error to the given observer.
 */
public interface IMessage {
    void OnMessageData(Observer observer);
}
