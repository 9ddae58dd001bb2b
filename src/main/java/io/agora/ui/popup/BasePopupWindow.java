package io.agora.ui.popup;

/**
 * Base of the popups whose lists close them after an item is picked.
 */
public class BasePopupWindow {

    /**
     * Closes the popup that owns a list.
     */
    public interface HookingCloseWindow {
    }
}
