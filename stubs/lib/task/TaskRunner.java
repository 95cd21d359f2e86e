// Small replacement of the receiver's SDK (task.TaskRunner), written from MessageReceiver's calls:
// execute() runs tasks one after another on a single background thread. awaitIdle() is for tests.
package task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "task-runner");
        thread.setDaemon(true);
        return thread;
    });

    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    /** Waits until every task queued before this call has run; false on timeout. */
    public static boolean awaitIdle(long timeoutMillis) {
        try {
            EXECUTOR.submit(() -> { }).get(timeoutMillis, TimeUnit.MILLISECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
