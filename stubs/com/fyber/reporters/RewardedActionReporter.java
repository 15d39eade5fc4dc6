// Stand-in for the Fyber SDK (com.fyber.reporters): only the members the SDK's bridge uses; no ad logic.
package com.fyber.reporters;

public class RewardedActionReporter {
}
