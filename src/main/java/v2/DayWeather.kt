package v2

import app.priravex.task.DayItem
import app.priravex.task.Realtime
import app.weather.core.module.model.sky.icon.Skycon

/** What the realtime and tip cards show of a day. */
interface DayWeather {
    val skycon: Skycon
    val temperature: String
    val tip: String?
}

open class ForecastWeather(day: DayItem, isNight: Boolean) : DayWeather {
    override val skycon = if (isNight) day.nightSkycon else day.skycon
    override val temperature = "${day.min}~${day.max}°"
    override val tip = day.tip
}

/** Today: the realtime skycon and temperature, the day's when there is no realtime. */
class TodayWeather(realtime: Realtime?, day: DayItem, isNight: Boolean) : ForecastWeather(day, isNight) {
    override val skycon = realtime?.skycon ?: super.skycon
    override val temperature = realtime?.run { "$temperature°" } ?: super.temperature
}
