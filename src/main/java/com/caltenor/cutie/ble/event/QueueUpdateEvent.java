package com.caltenor.cutie.ble.event;

/** The anchor's control queue changed; an open queue sheet reloads. */
public final class QueueUpdateEvent {
}
