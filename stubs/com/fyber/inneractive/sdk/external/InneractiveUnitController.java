// Stand-in for the Fyber Marketplace (Inneractive) SDK (com.fyber.inneractive.sdk.external): only the members the SDK's bridge uses; no ad logic.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    public Object selectedContentController;

    public Object getSelectedContentController() {
        return selectedContentController;
    }

    public static class EventsListener {
    }

    public static class EventsListenerAdapter {
    }
}
