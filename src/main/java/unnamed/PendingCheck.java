package unnamed;

/**
 * Asked while a computation runs; not idle means newer input or cancellation superseded it.
 */
public interface PendingCheck {

    boolean isIdle();
}
