// Stand-in for android.support.v7.widget.RecyclerView (the support library's recyclerview-v7, an AAR that the compile class path
// can't take here): only the list view type and the scroll listener that ListenerReflector extends.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public abstract static class OnScrollListener {

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
