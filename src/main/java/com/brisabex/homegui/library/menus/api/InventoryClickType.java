/*
 * Click kinds passed to menu items; MenuAPI sends RIGHT for a right click and LEFT for any other
 * click.
 */
package com.brisabex.homegui.library.menus.api;

public enum InventoryClickType {
    LEFT, RIGHT;

    public boolean isLeftClick() {
        return this == LEFT;
    }

    public boolean isRightClick() {
        return this == RIGHT;
    }
}
