package app.weather.core.module.task;

import a6.f;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunner {
    private final List<f> actions = new ArrayList<>();

    public void add(f action) {
        actions.add(action);
    }

    public void execute() {
        for (f action : actions) {
            action.call();
        }
    }

    public f asAction() {
        return new TaskRunnerAction(this);
    }
}
