package app.priravex.task

import app.common.base.util.date.TimeFormatter
import app.weather.client.module.util.time.TimeProvider
import app.weather.core.module.model.sky.icon.Skycon
import java.io.Serializable
import java.text.SimpleDateFormat

private fun dayOf(time: Long) = TimeFormatter.format(time, SimpleDateFormat("yyyyMMdd"))

class WeatherResponse(val realtime: Realtime?, val hourly: Hourly?, val daily: Daily?) : Serializable

class Realtime(val temperature: Int, val skycon: Skycon, val aqi: Value?, val speed: Wind?, val astro: Astro?) : Serializable

class Hourly(val description: String?, val items: List<HourItem>) : Serializable {
    fun getHourlyOfDay(day: Long) = dayOf(day).let { d -> items.filter { dayOf(it.date) == d } }
}

class HourItem(
    val date: Long, val temperature: Int, val skycon: Skycon,
    val aqi: Value?, val cloudrate: Value?, val windSpeed: Wind?
) : Serializable {
    val aqiEnum get() = AqiLevel.of(aqi?.value ?: 0.0)
}

class Daily(val item: List<DayItem>) : Serializable

class DayItem(
    val time: Long, val min: Int, val max: Int, val skycon: Skycon,
    val nightSkycon: Skycon, val tip: String?, val astro: Astro?
) : Serializable {
    val isOverdue get() = dayOf(time) < dayOf(TimeProvider.now())
}

class Value(val value: Double) : Serializable

/** level in m/s, windLevel such as "3级", desc such as "东北风". */
class Wind(val level: Double, val windLevel: String, val desc: String) : Serializable

/** Times such as "06:45". */
class Astro(val sunrise: String, val sunset: String) : Serializable

/** China's AQI bands. */
enum class AqiLevel(private val max: Int, val names: String, val color: Int) {
    EXCELLENT(50, "优", 0xFF00E400.toInt()),
    GOOD(100, "良", 0xFFFFFF00.toInt()),
    LIGHT(150, "轻度污染", 0xFFFF7E00.toInt()),
    MODERATE(200, "中度污染", 0xFFFF0000.toInt()),
    HEAVY(300, "重度污染", 0xFF99004C.toInt()),
    SEVERE(Int.MAX_VALUE, "严重污染", 0xFF7E0023.toInt());

    companion object {
        fun of(value: Double) = entries.first { value <= it.max }
    }
}
