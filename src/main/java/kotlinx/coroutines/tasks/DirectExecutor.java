package kotlinx.coroutines.tasks;

import java.util.concurrent.Executor;

// Runs each task immediately on the calling thread.
public final class DirectExecutor implements Executor {
    /**
     * It holds no state, so one shared instance serves all callers.
     */
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        // Any exception from the task reaches the caller of execute.
        runnable.run();
    }
}
