/*
 * Tracks which spell each player, by name, has selected and ties wand display names to the spell
 * lists in Spells. isWand and getWandID match a display name against wandtypes, ignoring case.
 * nextSpell steps through the held wand's list and wraps around after the last spell. setSpell
 * with an index picks from the current spell's list, or from the held wand's list if the player
 * has no spell yet.
 */
package me.MimeDor;

import java.util.Arrays;
import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;

public class Wands
{
    private WandPlugin WP;
    enum Staffs
    {
        EmpireWand,
        Raftagarwand,
        Bloedmagie,
    }
    
    /**
     * Names must match display names exactly apart from case, so each keeps the colour prefix that
     * its command gives it. getWandID returns positions in this order.
     */
    public static final String[] wandtypes = 
        { 
            ChatColor.RED + "EmpireWand",
            ChatColor.DARK_PURPLE + "RaftagarWand",
            ChatColor.DARK_RED + "BloedMagic"
        };
    
    /**
     * Player name to selected spell name; entries are put here but never removed.
     */
    public final HashMap<String,String> currentspell = new HashMap<>();
    
    public Wands(WandPlugin instance)
    {
        setWP(instance);
    }
    
    public boolean isWand(ItemStack item)
    {
        String name = item.getItemMeta().getDisplayName();
        for(String type : wandtypes)
        {
            if(name.equalsIgnoreCase(type))
                return true;
        }
        return false;
    }
    
    public boolean hasSpell(String name)
    {
        if(currentspell.containsKey(name))
            return true;
        return false;
    }
    
    /**
     * Returns the matching position in wandtypes, or -1 when nothing matches.
     */
    public int getWandID(String wandname)
    {
        for (int i = 0; i < wandtypes.length; i++) 
        {
            if(wandname.equalsIgnoreCase(wandtypes[i]))
                return i;
        }
        return -1;
    }
    
    public void setSpell(String name, String spell)
    {
        currentspell.put(name, spell);
    }
    
    public void setSpell(String name, int id)
    {
        String [] list;
        // A player with a spell picks from that spell's list, so the held item is only read on
        // first selection.
        if(hasSpell(name))
        {
            String spell = currentspell.get(name);
            list = getWandList(spell);
        }
        else {
            String itemname = Bukkit.getPlayer(name).getItemInHand().getItemMeta().getDisplayName();
            list = getItemWandList(itemname);
        }
        // Null means the spell is in no list or the held item is no wand, and the selection is
        // left unchanged.
        if(list == null)
            return;
        currentspell.put(name, list[id]);
    }
    
    public void nextSpell(String name)
    {
        String spellname = WP.spell.getSpell(name);
        String[] wandlist = getWandList(spellname);
        String[] currentwand = getItemWandList(Bukkit.getPlayer(name).getItemInHand().getItemMeta().getDisplayName());
        // A spell in several lists (Flame, Leap) belongs to the held wand when its list has it
        if(Arrays.asList(currentwand).contains(spellname))
            wandlist = currentwand;
        // Holding a different wand than the current spell belongs to: start at its first spell
        if(currentwand!=wandlist)
        {
            // The != compares array references, which works because both lists are the same Spells
            // arrays.
            currentspell.put(name, currentwand[0]);
            return;
        }
        // For example, in a three-spell list the index after position 2 is 3, which the check
        // below wraps to 0.
        int id = WP.spell.getSpellID(spellname,wandlist)+1;
  
        if(id >= wandlist.length)
            id = 0;
        
        currentspell.put(name, wandlist[id]);
    }
    
    /**
     * The lists are checked in a fixed order, so a spell found in several lists yields the first
     * list that has it.
     */
    private String[] getWandList(String name) {
        if(Arrays.asList(Spells.EmpireWand).contains(name))
            return Spells.EmpireWand;
        if(Arrays.asList(Spells.Raftagarwand).contains(name))
            return Spells.Raftagarwand;
        if(Arrays.asList(Spells.Bloedmagie).contains(name))
            return Spells.Bloedmagie;
        
        return null;
    }
    
    /**
     * These are the names in wandtypes, compared ignoring case; any other name gives null.
     */
    private String[] getItemWandList(String itemname) {
        if(itemname.equalsIgnoreCase(ChatColor.RED + "EmpireWand"))
            return Spells.EmpireWand;
        if(itemname.equalsIgnoreCase(ChatColor.DARK_PURPLE + "RaftagarWand"))
           return Spells.Raftagarwand;
        if(itemname.equalsIgnoreCase(ChatColor.DARK_RED + "BloedMagic"))
            return Spells.Bloedmagie;
        return null;
    }
    
    public WandPlugin getWP() {
        return WP;
    }

    public void setWP(WandPlugin wP) {
        WP = wP;
    }
    
}
