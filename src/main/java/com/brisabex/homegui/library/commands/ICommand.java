/*
 * Contract for a command handler given the sender and its argument array.
 */
package com.brisabex.homegui.library.commands;

import org.bukkit.command.CommandSender;

public interface ICommand {

    void onCommand(CommandSender sender, String[] args);

}
