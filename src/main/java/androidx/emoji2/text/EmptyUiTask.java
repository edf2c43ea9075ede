package androidx.emoji2.text;

/**
 * UI-thread step of the app's background tasks that carries no data (the app's own code, not
 * emoji2's). Kind 9: the charging station sort has read its reply; the handler's onComplete shows
 * the result, so there is nothing left to do here.
 */
public final class EmptyUiTask implements Runnable {
    public final int kind;

    public EmptyUiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
