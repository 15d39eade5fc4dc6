package com.elmetia.view.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater.Factory;
import android.view.View;

import com.elmetia.open.ElmeTia;

import java.lang.reflect.Constructor;

public class ViewFactory implements Factory{
	public static synchronized ViewFactory getInstance(){
		if(instance == null)
		{
			instance = new ViewFactory();
		}
		return instance;
	}
	
	// Builds ElmeTia views by name, falling back to the ElmeTia class loader.
	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		if(name.startsWith("com.elmetia.")){
			Class<?>   ktViewClass = null;
			try {
				ktViewClass = Class.forName(name);
			} catch (Exception e) {
				
			}
			try {	
				if(ktViewClass == null){
					ktViewClass = ElmeTia.ktClassLoader().loadClass(name);
				}
				Constructor<?> c = ktViewClass.getConstructor(Context.class,AttributeSet.class);
				return (View)c.newInstance(context,attrs);
			} catch (Exception e1) {
				e1.printStackTrace();
				
			}
		}
		return null;
	}

	private static ViewFactory instance = null;
}
