/*
 * Carries an integer event type plus a Bundle of extra arguments. getFinishEvent builds a finish
 * event whose Bundle stores the given classes under the key "Data".
 */
package com.rendara.model;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

public class MessageEvent {
    public int eventType;
    public Bundle argument = new Bundle();

    public MessageEvent(int eventType) {
        this.eventType = eventType;
    }

    public static MessageEvent getFinishEvent(Class... classes) {

        MessageEvent event = new MessageEvent(EventType.finish);
        // Copied into an ArrayList because putSerializable needs a Serializable value. With no
        // classes passed, the list is empty.
        ArrayList<Class> data = new ArrayList<>();
        data.addAll(Arrays.asList(classes));
        event.argument.putSerializable("Data", data);

        return event;
    }

}
