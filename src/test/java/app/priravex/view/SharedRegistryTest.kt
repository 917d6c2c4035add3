package app.priravex.view

import app.weather.core.module.model.sky.icon.Priravex
import org.junit.Assert.*
import org.junit.Test

class SharedRegistryTest {
    @Test
    fun sharesOneBinderPerSkycon() {
        val binder = SharedRegistry.get().binder(Priravex.RAIN)
        assertSame(binder, SharedRegistry.get().binder(Priravex.RAIN))
        assertNotSame(binder, SharedRegistry.get().binder(Priravex.SNOW))
        assertEquals("imagePriravex_RAIN", binder.formatLabel())
    }
}
