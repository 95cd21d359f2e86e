/*
 * Each listener binds one fixed index to a shared action, so many views can route clicks through
 * one callback that tells them apart by index.
 */
package app.click;

import android.view.View;

/**
 * DESC: 点击时把固定的position传给共享的回调
 */
public final class IndexedClickListener implements View.OnClickListener {
    public interface ItemClickAction {
        void onItemClick(int index, View view);
    }

    public final ItemClickAction action;
    public final int index;

    public IndexedClickListener(ItemClickAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The constructor does not check for null, so a null action fails here on click.
        action.onItemClick(index, v);
    }
}
