package paging;

/**
 * The tab listener under the name this package's screens construct it by; the work per kind is
 * in app.tab.TabSelectedListener, with the same (screen, kind) constructor.
 */
public class TabSelectedListener extends app.tab.TabSelectedListener {
    public TabSelectedListener(Object target, int kind) {
        super(target, kind);
    }
}
