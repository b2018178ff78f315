/*
 * Casts wand spells along the caster's line of sight and answers spell-name lookups. Each branch
 * of FireSpell walks a BlockIterator from the eye location and, for each traced block, plays
 * effects, spawns short-lived fireworks, damages entities, sets fire or explodes; solid blocks
 * usually trigger the heavier part. The current spell name for each player is read from the
 * currentspell map held by the plugin's Wands object. Firework detonation and the leap trail run
 * as scheduler tasks owned by the plugin, and the three static arrays list each wand's spell names
 * in the order getSpellID reports.
 */
package me.MimeDor;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Firework;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.BlockIterator;

public class Spells {

	private WandPlugin WP;

	/**
	 * Order matters here: getSpellID returns the position in this array, so inserting or
	 * reordering names shifts every later index.
	 */
	public static final String[] EmpireWand = 
		{

				"Lightning", 
				"Explosion", 
				"Flame", 
				"Leap",
				"ExplosionWave", 
				"SparkTrail",
				"Spark",
				"ExplodingComet"

		};
	
	
	public static final String[] Raftagarwand = 
		
		{
				"Wave",
				"Flame",
				"Leap"
				
		};
	
	
	public static final String[] Bloedmagie =
		{
				"Bloody",
				"Blow"
		};
	
	
	public Spells(WandPlugin instance) {
		setWP(instance);
	}

	/**
	 * Picks the array that matches the wand constant and scans it ignoring case. For EmpireWand,
	 * "spark" yields 6, while an unknown name or an unlisted wand yields -1.
	 */
	public int getSpellID(String name, Wands.Staffs wand) {

		String list[];
		
		if (wand == Wands.Staffs.EmpireWand) {
			list = EmpireWand;
		}
		else if (wand == Wands.Staffs.Raftagarwand)
		{
			list = Raftagarwand;
		}
		else if (wand == Wands.Staffs.Bloedmagie)
		{
			list = Bloedmagie;
		}
		else {
			return -1;
		}

		for (int i = 0; i < list.length; i++) {
			if (list[i].equalsIgnoreCase(name)) {
				return i;
			}
		}
		return -1;
	}
	
	

	/**
	 * Runs the same scan against an array the caller supplies; the first case-insensitive match
	 * wins, so a duplicate name resolves to its earlier position.
	 */
	public int getSpellID(String name, String[] wandlist) {

		for (int i = 0; i < wandlist.length; i++) {
			if (wandlist[i].equalsIgnoreCase(name)) {
				return i;
			}
		}
		return -1;
	}

	public String getSpell(Player p) {
		String name = p.getName();
		// Returns null for a player with no entry, which FireSpell treats as nothing to cast.
		if (!WP.wand.currentspell.containsKey(name)) {
			return null;
		}
		
		return WP.wand.currentspell.get(name);
	}

	public String getSpell(String playername) {
		if (!WP.wand.currentspell.containsKey(playername)) {
			return null;
		}
		return WP.wand.currentspell.get(playername);
	}

	/**
	 * Matches spellname ignoring case. No spell (null) or a name that fits no branch does nothing.
	 * The player is looked up by name.
	 */
	public void FireSpell(String spellname, String name) throws IllegalArgumentException, Exception {
		if (spellname == null) {
			return;
		}

		// The caster is looked up again by name at cast time, so the name must belong to an online
		// player.
		final Player p = Bukkit.getPlayer(name);
		// Most branches trace from this eye location; Leap shifts it upward as it goes, because
		// Location.add changes the object in place.
		Location loc = p.getEyeLocation();

		// FLAME
		if (spellname.equalsIgnoreCase("Flame")) {
			// The trace starts 2 blocks above the eye and runs up to 30 blocks. Each traced block
			// shows flames and plays two sounds, and a non-air block gets fire placed on the block
			// above it.
			BlockIterator blocksToAdd = new BlockIterator(loc, 2, 30);
			while (blocksToAdd.hasNext()) {
				Location blockToAdd = blocksToAdd.next().getLocation();
				p.getWorld().playEffect(blockToAdd, Effect.MOBSPAWNER_FLAMES, 5);
				p.getWorld().playSound(blockToAdd, Sound.GHAST_FIREBALL, 5, 1);
				p.getWorld().playSound(blockToAdd, Sound.FIRE, 5, 1);
				if (blockToAdd.getBlock().getType() != Material.AIR) {
					blockToAdd.getBlock().getRelative(BlockFace.UP).setType(Material.FIRE);
				}
			}
		}
		
		//EXPLOSIONWAVE
		
		else if (spellname.equalsIgnoreCase("ExplosionWave")) {
			
			
			
			// The trace starts 3 blocks above the eye and reaches 40 blocks. Every traced block,
			// air included, gets a power 2 explosion and a firework, and a non-air block gets a
			// further power 3 explosion.
			BlockIterator blocksToAdd = new BlockIterator(loc, 3, 40);
			while (blocksToAdd.hasNext())
			{	Location blockToAdd = blocksToAdd.next().getLocation();
				
				blockToAdd.getWorld().createExplosion(blockToAdd, 2);
				
				Firework fw = p.getWorld().spawn(blockToAdd, Firework.class);
				FireworkEffect effect = FireworkEffect.builder().trail(false).flicker(false).withColor(Color.WHITE).withFade(Color.RED).with(FireworkEffect.Type.BALL).build();
		
				FireworkMeta meta = fw.getFireworkMeta();
				meta.clearEffects();
				meta.addEffect(effect);
				meta.setPower(0);
				fw.setFireworkMeta(meta);
				
				
					
				// Each firework gets its own task that detonates it 2 ticks after spawning, so one
				// task is scheduled per traced block.
				new BukkitRunnable(){
					public void run(){
						fw.detonate();
					}
				}.runTaskLater(WP, 2);
				
				if (blockToAdd.getBlock().getType() != Material.AIR) {
					
					blockToAdd.getWorld().createExplosion(blockToAdd, 3);
				}
			}
			
		}
		
		// EXPLODINGCOMET
		
		else if (spellname.equalsIgnoreCase("ExplodingComet"))
		{
			final Location eloc = p.getEyeLocation();
			
			BlockIterator blocksToAdd = new BlockIterator(eloc, 0, 30);
			// Rangeblock is fixed once, 5 blocks along x and z from the eye, and the block above
			// that same spot is set on fire at each solid hit.
			Location Rangeblock = p.getEyeLocation().add(5, 0, 5);
			while (blocksToAdd.hasNext())
			{
				Location blockToAdd = blocksToAdd.next().getLocation();
				

				// This trace starts at the eye itself and reaches 30 blocks. Each block gets
				// smoke, magic particles, a sound and a black-to-orange firework.
				p.getWorld().playEffect(blockToAdd, Effect.LARGE_SMOKE, 0, 100);
				p.getWorld().playEffect(blockToAdd, Effect.WITCH_MAGIC, 0, 100);
				p.getWorld().playSound(blockToAdd, Sound.GHAST_MOAN, 5, 1);
				
				
				Firework fw = p.getWorld().spawn(blockToAdd, Firework.class);
				FireworkEffect effect = FireworkEffect.builder().trail(false).flicker(false).withColor(Color.BLACK).withFade(Color.ORANGE).with(FireworkEffect.Type.BALL_LARGE).build();
				
				FireworkMeta meta  = fw.getFireworkMeta();
				meta.clearEffects();
				meta.addEffect(effect);
				meta.setPower(0);
				fw.setFireworkMeta(meta);
				
				new BukkitRunnable(){
					public void run(){
						fw.detonate();
					}
				}.runTaskLater(WP, 2);
				
				// A solid block also takes a power 3 explosion, a spawned incendiary fireball with
				// yield 1, and fire on the block above it.
				if (blockToAdd.getBlock().getType() != Material.AIR)
				{
					blockToAdd.getWorld().createExplosion(blockToAdd, 3);
					Fireball fire = p.getWorld().spawn(blockToAdd, Fireball.class);
					fire.setFireTicks(30);
					fire.setYield(1);
					fire.setIsIncendiary(true);
					blockToAdd.getBlock().getRelative(BlockFace.UP).setType(Material.FIRE);
					Rangeblock.getBlock().getRelative(BlockFace.UP).setType(Material.FIRE);
					
					
				}
				
			}
			
		}
		
		// SPARKTRAIL [WAND]
		else if (spellname.equalsIgnoreCase("SparkTrail"))
		{
			// Traced blocks start 3 above the eye and reach 30 blocks. Damage is applied per
			// block, so a living entity returned for several blocks takes 5 damage each time.
			BlockIterator blocksToAdd = new BlockIterator(loc, 3, 30);
			while (blocksToAdd.hasNext()) {
				Location BlockToAdd = blocksToAdd.next().getLocation();
				
				for (Entity entity : WP.target.getTargetList(BlockToAdd, 4)) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).damage(5);
					}
				}
						
				Firework fw = p.getWorld().spawn(BlockToAdd, Firework.class);
				FireworkEffect effect = FireworkEffect.builder().trail(false).flicker(false).withColor(Color.PURPLE).withFade(Color.RED).with(FireworkEffect.Type.BALL).build();
		
				FireworkMeta meta = fw.getFireworkMeta();
				meta.clearEffects();
				meta.addEffect(effect);
				meta.setPower(0);
				fw.setFireworkMeta(meta);
				
				
					
				new BukkitRunnable(){
					public void run(){
						fw.detonate();
					}
				}.runTaskLater(WP, 2);
			}
		}
	
		
		// SPARK [WAND]
		
		else if (spellname.equalsIgnoreCase("Spark"))
		{
			final BlockIterator blocksToAdd = new BlockIterator(loc, 3, 30);
			while (blocksToAdd.hasNext())
			{
				Location BlockToAdd = blocksToAdd.next().getLocation();
				// The loop body does not use i, so each solid block gets four passes of damage and
				// four fireworks placed 3 blocks above it; air blocks produce nothing.
				for (int i = 0; i <= 3; i++)
				{
					if (BlockToAdd.getBlock().getType() != Material.AIR)
					{
						final Location blockloc = BlockToAdd.getBlock().getLocation().add(0, 3, 0);
						for (Entity entity: WP.target.getTargetList(BlockToAdd, 4))
						{
							if (entity instanceof LivingEntity) 
							{
								((LivingEntity) entity).damage(5);
							}
						}
					
						Firework fw = p.getWorld().spawn(blockloc, Firework.class);
						FireworkEffect effect = FireworkEffect.builder().trail(false).flicker(false).withColor(Color.PURPLE).withFade(Color.RED).with(FireworkEffect.Type.BALL).build();
		
						FireworkMeta meta = fw.getFireworkMeta();
						meta.clearEffects();
						meta.addEffect(effect);
						meta.setPower(0);
						fw.setFireworkMeta(meta);
				
						new BukkitRunnable(){
							public void run(){
								fw.detonate();
							}
						}.runTaskLater(WP, 2);
					}
				}
			}
		}
					
		 //	LIGHTNING
		else if (spellname.equalsIgnoreCase("Lightning")) {
			
			
			// A 400-block trace from the eye, in which each non-air block is struck by lightning
			// four times at its block location.
			BlockIterator blocksToAdd = new BlockIterator(loc, 0, 400);
			while (blocksToAdd.hasNext())
			{
				Location blockToAdd = blocksToAdd.next().getLocation();
				if (blockToAdd.getBlock().getType() != Material.AIR)
				{	
					
					for (int i = 0; i <= 3; i++)
					{
						Location blockloc = blockToAdd.getBlock().getLocation();
						p.getWorld().strikeLightning(blockloc);
						
					}
				}
			}
		}

		else if (spellname.equalsIgnoreCase("Explosion")) {
			

			// Each traced block up to 30 gets particles and a sound, and each non-air block also
			// gets a power 4 explosion plus fire on the block above.
			BlockIterator blocksToAdd = new BlockIterator(loc, 0, 30);
			while (blocksToAdd.hasNext()) {
				Location blockToAdd = blocksToAdd.next().getLocation();

				p.getWorld().playEffect(blockToAdd, Effect.LARGE_SMOKE, 0);
				p.getWorld().playEffect(blockToAdd, Effect.WITCH_MAGIC, 0);
				p.getWorld().playSound(blockToAdd, Sound.ENDERDRAGON_WINGS, 5, 1);

				if (blockToAdd.getBlock().getType() != Material.AIR) {
					blockToAdd.getWorld().createExplosion(blockToAdd, 4);
					blockToAdd.getBlock().getRelative(BlockFace.UP).setType(Material.FIRE);
				}
			}
		}
	
		
		// WAVE [RAFTAGARWAND]
		else if (spellname.equalsIgnoreCase("Wave"))
		{
			// Here we are initialising the elocation which we want to set to the actual playereyelocation.
			final Location eloc = p.getEyeLocation();
			
			// HERE WE MAKE a new blockiterator from the location eloc to get all the locations along the line of sight.
			BlockIterator blocksToAdd = new BlockIterator(eloc, 0, 30);
			// Up to 30 blocks get particles, a sound and a bursting firework each; only the
			// non-air blocks explode, at power 3.
			while (blocksToAdd.hasNext())
			{
				// HERE WE SET the location to the next location of the blockiterator.
				Location blockToAdd = blocksToAdd.next().getLocation();
				
				// SET THE EFFECT ONTO THE BLOCKTOADD SO THAT IT SHOWS
				p.getWorld().playEffect(blockToAdd, Effect.LARGE_SMOKE, 0, 100);
				p.getWorld().playEffect(blockToAdd, Effect.WITCH_MAGIC, 0, 100);
				p.getWorld().playSound(blockToAdd, Sound.ENDERDRAGON_WINGS, 5, 1);
		
				// HERE WE spawn a firework and put it into a variable called fw
								Firework fw = p.getWorld().spawn(blockToAdd, Firework.class);
								// here we set the burst effect. the last method build then builds it.
								FireworkEffect effect = FireworkEffect.builder().trail(false).flicker(false).withColor(Color.BLACK).withFade(Color.PURPLE).with(FireworkEffect.Type.BURST).build();
								
								// now we get the firework meta and put it in the variable meta with the type firework meta.
								FireworkMeta meta = fw.getFireworkMeta();
								meta.clearEffects(); // clear all previous effects.
								meta.addEffect(effect); //now we put the effect which we made earlier inside the meta again.
								meta.setPower(0);	// no flight power
								fw.setFireworkMeta(meta); //now we set the fw firework meta to the meta.
								
								
															
								new BukkitRunnable() {
									//now we make it explode after 2 ticks:
									public void run() {
										
										
										fw.detonate(); 
										
									}
									
								}.runTaskLater(WP, 2);
						
								if (blockToAdd.getBlock().getType() != Material.AIR)
								{
									blockToAdd.getWorld().createExplosion(blockToAdd, 3);
								}
									
					}
					
				}
		
		else if (spellname.equalsIgnoreCase("Leap")) {
			// Each of up to 15 traced blocks repeats the same launch at three times the look
			// direction and starts its own trail task, so one cast runs one task per traced block.
			BlockIterator blocksToAdd = new BlockIterator(loc, 0, 15);
			while (blocksToAdd.hasNext()) {
				Location blockToAdd = blocksToAdd.next().getLocation();

				p.getWorld().playSound(blockToAdd, Sound.ENDERMAN_TELEPORT, 5, 1);
				p.setVelocity(loc.getDirection().multiply(3));
				// A very large negative fall distance keeps the landing below the fall-damage
				// threshold.
				p.setFallDistance(-10000000);
				// Shifts loc 5 blocks up in place at each step; only its position changes, so the
				// direction used for the velocity stays the same.
				loc = loc.add(0, 5, 0);
				// Starting 8 ticks later and repeating every tick, the task trails particles at
				// the player. It stops once the block under their feet is not air, or after 152
				// runs, when timer has passed 150.
				new BukkitRunnable() {
					public int timer = 0;

					public void run() {
						p.getWorld().playEffect(p.getLocation(), Effect.LARGE_SMOKE, 0);
						p.getWorld().playEffect(p.getLocation(), Effect.WITCH_MAGIC, 0);

						if (p.getLocation().add(0, -1, 0).getBlock().getType() != Material.AIR) {
							cancel();
							return;
						}

						if (timer++ > 150) {
							cancel();
						}

					}
				}.runTaskTimer(WP, 8, 1);
			}
		}
	}

	public WandPlugin getWP() {
		return WP;
	}

	public void setWP(WandPlugin wP) {
		WP = wP;
	}

}
