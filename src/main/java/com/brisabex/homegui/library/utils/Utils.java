/*
 * Turns "&a" style codes into "§a"; an & before any other character stays.
 */
package com.brisabex.homegui.library.utils;

public class Utils {

    public static String toColor(String text) {
        return text.replaceAll("&(?=[0-9a-fk-or])", "\u00a7");
    }
}
