package com.caltenor.cutie.bean.event;

import java.util.Map;

/** A custom message of the live's chat room, as its string values ("type", "data", ...). */
public final class LiveEvent {
    private final Map<String, String> values;

    public LiveEvent(Map<String, String> values) {
        this.values = values;
    }

    public Map<String, String> getValues() {
        return values;
    }
}
