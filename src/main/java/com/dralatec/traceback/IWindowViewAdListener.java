package com.dralatec.traceback;

/**
 * Callbacks for the events of window view ads.
 */
public interface IWindowViewAdListener extends IAdListener<Object, Object> {
}
