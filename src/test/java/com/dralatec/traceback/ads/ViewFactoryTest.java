package com.dralatec.traceback.ads;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.elmetia.testview.PluginTestView;
import com.elmetia.view.inflater.ViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * A layout tag under com.elmetia. is inflated through {@link ViewFactory}.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewFactoryTest {

    @Test
    public void elmetiaTagIsInflatedByTheFactory() {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory(ViewFactory.getInstance());

        View view = inflater.getFactory().onCreateView("com.elmetia.testview.PluginTestView", context,
                Robolectric.buildAttributeSet().build());

        assertTrue(view instanceof PluginTestView);
    }
}
