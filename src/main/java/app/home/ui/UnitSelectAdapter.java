/*
 * Binds each unit to a two-line row: the name, and a sub-name that is hidden when empty. The list
 * and listener are public fields read at bind time, so whoever swaps units must also notify the
 * adapter. Each row's click handler is a UnitItemClickListener built from the adapter, the
 * position and the model.
 */
package app.home.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.solvevex.landunitconverter.R;

import java.util.List;

import com.solvevex.landunitconverter.db.table.UnitModel;
import app.common.UnitSelectListener;

////////////////////////////////////////////////////////
/* 변환 가능 단위 목록 Dialog의 RecyclerView 어댑터 */
////////////////////////////////////////////////////////
public final class UnitSelectAdapter extends RecyclerView.Adapter {
    /**
     * Adapter for the selectable unit list shown in the dialog.
     */
    public final Context context;
    public List<UnitModel> units;
    public UnitSelectListener listener;

    public UnitSelectAdapter(Context context, List<UnitModel> units, UnitSelectListener unitSelectListener) {

        // Rejects a null list right away, naming it arrUnits, so later reads need no null check.
        Intrinsics.checkNotNullParameter(units, "arrUnits");

        this.context = context;
        this.units = units;
        this.listener = unitSelectListener;
    }

    /**
     * The count always equals the current list size. Reassigning units still needs a separate
     * change notification.
     */
    @Override
    public final int getItemCount() {
        return this.units.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored: every row uses the d_list_item layout.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.d_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new UnitViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever creates UnitViewHolder.
        UnitViewHolder unitViewHolder = (UnitViewHolder) holder;
        // i comes from RecyclerView and stays below getItemCount, so get never reads past the
        // list.
        UnitModel unitInfoModel = this.units.get(i);
        unitViewHolder.nameText.setText(unitInfoModel.name);
        // An empty subName hides its TextView. Both branches set visibility because holders are
        // recycled and may keep the previous item's state.
        if (unitInfoModel.subName.length() == 0) {
            unitViewHolder.subNameText.setVisibility(View.GONE);
        } else {
            unitViewHolder.subNameText.setVisibility(View.VISIBLE);
            unitViewHolder.subNameText.setText(unitInfoModel.subName);
        }
        // A new listener per bind ties the click to this position and model. The position goes
        // stale if the list changes without a rebind.
        unitViewHolder.itemView.setOnClickListener(new UnitItemClickListener(this, i, unitInfoModel));
    }


    /**
     * Looks up both TextViews once per holder, so binding does not search the view tree again.
     */
    public static final class UnitViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView subNameText;

        public UnitViewHolder(View view) {
            super(view);
            // If d_list_item lacks either id, the check throws here when the holder is built, not
            // later at bind time.
            View nameView = view.findViewById(R.id.d_txt_name);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.d_txt_name)");
            this.nameText = (TextView) nameView;
            View subNameView = view.findViewById(R.id.d_txt_subName);
            Intrinsics.checkNotNullExpressionValue(subNameView, "itemView.findViewById(R.id.d_txt_subName)");
            this.subNameText = (TextView) subNameView;
        }
    }
}
