// Stand-in for Essentials' User: the player's home names.
package com.earth2me.essentials;

import com.google.common.collect.Lists;
import java.util.List;

public class User {
    private final List<String> homes = Lists.newArrayList();

    public List<String> getHomes() { return homes; }
}
