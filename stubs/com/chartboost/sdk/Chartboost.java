// Stand-in for the Chartboost SDK (com.chartboost.sdk): only what the network's spec uses (it probes for this class); no ad logic.
package com.chartboost.sdk;

public class Chartboost {
}
