package app.priravex.view;

public abstract class PriravexViewBase {
}
