/*
 * Runs the plugin end to end on the Console server and checks what players see and hear through
 * the captured standard output. play feeds command lines to one Console and starts a fresh one
 * after "stop", so a restart keeps the same temporary server folder and its files. edit rewrites
 * text in a plugin file between runs to check how changed or unknown values are handled.
 */
package com.brisabex.homegui;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import server.Console;

import static org.junit.jupiter.api.Assertions.*;

class HomeGUITest {
    @TempDir
    Path server;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Console console;

    private String play(String... lines) throws Exception {
        out.reset();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        for (String line : lines) {
            console = console == null ? new Console(server.toFile()) : console;
            // run returns false only at "stop", which drops the Console so the next line starts
            // the server again.
            console = console.run(line) ? console : null;
        }
        // Strips the printed lore lists so assertions match only slot, type, data and name.
        return out.toString("UTF-8").replaceAll(" \\[.*]", "");
    }

    private void edit(String file, String from, String to) throws Exception {
        Path path = server.resolve("plugins/HomeGUI/" + file);
        Files.write(path, new String(Files.readAllBytes(path)).replace(from, to).getBytes());
    }

    @Test
    void enable() throws Exception {
        play("stop");
        // An icon whose material no longer parses is expected to drop out, which moves STONE up
        // into slot 11, where GRASS was.
        edit("config.yml", "GRASS", "NONE");
        assertTrue(play("sethome A a", "chat A /home", "click A 0 right").contains("10 BED:14 §eBED\n11 STONE:0"));
    }

    @Test
    void homeOpensMenu() throws Exception {
        assertTrue(play("sethome A a", "sethome A b", "chat A /home").matches("A sees menu §8Homes \\(9 slots\\)\n0 BED:14 §aa\n1 BED:14 §ab\n(. STAINED_GLASS_PANE:7  \n){7}A hears block.chest.open\n"));
        assertTrue(play("close A", "delhome A a", "sethome A c", "chat A /HOME").contains("\n0 BED:14 §ab\n1 BED:14 §ac\n2 "));
        assertEquals("A issued server command: /home a\n", play("chat A /home a"));
        // With b and c, these 19 homes make 21, which no longer fit two rows, so the menu grows to
        // 27 slots.
        for (int i = 0; i < 19; i++) {
            play("sethome A " + i);
        }
        assertTrue(play("chat A /home").contains("(27 slots)"));
    }

    @Test
    void leftClickTeleports() throws Exception {
        play("sethome A a", "chat A /home");
        assertEquals("A issued server command: /home a\nA hears entity.endermen.teleport\n", play("click A 0 left"));
    }

    @Test
    void closePlaysSound() throws Exception {
        play("chat A /home");
        // The second close finds no open inventory and prints nothing.
        assertEquals("A hears block.chest.close\n", play("close A", "close A"));
    }

    @Test
    void rightClickPicksIcon() throws Exception {
        play("sethome A a", "sethome A b", "chat A /home");
        assertTrue(play("click A 1 right").matches("A sees menu §8Icons \\(27 slots\\)\n10 BED:14 §eBED\n11 GRASS:0 (?s).*\n26 ARROW:0 §e>\nA hears block.chest.open\n"));
        assertTrue(play("click A 12 left").matches("(?s).*\n0 BED:14 §aa\n1 STONE:0 §ab\n.*hears ui.button.click\n"));
        assertTrue(play("click A 1 right", "close A").contains("\n1 STONE:0 §ab"));
    }

    @Test
    void pagesTurn() throws Exception {
        play("sethome A a", "chat A /home", "click A 0 right");
        // Slot 18 on the first page and slot 26 on the last page turn nothing, so there is no
        // output.
        assertEquals("", play("click A 18 left"));
        assertTrue(play("click A 26 left").contains("11 WOOL:4 §eWOOL\n18"));
        assertEquals("", play("click A 26 left"));
        assertTrue(play("click A 18 left", "click A 13 left").contains("\n0 DIRT:0 §aa"));
    }

    @Test
    void iconsKeptOverRestart() throws Exception {
        play("sethome A a", "chat A /home", "click A 0 right", "click A 12 left", "stop");
        assertTrue(play("sethome A a", "sethome A b", "chat A /home", "stop").contains("\n0 STONE:0 §aa\n1 BED:14 §ab"));
        // An unknown stored icon is expected to fall back to the default BED.
        edit("data.yml", "STONE", "NONE");
        assertTrue(play("sethome A a", "chat A /home").contains("\n0 BED:14 §aa"));
    }
}
