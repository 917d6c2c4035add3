package app.weather.core.module.task

import org.junit.Assert.assertEquals
import org.junit.Test

class TaskRunnerTest {
    @Test
    fun runsActionsInOrderWithNestedRunner() {
        val calls = mutableListOf<Int>()
        val inner = TaskRunner().apply { add { calls += 2 }; add { calls += 3 } }
        TaskRunner().apply { add { calls += 1 }; add(inner.asAction()); add { calls += 4 } }.execute()
        assertEquals(listOf(1, 2, 3, 4), calls)
    }
}
