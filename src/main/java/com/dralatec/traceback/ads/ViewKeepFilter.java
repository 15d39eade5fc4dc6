package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.ViewFilter;

import java.util.Collections;

/**
 * A {@link com.dralatec.traceback.ViewFilter} implementation that determines whether to keep a view based on a {@link Action} evaluation.
 */
final class ViewKeepFilter implements ViewFilter {

    private Session owner;
    private Action action;

    ViewKeepFilter(Session owner, Action action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public boolean shouldKeep(View view) {
        return action.execute(owner.storage, owner, Collections.singletonList(view)).asBoolean();
    }
}
