/*
 * Reads a bundled asset in one piece; use closes the reader even when reading fails.
 */
package app.files

import android.content.Context
import java.io.IOException

class JsonFileReader {
    /**
     * The asset's text, or "" when it can't be read.
     */
    fun read(context: Context, fileName: String): String = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        ""
    }
}
