/*
 * Keeps name.yml in the data folder of Main.getInstance(). The file is loaded on construction and
 * edited through getYmlFile. saveResource writes it and only prints an IOException, and
 * reloadResource rereads it, dropping unsaved edits.
 */
package com.brisabex.homegui.library.utils;

import com.brisabex.homegui.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class YmlCreator {

    private File file;
    private YamlConfiguration ymlFile;

    public YmlCreator(String name) {
        file = new File(Main.getInstance().getDataFolder(), name + ".yml");
        reloadResource();
    }

    public YamlConfiguration getYmlFile() {
        return ymlFile;
    }

    public void saveResource() {
        try {
            ymlFile.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void reloadResource() {
        ymlFile = YamlConfiguration.loadConfiguration(file);
    }
}
