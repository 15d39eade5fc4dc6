// Stand-in for the Mintegral SDK (com.mintegral.msdk.base.fragment): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.base.fragment;

public class BaseFragment {
}
