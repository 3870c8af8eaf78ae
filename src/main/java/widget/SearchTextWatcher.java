package widget;

/**
 * The screens' text watcher under the name this package's screens construct it by; the work per
 * kind is in l.x2_2, with the same (screen, kind) constructor.
 */
public class SearchTextWatcher extends l.x2_2 {
    public SearchTextWatcher(Object t, int kind) {
        super(t, kind);
    }
}
