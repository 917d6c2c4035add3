package app.weather.client.module.city

import java.io.Serializable

class WeatherCity(val name: String) : Serializable
