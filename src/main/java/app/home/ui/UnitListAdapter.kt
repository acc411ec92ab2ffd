/*
 * Adapts a list of UnitModel to RecyclerView rows showing a name, an optional sub name and a
 * formatted value. units is a public var, so callers can swap the list and then call refresh,
 * which redraws every row instead of working out what changed.
 */
package app.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvevex.landunitconverter.R
import com.solvevex.landunitconverter.db.table.UnitModel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class  UnitListAdapter(
    private val mContext : Context,
    @JvmField var units: List<UnitModel>
) : RecyclerView.Adapter<UnitListAdapter.ViewHolder>() {

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.rv_txt_name)
        val subNameText: TextView = view.findViewById(R.id.rv_txt_subName)
        val valueText: TextView = view.findViewById(R.id.rv_txt_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.rv_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val unit = units[position]
        holder.nameText.text = unit.name
        // Holders are recycled, so both branches set visibility, and an empty sub name hides the
        // row's second line.
        if(unit.subName.isEmpty()) {
            holder.subNameText.visibility = View.GONE
        } else {
            holder.subNameText.visibility = View.VISIBLE
            holder.subNameText.text = unit.subName
        }
        holder.valueText.text = unit.value.formattedValue()
    }

    override fun getItemCount() = units.size

    fun refresh() = notifyDataSetChanged()
    

    private fun Double.formattedValue() : String {
        val decFormat = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
        // Keeps up to six fraction digits, drops trailing zeros and uses the device locale's
        // decimal sign: 2.5 shows as 2.5 and 0.1234567 as 0.123457.
        val decimalPattern = "#.######"

        return decFormat.apply { applyPattern(decimalPattern) }.run {
            try {
                format(this@formattedValue)
            } catch (ex: NumberFormatException) {
                ex.printStackTrace()
                // The fallback output always uses a dot and two decimals.
                String.format(Locale.US, "%.2f", this@formattedValue)
            }
        }


    }

}
