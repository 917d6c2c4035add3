package app.weather.client.module.ui.databinding.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.weather.R

/** The views of layout/weather_fifteen_day. */
class WeatherFifteenDayBinding(val root: View) {
    val title: TextView = root.requireViewById(R.id.title)
    val list: RecyclerView = root.requireViewById<RecyclerView>(R.id.list).apply {
        layoutManager = LinearLayoutManager(root.context)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = WeatherFifteenDayBinding(inflater.inflate(R.layout.weather_fifteen_day, null))
    }
}
