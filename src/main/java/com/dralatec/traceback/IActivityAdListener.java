package com.dralatec.traceback;

/**
 * Callbacks for the events of activity ads.
 */
public interface IActivityAdListener extends IAdListener<Object, Object> {
}
