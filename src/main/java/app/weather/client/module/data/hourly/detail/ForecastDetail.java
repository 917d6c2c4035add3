package app.weather.client.module.data.hourly.detail;

import java.util.ArrayList;
import java.util.List;

/** The hourly forecast of one day, as the page shows it. */
public class ForecastDetail {
    public String mDesc;
    public List<ForecastHour> mForecastHour = new ArrayList<>();

    public static class ForecastHour {
        public String mAqiDesc;
        public int mAqiValue;
        public int mAqiLevel;
        public int mAqiLevelColor;
        public int mAqiLevelColorLight;
        public int mCloudCover;
        public int mIcon;
        public String mCondition;
        public int mTemperature;
        public long mPredictTime;
        public String mWindLevel;
        public int mWindSpeed;
        public String mWindDir;
    }
}
