package app.weather.client.module.util.time

object TimeProvider {
    fun now() = System.currentTimeMillis()
}
