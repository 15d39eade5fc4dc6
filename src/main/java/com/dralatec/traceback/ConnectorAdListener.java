package com.dralatec.traceback;

import org.json.JSONObject;

/**
 * The ad listener a connector adds for each of its ad pages; {@code ads.AbstractConnectorAdapter}
 * implements it. Its constructor calls {@link #setupListeners()} and then {@link #register()};
 * {@link DralatecConnector#shutdown()} calls {@link #destroy()} and {@link #unregisterFromAllEvents()}.
 */
public abstract class ConnectorAdListener extends LocalEventConsts implements IConnectorAdListener {

    /**
     * Sets up the listener's ad handlers.
     */
    public abstract void setupListeners();

    /**
     * Registers the listener's local events.
     */
    public abstract void register();

    /**
     * Removes the listener's ad handlers.
     */
    public abstract void destroy();

    /**
     * Drops the listener's local events and its life cycle registration.
     */
    public abstract void unregisterFromAllEvents();

    /**
     * @return the data of an ad event: the connector's name and versions plus the given data.
     */
    public abstract JSONObject buildEventData(JSONObject data);
}
