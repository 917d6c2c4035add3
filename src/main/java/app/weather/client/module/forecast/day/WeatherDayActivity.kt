package app.weather.client.module.forecast.day

import android.app.Activity
import android.os.Bundle
import app.common.base.widget.recycler.adapter.MultiTypeAdapter
import app.priravex.task.WeatherResponse
import app.weather.R
import app.weather.client.module.city.WeatherCity
import app.weather.client.module.ui.databinding.fragment.WeatherFifteenDayBinding
import app.weather.core.module.views.ViewGroupHost

/** The fifteen-day page; extras: "position" (Int), "weather" (WeatherResponse), "city" (WeatherCity). */
class WeatherDayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WeatherFifteenDayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = MultiTypeAdapter()
        binding.list.adapter = adapter
        val bound = WeatherDayBinder(binding, adapter).bindDay(
            intent.getIntExtra("position", 0),
            intent.getSerializableExtra("weather") as WeatherResponse?,
            intent.getSerializableExtra("city") as WeatherCity?
        )
        ViewGroupHost(binding.root, R.id.list, R.id.empty).show(if (bound) 0 else 1)
    }
}
