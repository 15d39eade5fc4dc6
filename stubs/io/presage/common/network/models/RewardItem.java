// Stand-in for the Presage (Ogury) SDK (io.presage.common.network.models): only the members the SDK's bridge uses; no ad logic.
package io.presage.common.network.models;

public class RewardItem {
}
