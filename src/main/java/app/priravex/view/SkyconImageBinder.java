package app.priravex.view;

import app.weather.core.module.model.sky.icon.Skycon;

import android.widget.ImageView;

import java.text.MessageFormat;

public class SkyconImageBinder extends SkyconViewBase {

    //region Fields
    private final Skycon skycon;
    //endregion


    //region SkyconImageBinder
    public SkyconImageBinder(Skycon skycon) {
        this.skycon = skycon;
    }
    //endregion


    //region ToString
    @Override
    public String toString() {
        return "WBGMedia_ImageFromSkycon{" +
                "mSkycon=" + skycon +
                '}';
    }
    //endregion


    //region Binding

    public String formatLabel() {
        return MessageFormat.format("imageSkycon_{0}", skycon);
    }

    public void applyIcon(ImageView skyconImageView) {
        skyconImageView.setImageResource(getSkycon().getStaticstyle().getImage());
    }

    //endregion


    //region Getters (Model)

    public Skycon getSkycon() {
        return skycon;
    }
    //endregion
}
