package handlers;

/**
 * The spinners' item-selected listener under the name this package's screens construct it by;
 * the work per kind is in events.SpinnerItemSelectedListener, with the same (kind, screen)
 * constructor.
 */
public class SpinnerItemSelectedListener extends events.SpinnerItemSelectedListener {
    public SpinnerItemSelectedListener(int kind, Object target) {
        super(kind, target);
    }
}
