/*
 * Adapts TaskRunner to the f interface: each call runs execute on the wrapped task.
 */
package app.weather.core.module.task;

import a6.f;

public final class TaskRunnerAction implements f {
    public final TaskRunner task;

    public TaskRunnerAction(TaskRunner task) {
        this.task = task;
    }

    public final void call() {
        this.task.execute();
    }
}
