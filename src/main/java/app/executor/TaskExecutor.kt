package app.executor

import java.util.concurrent.Executor

/** Runs each task at once on the calling thread (the platform calls back on its own thread). */
class TaskExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
