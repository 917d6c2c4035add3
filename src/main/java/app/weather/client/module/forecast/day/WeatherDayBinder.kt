/*
 * Fills the fifteen-day detail list for one day of a WeatherResponse. bindDay picks the day by
 * index and decides whether it is the current calendar day. It builds a TodayWeather or
 * ForecastWeather summary and, for days not yet overdue, a list of hourly details. It then binds
 * the four cards, which the constructor creates once and every call reuses, and replaces the
 * adapter's items with them, leaving out the hourly card for overdue days.
 */
package app.weather.client.module.forecast.day

import app.weather.client.module.city.WeatherCity
import app.priravex.task.WeatherResponse
import app.weather.client.module.util.time.TimeProvider
import app.weather.client.module.data.hourly.detail.ForecastDetail
import app.weather.client.module.list.adapter.ListAdapter
import app.weather.client.module.list.adapter.ListItem
import app.weather.client.module.ui.databinding.fragment.WeatherFifteenDayBinding
import app.common.base.util.date.TimeFormatter
import app.common.base.widget.recycler.adapter.MultiTypeAdapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import v2.DayWeather
import v2.TodayWeather
import v2.ForecastWeather

/**
 *
 * 处理单条数据与 UI 绑定
 */
internal class WeatherDayBinder {
    private val realtimeCard: RealtimeCard
    private val astroCard: AstroCard
    private val tipCard: TipCard
    private val sunCard: SunCard

    val adapter: ListAdapter<ListItem>

    val binding: WeatherFifteenDayBinding

    constructor(binding: WeatherFifteenDayBinding, mAdapter: ListAdapter<ListItem>) {
        this.binding = binding

        this.adapter = mAdapter

        // Only the realtime card is given the binding; the other cards are built without
        // arguments.
        realtimeCard = RealtimeCard(binding)
        astroCard = AstroCard()
        tipCard = TipCard()
        sunCard = SunCard()
    }

    /**
     * Uses the system clock and default time zone rather than TimeProvider; hours 20 to 23 and 0
     * to 7 count as night, so 07:59 is night and 08:00 is day.
     */
    private fun isNight() = Date(System.currentTimeMillis()).run {
        val calender = Calendar.getInstance().also {
            it.time = this
        }
        val hour = calender[Calendar.HOUR_OF_DAY]

        hour < 8 || hour >= 20
    }

    /**
     * Returns false without touching the adapter when the response is null, has no daily list, or
     * has no item at position; otherwise it binds everything and returns true.
     */
    fun bindDay(position: Int, model: WeatherResponse?, weatherCity: WeatherCity?): Boolean {
        model ?: return false
        val curDay = model.daily?.item?.getOrNull(position) ?: return false

        val predictDate = curDay.time
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val sdf2 = SimpleDateFormat("yyyy-MM-dd HH")

        // Same day means equal yyyy-MM-dd strings in the default time zone, so the time of day on
        // either side is ignored.
        val today = TimeFormatter.format(TimeProvider.now(), sdf) == TimeFormatter.format(predictDate, sdf)

        val isNight = isNight()


        val realtime: DayWeather = if (today) TodayWeather(model.realtime, curDay, isNight) else ForecastWeather(curDay, isNight)
        val forecastHour = ForecastDetail()

        if (!curDay.isOverdue) {
            val hours = model.hourly?.getHourlyOfDay(predictDate)
            TimeFormatter.format(TimeProvider.now(), sdf2)
            hours?.run {
                for (item in this) {

                    val fc = ForecastDetail.ForecastHour()

                    // For today every hour shares the realtime AQI and wind values, while cloud
                    // cover, sky, temperature and the AQI description and colours still come from
                    // each hour.
                    val realTimeAqi = if (today) model.realtime?.aqi else item.aqi
                    val realTimeCloudRate = item.cloudrate
                    val realTimeWind = if (today) model.realtime?.speed else item.windSpeed

                    // 污染
                    realTimeAqi?.run {
                        fc.mAqiDesc = item.aqiEnum.names
                        fc.mAqiValue = realTimeAqi.value.toInt()
                        fc.mAqiLevel = realTimeAqi.value.toInt()
                        fc.mAqiLevelColor = item.aqiEnum.color
                        fc.mAqiLevelColorLight = item.aqiEnum.color
                    }

                    // 云量
                    realTimeCloudRate?.run {
                        fc.mCloudCover = realTimeCloudRate.value.toInt()
                    }

                    //天气状况
                    fc.mIcon = item.skycon.logo.icon()
                    fc.mCondition = item.skycon.text
                    fc.mTemperature = item.temperature

                    fc.mPredictTime = item.date

                    //风力
                    realTimeWind?.let {
                        fc.mWindLevel = it.windLevel
                        // e.g. a level of 5.0 gives 18.
                        fc.mWindSpeed = (it.level * 3.6).toInt()//转成了 km/h
                        fc.mWindDir = it.desc
                    } ?: run {
                        fc.mWindLevel = "无"
                        fc.mWindSpeed = 0
                        fc.mWindDir = "无"
                    }

                    forecastHour.mForecastHour.add(fc)
                }
            }

            if (today)
                // Only today's hourly block carries the hourly description; other days keep
                // ForecastDetail's default.
                forecastHour.mDesc = model.hourly?.description
        }

        this.realtimeCard.bind(realtime, today,weatherCity)

        // Today's astro data comes from realtime and other days' from the daily item; for overdue
        // days forecastHour has no hours.
        astroCard.bind(forecastHour, today, if (today) model.realtime?.astro else curDay.astro)

        tipCard.bind(realtime)

        sunCard.let {
            if (today) it.bindRealtime(model.realtime) else it.bindDay(curDay)
        }

        (adapter as MultiTypeAdapter).setItems(mutableListOf<Any>().apply {
            add(realtimeCard)
            if (!curDay.isOverdue)
                add(astroCard)
            add(tipCard)
            add(sunCard)
        })
        return true
    }
}
