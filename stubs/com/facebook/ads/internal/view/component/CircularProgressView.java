// Stand-in for Facebook Audience Network (com.facebook.ads.internal.view.component): only the members the SDK's bridge uses; no ad logic.
package com.facebook.ads.internal.view.component;

public class CircularProgressView {
}
