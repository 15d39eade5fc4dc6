package com.dralatec.traceback;

/**
 * Callbacks for the events of view ads.
 */
public interface IViewAdListener extends IAdListener<Object, Object> {
}
