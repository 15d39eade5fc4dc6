package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.ViewFilter;

import java.util.Collections;

/**
 * A {@link com.dralatec.traceback.ViewFilter} implementation that determines whether to keep a view based on a {@link ViewPath} evaluation.
 */
final class ViewKeepFilter implements ViewFilter {

    private AdTracker owner;
    private ViewPath path;

    ViewKeepFilter(AdTracker owner, ViewPath path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public boolean shouldKeep(View view) {
        return path.execute(owner.getContext(), owner, Collections.singletonList(view)).matches();
    }
}
