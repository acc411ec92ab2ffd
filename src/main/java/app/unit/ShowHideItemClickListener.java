/*
 * Reports a tapped row's position to the adapter's listener.
 */
package app.unit;

import android.view.View;

public final class ShowHideItemClickListener implements View.OnClickListener{

    public final ShowHideUnitAdapter adapter;
    public final int pos;

    public ShowHideItemClickListener(final ShowHideUnitAdapter adapter, final int position) {
        this.adapter = adapter;
        this.pos = position;
    }

    @Override
    public void onClick(final View v) {
        // Sends the position captured at bind time, so a row bound at 3 reports onUnitSelected(3,
        // 0).
        adapter.listener.onUnitSelected(pos, 0);
    }

}
