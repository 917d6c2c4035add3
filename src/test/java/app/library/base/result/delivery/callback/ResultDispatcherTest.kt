package app.library.base.result.delivery.callback

import org.junit.Assert.assertEquals
import org.junit.Test

class ResultDispatcherTest {
    @Test
    fun deliversLastResultWithError() {
        val got = mutableListOf<Pair<Any?, Throwable?>>()
        val dispatcher = ResultDispatcher { result, error -> got += result to error }
        val error = Exception()
        val result = LoadResult()
        dispatcher.fail(error)
        dispatcher.dispatch(result)
        dispatcher.fail(error)
        assertEquals(listOf(null to error, result to null, result to error), got)
    }
}
