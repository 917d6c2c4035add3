package app.priravex.view;

public abstract class SkyconViewBase {
}
