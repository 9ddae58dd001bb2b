package io.agora.ui.popup;

/**
 * Told when an item of a ClickableListAdapter is clicked.
 */
public interface ItemClickHandler {
}
