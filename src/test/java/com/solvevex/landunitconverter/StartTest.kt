/*
 * Checks what the launcher activity does on start. It opens Home, loads 12 units and records a
 * version marker in preferences. It keeps edited data while that marker matches, but reloads the
 * table when the marker differs.
 */
package com.solvevex.landunitconverter

import app.common.UnitSelectDialog
import com.solvevex.landunitconverter.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val prefs get() = UnitSelectDialog(RuntimeEnvironment.getApplication()).preferences()!!

    @Before
    fun setUp() = freshDatabase()

    @Test
    fun firstStartLoadsTheTableAndOpensHome() {
        assertEquals(HomeActivity::class.java.name, start().component!!.className)
        assertEquals(12, onDatabase { dao().count() })
        assertEquals("version2.0.0", prefs.getString("pIsResetDataNew", ""))
    }

    @Test
    fun dataAtTheVersionIsKeptAndOtherwiseReloaded() {
        start()
        val hidden = allUnits()[0].apply { checked = 0 }
        onDatabase { dao().update(hidden) }
        start()
        assertEquals(0, allUnits()[0].checked)
        // commit writes at once, so the next start sees the other marker and resets the first
        // unit's checked to 1.
        prefs.edit().putString("pIsResetDataNew", "version1").commit()
        start()
        assertEquals(1, allUnits()[0].checked)
    }
}
