package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.ViewFilter;

import java.util.Collections;

/**
 * A {@link com.dralatec.traceback.ViewFilter} implementation that determines whether to keep a view based on a {@link Action} evaluation.
 */
final class ViewKeepFilter implements ViewFilter {

    private Session owner;
    private Action path;

    ViewKeepFilter(Session owner, Action path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public boolean shouldKeep(View view) {
        return path.execute(owner.storage, owner, Collections.singletonList(view)).asBoolean();
    }
}
