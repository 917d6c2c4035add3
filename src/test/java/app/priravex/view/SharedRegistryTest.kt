package app.priravex.view

import app.weather.core.module.model.sky.icon.Skycon
import org.junit.Assert.*
import org.junit.Test

class SharedRegistryTest {
    @Test
    fun sharesOneBinderPerSkycon() {
        val binder = SharedRegistry.get().binder(Skycon.RAIN)
        assertSame(binder, SharedRegistry.get().binder(Skycon.RAIN))
        assertNotSame(binder, SharedRegistry.get().binder(Skycon.SNOW))
        assertEquals("imageSkycon_RAIN", binder.formatLabel())
    }
}
