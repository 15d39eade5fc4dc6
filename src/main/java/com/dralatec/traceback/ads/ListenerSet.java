package com.dralatec.traceback.ads;

/**
 * The listener set field that {@link ActivityTracker} keeps; it holds nothing yet.
 */
final class ListenerSet {
}
