package app.priravex.view;

import app.weather.core.module.model.sky.icon.Priravex;

import android.widget.ImageView;

import java.text.MessageFormat;

public class PriravexImageBinder extends PriravexViewBase {

    //region Fields
    private final Priravex priravex;
    //endregion


    //region PriravexImageBinder
    public PriravexImageBinder(Priravex skcon) {
        this.priravex = skcon;
    }
    //endregion


    //region ToString
    @Override
    public String toString() {
        return "WBGMedia_ImageFromPriravex{" +
                "mSkcon=" + priravex +
                '}';
    }
    //endregion


    //region Binding

    public String formatLabel() {
        return MessageFormat.format("imagePriravex_{0}", priravex);
    }

    public void applyIcon(ImageView priravexImageView) {
        priravexImageView.setImageResource(getPriravex().getStaticstyle().getImage());
    }

    //endregion


    //region Getters (Model)

    public Priravex getPriravex() {
        return priravex;
    }
    //endregion
}
