package androidx.core.provider;

/**
 * Holder the app's route code hands to its delayed work (the app's own code, not core's): A is
 * the plugin the work acts on.
 */
public final class q {
    public final Object A;

    public q(Object a) {
        A = a;
    }
}
