package app.weather.core.module.model.sky.icon

import app.weather.R

/** The sky condition. The art is missing: every value shows one placeholder circle. */
enum class Skycon(val text: String) {
    CLEAR_DAY("晴"), CLEAR_NIGHT("晴"), PARTLY_CLOUDY_DAY("多云"), PARTLY_CLOUDY_NIGHT("多云"),
    CLOUDY("阴"), RAIN("雨"), SNOW("雪"), FOG("雾"), HAZE("霾");

    val logo = Logo()
    val staticstyle = StaticStyle()

    class Logo {
        fun icon() = R.drawable.skycon
    }

    class StaticStyle {
        val image = R.drawable.skycon
    }
}
