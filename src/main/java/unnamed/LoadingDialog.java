package unnamed;

/**
 * Marks a dialog that shows a request in progress; such dialogs are dismissed a moment late.
 */
public interface LoadingDialog {
}
