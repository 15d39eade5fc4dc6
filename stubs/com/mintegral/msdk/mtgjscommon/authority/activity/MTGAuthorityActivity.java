// Stand-in for the Mintegral SDK (com.mintegral.msdk.mtgjscommon.authority.activity): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.mtgjscommon.authority.activity;

public class MTGAuthorityActivity {
}
