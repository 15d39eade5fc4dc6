// Stand-in for the Mintegral SDK (com.mintegral.msdk.base.entity): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.base.entity;

public class InteractiveAdsCamPaignTag {
}
