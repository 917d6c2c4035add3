package app.weather.client.module.forecast.day

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.base.util.date.TimeFormatter
import app.priravex.task.Astro
import app.priravex.task.DayItem
import app.priravex.task.Realtime
import app.priravex.view.SharedRegistry
import app.view.dispatch.ScrollDetectView
import app.view.dispatch.ViewDispatcher
import app.weather.R
import app.weather.client.module.city.WeatherCity
import app.weather.client.module.data.hourly.detail.ForecastDetail
import app.weather.client.module.list.adapter.ListItem
import app.weather.client.module.ui.databinding.fragment.WeatherFifteenDayBinding
import java.text.SimpleDateFormat
import v2.DayWeather

/** The day's sky and temperature; the page title is the city. */
internal class RealtimeCard(private val binding: WeatherFifteenDayBinding) : ListItem {
    private lateinit var weather: DayWeather
    private var today = false

    override val layoutId = R.layout.card_realtime

    fun bind(weather: DayWeather, today: Boolean, city: WeatherCity?) {
        this.weather = weather
        this.today = today
        binding.title.text = city?.name
    }

    override fun bindView(view: View) {
        SharedRegistry.get().binder(weather.skycon).applyIcon(view.requireViewById<ImageView>(R.id.icon))
        view.requireViewById<TextView>(R.id.condition).text = weather.skycon.text
        view.requireViewById<TextView>(R.id.temperature).text = weather.temperature
        view.requireViewById<View>(R.id.today).visibility = if (today) View.VISIBLE else View.GONE
    }
}

/** The day's hours in a row, with sunrise and sunset after the hour they fall in. */
internal class AstroCard : ListItem {
    private lateinit var detail: ForecastDetail
    private var astro: Astro? = null

    override val layoutId = R.layout.card_astro

    fun bind(detail: ForecastDetail, today: Boolean, astro: Astro?) {
        this.detail = detail
        this.astro = astro
    }

    override fun bindView(view: View) {
        view.requireViewById<TextView>(R.id.desc).text = detail.mDesc
        ViewDispatcher(view.requireViewById<ScrollDetectView>(R.id.scroll))
        val hours = view.requireViewById<LinearLayout>(R.id.hours)
        hours.removeAllViews()
        fun entry(text: CharSequence, icon: Int = 0) = hours.addView(TextView(view.context).apply {
            this.text = text
            setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
        })
        val hh = SimpleDateFormat("HH")
        for (h in detail.mForecastHour) {
            val hour = TimeFormatter.format(h.mPredictTime, hh)
            val text = SpannableStringBuilder("${hour}时\n${h.mCondition}\n${h.mTemperature}°\n${h.mWindDir} ${h.mWindLevel} ${h.mWindSpeed}km/h\n")
            h.mAqiDesc?.let { text.append("${h.mAqiValue} $it", ForegroundColorSpan(h.mAqiLevelColor), 0) }
            entry(text.append("\n云量 ${h.mCloudCover}%"), h.mIcon)
            astro?.run {
                if (sunrise.startsWith(hour)) entry("日出 $sunrise")
                if (sunset.startsWith(hour)) entry("日落 $sunset")
            }
        }
    }
}

internal class TipCard : ListItem {
    private var tip: String? = null

    override val layoutId = R.layout.card_tip

    fun bind(weather: DayWeather) {
        tip = weather.tip
    }

    override fun bindView(view: View) {
        (view as TextView).text = tip
    }
}

internal class SunCard : ListItem {
    private var astro: Astro? = null

    override val layoutId = R.layout.card_sun

    fun bindRealtime(realtime: Realtime?) {
        astro = realtime?.astro
    }

    fun bindDay(day: DayItem) {
        astro = day.astro
    }

    override fun bindView(view: View) {
        (view as TextView).text = astro?.run { "日出 $sunrise\n日落 $sunset" }
    }
}
