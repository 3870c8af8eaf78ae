package ui;

/**
 * The dialog-button listener under the name this package's callers construct it by; the work per
 * kind is in handlers.DialogButtonListener, with the same (target, kind, payload) constructor.
 */
public class DialogButtonListener extends handlers.DialogButtonListener {
    public DialogButtonListener(Object target, int kind, Object payload) {
        super(target, kind, payload);
    }
}
