/*
 * Receives each Resource of info cards from a flow. Whenever it carries data, the whole list is
 * swapped into UnitInfoActivity's adapter and every row is redrawn.
 */
package app.unit;

import app.common.Resource;
import app.info.UnitInfoCard;

import com.solvevex.landunitconverter.ui.unit.UnitInfoActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Puts the loaded cards into the activity's adapter.
 */
public final class UnitInfoCollector implements FlowCollector<Resource<List<UnitInfoCard>>> {

    public final UnitInfoActivity activity;

    public UnitInfoCollector(final UnitInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(final Resource<List<UnitInfoCard>> value, final Continuation<? super Unit> continuation) {
        final List<UnitInfoCard> cards = value.getData();
        // A resource without data, such as a loading or error step, leaves the shown cards
        // unchanged.
        if (cards != null) {
            final UnitInfoCardAdapter adapter = activity.getAdapter();
            adapter.cards = cards;
            adapter.notifyDataSetChanged();
        }
        // Returning Unit at once tells the coroutine machinery that emit finished without
        // suspending.
        return Unit.INSTANCE;
    }
}
