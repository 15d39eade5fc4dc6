// Stand-in for the Millennial Media SDK (com.millennialmedia.internal.video): only the members the SDK's bridge uses; no ad logic.
package com.millennialmedia.internal.video;

public class LightboxView {
}
