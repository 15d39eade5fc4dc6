package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Spec of one ad network: its connector name, the class of its SDK (present only when the app
 * integrates the SDK), the descriptor of its connector script on the back end, and the factory
 * of its bridge.
 */
public interface AdNetwork {

    String getName();

    Class getSdkClass();

    SplitString getDescriptor();

    AbstractBridge getConnectorFor(IAgent agent);
}
