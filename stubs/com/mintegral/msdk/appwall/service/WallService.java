// Stand-in for the Mintegral SDK (com.mintegral.msdk.appwall.service): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.appwall.service;

public class WallService {
}
