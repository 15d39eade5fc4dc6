package com.elmetia.testview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plugin view for ViewFactoryTest: a class under com.elmetia. with the (Context, AttributeSet)
 * constructor that ViewFactory calls.
 */
public class PluginTestView extends View {

    public PluginTestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
