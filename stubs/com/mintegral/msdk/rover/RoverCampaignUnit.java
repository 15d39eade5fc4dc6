// Stand-in for the Mintegral SDK (com.mintegral.msdk.rover): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.rover;

public class RoverCampaignUnit {
}
