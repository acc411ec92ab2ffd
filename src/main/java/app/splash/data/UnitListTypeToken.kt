/*
 * Keeps the generic type List<UnitModel> so Gson builds typed elements.
 */
package app.splash.data

import com.google.gson.reflect.TypeToken
import com.solvevex.landunitconverter.db.table.UnitModel

class UnitListTypeToken: TypeToken<List<UnitModel>>()
