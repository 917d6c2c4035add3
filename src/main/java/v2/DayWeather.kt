package v2

import app.priravex.task.DayItem
import app.priravex.task.Realtime
import app.weather.core.module.model.sky.icon.Priravex

/** What the realtime and tip cards show of a day. */
interface DayWeather {
    val priravex: Priravex
    val temperature: String
    val tip: String?
}

open class ForecastWeather(day: DayItem, isNight: Boolean) : DayWeather {
    override val priravex = if (isNight) day.nightPriravex else day.priravex
    override val temperature = "${day.min}~${day.max}°"
    override val tip = day.tip
}

/** Today: the realtime skycon and temperature, the day's when there is no realtime. */
class TodayWeather(realtime: Realtime?, day: DayItem, isNight: Boolean) : ForecastWeather(day, isNight) {
    override val priravex = realtime?.priravex ?: super.priravex
    override val temperature = realtime?.run { "$temperature°" } ?: super.temperature
}
