/*
 * Holds the running game's state (input handler, levels, current level, player, win timer) and, in
 * static members, world flags and the code that writes a level to disk and reads it back. A level
 * is stored as three files in a PirateGarden folder under the user's home, each holding one
 * serialized String: tile ids, per-tile data values, and a space-separated list of entities. Tile
 * and data strings hold mapWidth×mapHeight numbers, each followed by a comma and a space, row by
 * row. Every loader resets the shared static restorePointer before walking its string with
 * nextValue. Each file reader goes through openStringStream, which accepts only a String.
 */
package com.quavitra.pirategarden;

import com.quavitra.pirategarden.entity.BlastMage;
import com.quavitra.pirategarden.entity.BlastWizard;
import com.quavitra.pirategarden.entity.Brony;
import com.quavitra.pirategarden.entity.Carny;
import com.quavitra.pirategarden.entity.Chest;
import com.quavitra.pirategarden.entity.Crate;
import com.quavitra.pirategarden.entity.Critter;
import com.quavitra.pirategarden.entity.DeadMansChest;
import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.Furniture;
import com.quavitra.pirategarden.entity.ItemEntity;
import com.quavitra.pirategarden.entity.LavaMonster;
import com.quavitra.pirategarden.entity.Mason;
import com.quavitra.pirategarden.entity.Mob;
import com.quavitra.pirategarden.entity.People;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.entity.SeaMonster;
import com.quavitra.pirategarden.entity.Ship;
import com.quavitra.pirategarden.entity.Slime;
import com.quavitra.pirategarden.entity.ToolEntity;
import com.quavitra.pirategarden.entity.Undead;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;

public class Data implements Serializable {
	/**
	 * Fixes the stream identity used by Java serialization of Data; changing it makes Data objects
	 * serialized before the change fail to read.
	 */
	private static final long serialVersionUID = -7305284132079340489L;
	public InputHandler input;
	/**
	 * Static although the constructor sets it, so every Data instance shares one game clock;
	 * resetGame puts it back to 0.
	 */
	public static int gameTime;
	public Level level;
	public Level[] levels;
	/**
	 * Static index into levels; resetGame sets 3, the surface slot, and takes level from that
	 * slot.
	 */
	public static int currentLevel;
	public Player player;
	public int wonTimer;
	public boolean hasWon;
	public int[] levelLight;
	public static int getOrbFound() {
		return orbFound;
	}
	// reads the next comma separated number from restorePointer on; 555 means no readable value
	static int nextValue(String stringToSearch)
	{ int value = 555 ;
	  // Worked example on " 3, 7, ": with the pointer at 0 the first comma is at 2, so " 3" is
	  // cut, trimmed and parsed to 3, and the pointer moves to 4. The next call finds the comma at
	  // 5, cuts "7" and moves the pointer to 7.
	  int endOfNumber = stringToSearch.indexOf(",", restorePointer);
	  String stringValue=stringToSearch.substring(restorePointer,endOfNumber);
	    // Adding 2 skips the comma and the space that the save methods write after every number.
	    restorePointer = endOfNumber + 2;
	    stringValue = stringValue.trim();
	   // Callers store 555 as it is, except loadInternalMap, which turns it into tile 0.
	   try{value = Integer.parseInt(stringValue);} catch (Exception e) { value = 555;}
	  return value;
	}
		  
	public static void restoreMap(Player player,int saveLevel,String mapFile) {
		   
		System.out.println("loadMap loading Level Map " + saveLevel + " from User Save area") ;
			// Reset so parsing starts at the first entry of this string and not where an earlier
			// parse stopped.
			restorePointer =0;
		 System.out.println("Restore map from"+ mapFile);
		 String mapDrawing = " ";
		 // mapFile is a full path. Any failure other than ExceptionInInitializerError returns
		 // before a single tile is changed.
		 try (FileInputStream fin = new FileInputStream(mapFile)) {
			ObjectInputStream ois = openStringStream(fin);
			// A file holding anything but a String is refused inside openStringStream, and the
			// catch below prints that refusal.
			mapDrawing = (String) ois.readObject();
			ois.close();
			 } catch (ExceptionInInitializerError e) {
				e.printStackTrace();
			 } catch (Exception e) {
				 e.printStackTrace(); return;
			 } 
		int mapData = 0;
		int w = mapWidth;
    	int h = mapHeight;
		 int x=0,y=0;
		 
			 // Rows outer, columns inner, the same order saveMap writes. Entry n therefore lands
			 // at x = n mod w, y = n / w; with w = 128, entry 130 goes to x 2, y 1.
			 for (y = 0; y < h; y++) {
		            for (x = 0; x < w; x++) {
		            	mapData= nextValue(mapDrawing);
		            	player.game.data.levels[saveLevel].setTileByNumber(x, y, mapData);
		            }}  
         System.out.println("finished loading Level Map " + saveLevel + " from User Save area");
		 }
	public static void restoreData(Player player,int saveLevel,String mapName) 
	{ restorePointer =0;
	 // Same path that saveMapData builds, so mapName is the bare name that was given to saveMap.
	 String saveFilePath = System.getProperty("user.home") + File.separator + "PirateGarden" + File.separator + mapName + ".dataSave"; 
	 System.out.println("Restore from"+ saveFilePath);
	 String mapDrawing = " ";
	 try (FileInputStream fin = new FileInputStream(saveFilePath)) {
		ObjectInputStream ois = openStringStream(fin);
		mapDrawing = (String) ois.readObject();
		ois.close();
		 } catch (ExceptionInInitializerError e) {
			e.printStackTrace();
		 } catch (Exception e) {
			 e.printStackTrace(); return;}
		int mapData = 0;
		int w = mapWidth;
    	int h = mapHeight;
		 int x=0,y=0;
		 
			 for (y = 0; y < h; y++) {
		            for (x = 0; x < w; x++) {
		            	mapData= nextValue(mapDrawing);
		            	// setData writes the per-tile data value, not the tile id, pairing with
		            	// getData in saveMapData.
		            	player.game.data.levels[saveLevel].setData(x, y, mapData);
		            }}		 }

	/**
	 * Marks entities rather than removing them: mobs get fromLevel "DeleteMe" and every other
	 * entity gets removed = true. Because the list keeps its size during the loop, index i stays
	 * valid. With friendly 0 every mob is marked; otherwise a mob is kept only when it is tame and
	 * isFriend() is also true.
	 */
	public static void clearMobs(Player player, int saveLevel,int friendly)
	{ System.out.println("starting clearMobs routine "); int last = player.game.data.levels[saveLevel].entities.size();
	for (int i =0 ; i < last ; i++) {
	Entity e = player.game.data.levels[saveLevel].entities.get(i);
	if (e instanceof Mob) {
		Mob m =(Mob)e;
		// check for tamed pets and friends
		if (friendly==0) {m.fromLevel = "DeleteMe";System.out.println("set " + m.MobName + " on map to be deleted "); 
		} else
		{if ((m.tame)&&( m.isFriend())) {/* ignore my friends and pets */} else 
			{m.fromLevel = "DeleteMe";System.out.println("set " + m.MobName + " on map to be deleted ");
	}}} else { 
		player.game.data.levels[saveLevel].entities.get(i).removed = true; System.out.println("set object on map to be deleted ");}}}
	/**
	 * Does nothing when mapName is not an existing, readable file. Expects the saveEntities layout: groups
	 * split on ";", at least four of them, of which only the first (mobs) is restored. Each mob
	 * entry is name:health:maxHealth:x:y:tame:value:form:issue.
	 */
	public static void restoreEntities(Player player,int saveLevel,String mapName) {
		
		 System.out.println("Starting Entity Restore");
		// Unlike saveEntities, mapName is opened exactly as given, with no folder or extension
		// added.
		boolean saveTest = new File(mapName).isFile();
		if (saveTest) {
		 System.out.println("Restore from"+ mapName);
		 String allEntities = " ";
		 try (FileInputStream fin = new FileInputStream(mapName)) {
			ObjectInputStream ois = openStringStream(fin);
			allEntities = (String) ois.readObject();
			ois.close();
			 } catch (ExceptionInInitializerError e) {
				e.printStackTrace();
			 } catch (Exception e) {
				 e.printStackTrace(); return;}
		 // The ":;" separators written by saveEntities make ";" split the text into mob, tool,
		 // item and furniture groups. The mob group still ends with the ":" from its separator.
		 String[] entityGroups= allEntities.split(";");
		 
		 String incomingMobs = entityGroups[0];  incomingMobs = incomingMobs.trim();
		 System.out.println(incomingMobs);
		 String incomingTools = entityGroups[1];  incomingTools = incomingTools.trim();
		 String incomingItems = entityGroups[2];  incomingItems = incomingItems.trim();
		 String incomingFurniture= entityGroups[3];  incomingFurniture= incomingFurniture.trim();
		 // Mob entries are separated by single spaces. The leading spaces that saveEntities writes
		 // are gone after trim.
		 String[] splitMobs = incomingMobs.split(" ");
		 String name = "none";
		 int x = 0, y = 0 ,health = 0,maxHealth = 0,tame = 0,form =0,issue = 0,value = 0, noGo = 0;
	      int last = splitMobs.length; Mob m;
		 for (int i =0 ; i < last ; i++) {
			 System.out.println("current entity " + splitMobs[i]);
			 // split(":") drops trailing empty fields, so the group's final ":" adds nothing. The
			 // fields then run from name at index 0 to issue at index 8.
			 String[] newEntity = splitMobs[i].split(":");
			 // a level saved with no mobs leaves the group a lone ":", which holds no entry
			 if (newEntity.length == 0) continue;
		 System.out.println("Entity Restore of " + newEntity[0]);
		 // Values are reset for each entry. Any numeric field that fails to parse sets noGo, so no
		 // branch below matches and m stays the plain Mob created before the chain. Only the exact
		 // text "true" makes the mob tame.
		 tame = 0; noGo =1;	name = "none";
		 if (newEntity[0]!= null) {name = newEntity[0]; noGo = 0;}
		 try {health = Integer.parseInt(newEntity[1]);	} catch (Exception e) {health = 0; noGo = 1;}
		 try {maxHealth = Integer.parseInt(newEntity[2]);	} catch (Exception e) {y = maxHealth;noGo = 1;}
		 try {x = Integer.parseInt(newEntity[3]);	} catch (Exception e) {x = 0; noGo = 1;}
		 try {y = Integer.parseInt(newEntity[4]);	} catch (Exception e) {y = 0; noGo = 1;}
		 if ("true".equals(newEntity[5])) tame = 1;
		 try {value = Integer.parseInt(newEntity[6]);	} catch (Exception e) {value = 0; noGo = 1;}
		 try {form = Integer.parseInt(newEntity[7]);	} catch (Exception e) {form = 0; noGo = 1;}
		 try {issue = Integer.parseInt(newEntity[8]);	} catch (Exception e) {issue = 0; noGo = 1;}

		 // Each branch builds the named subclass, then copies health, maxHealth, position and
		 // tame. Value, form and issue reach only the constructors that take them: Critter, Carny,
		 // People, Ship, Slime and Undead.
		 m= new Mob();
		 if (("Critter".equals(name))&(noGo==0))
		 { m = new Critter(value+1);m.health = health;
			m.maxHealth = maxHealth;
		 	m.x = x; m.y = y; m.tame = false; if (tame == 1)  m.tame = true;  } else
		 	if (("Carny".equals(name))&(noGo==0)) 
			 { m = new Carny(value ); m.health = health; 
		 	 m.maxHealth = maxHealth;   m.x = x; m.y = y; m.tame = false; if (tame == 1)  m.tame = true;	 }
		 	else if (("People".equals(name))&(noGo==0)) 
			 { m = new People(value,0); m.health = health;
		     m.maxHealth = maxHealth; m.x = x; m.y = y; m.tame = false; if (tame == 1)  m.tame = true;	}
		 		else if (("Ship".equals(name))&(noGo==0)) 
					 { m =new Ship(value);m.health = health; 
		 		     m.maxHealth = maxHealth; m.x = x; m.y = y; m.tame = false; if (tame == 1)  m.tame = true;	 }
		 				else if (("Slime".equals(name))&(noGo==0)) 
						 { m = new Slime( value ); m.health = health; 
		 			     m.maxHealth = maxHealth;	m.x = x; m.y = y; m.tame = false; if (tame == 1)  m.tame = true;	 }	
		 					else if (("Undead".equals(name))&(noGo==0)) 
							 { m = new  Undead  ( value,form,issue ); m.health = health; 
		 				     m.maxHealth = maxHealth;	m.x = x; m.y = y; m.tame = false; if (tame == 1)  m.tame = true;	 }
		 						else if (("SeaMonster".equals(name))&(noGo==0)) 
								{ m = new  SeaMonster  ( ); m.health = health; 
		 					     m.maxHealth = maxHealth;	m.x = x; m.y = y; m.tame = false; if (tame == 1)  m.tame = true;	 } 	
		 							else 	if (("LavaMonster".equals(name))&(noGo==0)) 
									{ m = new  LavaMonster  ( ); m.health = health; 
		 					     m.maxHealth = maxHealth;	m.x = x; m.y = y; m.tame = false; if (tame == 1)  m.tame = true;	 }
		 								else if (("Mason".equals(name))&(noGo==0)) 
										{ m = new  Mason  ( ); m.health = health; 
		 					   m.maxHealth = maxHealth;	m.x = x; m.y = y; m.tame = false; if (tame == 1)  m.tame = true;	 }
		 									else if (("AirWizard".equals(name))&(noGo==0)) 
											{ m = new  BlastWizard  ( ); m.health = health; 
										     m.maxHealth = maxHealth;	m.x = x; m.y = y; m.tame = false; if (tame == 1)  m.tame = true;	 } 
		 										else 	if (("BlastMage".equals(name))&(noGo==0)) 
												{ m = new  BlastMage  ( ); m.health = health; 
				 								     m.maxHealth = maxHealth;	m.x = x; m.y = y; m.tame = false; if (tame == 1)  m.tame = true;	 }
		 											else 	if (("Brony".equals(name))&(noGo==0)) 
														{ m = new  Brony  ( ); m.health = health; 
																     m.maxHealth = maxHealth;	m.x = x; m.y = y; m.tame = false; if (tame == 1)  m.tame = true;	 }
		 												else if (("Player".equals(name))&(noGo==0)) 
																 { m =new BlastMage ();  m.health = health; 
		 				   m.maxHealth = maxHealth;	m.x = x; m.y = y; m.tame = false; if (tame == 1)  m.tame = true;	 }
		      String levelName  = "DeleteMe";
              // fromLevel tags the mob with its source: the custom slot 5 uses player.mapToLoad,
              // and any other slot uses that level's own name.
              if (saveLevel==5) {levelName = player.mapToLoad;} else
             {levelName  = player.game.data.levels[saveLevel].getLevelName();}
             m.fromLevel = levelName;
             if (m.MobName!="Just a Mob") {player.game.data.levels[saveLevel].entities.add(m);
		      System.out.println( name + ":" + x + ":" + y + ":" + health + ":" + maxHealth+ ":" + tame+ ":" + form+ ":" + issue+ ":" + value) ;}
		 }}
		}
	/**
	 * Writes all three files for a level, in this order: entities, then per-tile data, then the
	 * tile ids built here. Each file write catches its own exceptions, so one failed write does
	 * not stop the others.
	 */
	public static void saveMap(Player player, int saveLevel, String mapName)
	{ saveEntities(player, saveLevel, mapName);
	saveMapData(player, saveLevel, mapName);
	 String mapDrawing = " ";
		int w = mapWidth;
    	int h = mapHeight;
		 int x=0,y=0;
		 for (y = 0; y < h; y++) {
	            for (x = 0; x < w; x++) {
	                // Each entry is the tile id followed by ", ", after a single leading space
	                // that nextValue's trim absorbs. A 128 by 128 map gives 16384 entries.
	                mapDrawing += player.game.data.levels[saveLevel].getTile(x, y).id + ", ";
	                System.out.println("x:"+ x + " y:" + y + " limit x " + w + " limit y " + h );
	            }
	        }
		 String saveFilePath = System.getProperty("user.home") + File.separator + "PirateGarden" + File.separator + mapName + ".mapSave"; 
		 System.out.println("Save to"+saveFilePath);
		 File pGardenSaveDir = new File(System.getProperty("user.home"), "PirateGarden");
		 // mkdir creates only the last folder, so the home directory itself must already exist.
		 if (!pGardenSaveDir.exists()) pGardenSaveDir.mkdir();
		 try (FileOutputStream fout = new FileOutputStream(saveFilePath)) {
			 ObjectOutputStream oos = new ObjectOutputStream(fout);
			 // The whole map goes out as one String object, the only form openStringStream accepts
			 // when it is read back.
			 oos.writeObject(mapDrawing);
			 oos.close();
		 } catch (Exception e) {e.printStackTrace(); }}
	public static void saveMapData(Player player, int saveLevel, String mapName)
	{ 
	 String mapDrawing = " ";
		int w = mapWidth;
    	int h = mapHeight;
		 int x=0,y=0;
		 for (y = 0; y < h; y++) {
	            for (x = 0; x < w; x++) {
	                // Same layout as saveMap's tile string, but holding per-tile data values;
	                // restoreData and loadMapData read it back.
	                mapDrawing += player.game.data.levels[saveLevel].getData(x, y) + ", ";
	                System.out.println("x:"+ x + " y:" + y + " limit x " + w + " limit y " + h );
	            }
	        }
		 String saveFilePath = System.getProperty("user.home") + File.separator + "PirateGarden" + File.separator + mapName + ".dataSave"; 
		 System.out.println("Save to"+saveFilePath);
		 File pGardenSaveDir = new File(System.getProperty("user.home"), "PirateGarden");
		 if (!pGardenSaveDir.exists()) pGardenSaveDir.mkdir();
		 try (FileOutputStream fout = new FileOutputStream(saveFilePath)) {
			 ObjectOutputStream oos = new ObjectOutputStream(fout);
			 oos.writeObject(mapDrawing);
			 oos.close();
		 } catch (Exception e) {e.printStackTrace(); }}
		 
	public static void saveEntities(Player player, int saveLevel, String mapName)
	{ 
	 // One pass over the level's entities builds four text groups: mobs, tools, items and
	 // furniture. The checks are separate ifs, so an entity matching several types adds to each
	 // matching group.
	 String mapEntities = " ";
		int w = mapWidth;
    	int h = mapHeight;
		 int x=0,y=0;
		 String toolData = " ";
		 String itemData = " ";
		 String furnitureData = " ";
		 
		 for (int i = 0; i < player.game.data.levels[saveLevel].entities.size(); i++) {
	     Entity e = player.game.data.levels[saveLevel].entities.get(i);
	     String name = e.getClass().getName();
             // Stripping the package prefix leaves the short class name that restoreEntities
             // compares against its fixed names. A class outside this package keeps its full name.
             name = name.replace("com.quavitra.pirategarden.entity.", "");
	     if (e instanceof Mob) 
	     { Mob m =(Mob)e;
	      // The six fixed fields are written in the order restoreEntities reads them.
	      mapEntities = mapEntities + " " + name + ":" + m.health + ":" + m.maxHealth + ":" + m.x + ":" + m.y + ":" + m.tame;
	    	// The extra fields per type feed value:form:issue on restore. Critter writes its form in
	    	// the value slot, which restore turns back into the same form. Ship writes four, with
	    	// shipShape in the issue slot. Unlisted types write 0 in all three.
	    	if (m instanceof Critter) {Critter c =(Critter) m; mapEntities = mapEntities + ":" + c.getForm() + ":0:0";}  else
	    	if (m instanceof Carny) {Carny c =(Carny) m; mapEntities = mapEntities + ":"  + c.getCarnyValue() + ":0:0";}  else
	    	if (m instanceof People) {People c =(People) m; mapEntities = mapEntities + ":"  + c.getPeopleValue() + ":0:0";}  else
	    	if (m instanceof Ship) {Ship c =(Ship) m; mapEntities = mapEntities + ":"  + c.getLvl() + ":0:" + c.shipShape + ":0";}  else
	    	if (m instanceof Slime) {Slime c =(Slime) m; mapEntities = mapEntities + ":"  + c.getLvl() + ":0:0";}  else
	    	if (m instanceof Undead) {Undead c =(Undead) m; mapEntities = mapEntities + ":"  + c.getLvl() + ":" + c.getForm() + ":" + c.getIssue();} 
	      else {mapEntities = mapEntities + ":0:0:0";}
	     }
	     if (e instanceof Furniture) {
	    	  furnitureData = furnitureData + " " + name;
	    	  
	    	  
	    	  if (e instanceof Chest) {Chest c =(Chest) e; int itemIndex = 0;
	    	  // Chest, Crate and DeadMansChest write a ":" and then one entry per item. A resource
	    	  // item is written as ":name;count:" and any other item as "name:". DeadMansChest
	    	  // takes its items from oldInventory.
	    	  furnitureData = furnitureData + ":";
	    	  {for (itemIndex = 0;itemIndex<c.inventory.items.size();itemIndex++) 
	    		{ if (c.inventory.items.get(itemIndex) instanceof ResourceItem) {
	    			furnitureData = furnitureData + ":" + c.inventory.items.get(itemIndex).getName() + ";" + c.inventory.count(c.inventory.items.get(itemIndex)) + ":";}
	    		else {furnitureData = furnitureData + c.inventory.items.get(itemIndex).getName() + ":";}}}}
	    	  if (e instanceof Crate) {Crate c =(Crate) e; int itemIndex = 0;
		    	  furnitureData = furnitureData + ":";
		    	  {for (itemIndex = 0;itemIndex<c.inventory.items.size();itemIndex++) 
		    		{ if (c.inventory.items.get(itemIndex) instanceof ResourceItem) {
		    			furnitureData = furnitureData + ":" + c.inventory.items.get(itemIndex).getName() + ";" + c.inventory.count(c.inventory.items.get(itemIndex)) + ":";}
		    		else {furnitureData = furnitureData + c.inventory.items.get(itemIndex).getName() + ":";}}}}
	    	  if (e instanceof DeadMansChest) {DeadMansChest c =(DeadMansChest) e; int itemIndex = 0;
		    	  furnitureData = furnitureData + ":";
		    	  {for (itemIndex = 0;itemIndex<c.oldInventory.items.size();itemIndex++) 
		    		{ if (c.oldInventory.items.get(itemIndex) instanceof ResourceItem) {
		    			furnitureData = furnitureData + ":" + c.oldInventory.items.get(itemIndex).getName() + ";" + c.oldInventory.count(c.oldInventory.items.get(itemIndex)) + ":";}
		    		else {furnitureData = furnitureData + c.oldInventory.items.get(itemIndex).getName() + ":";}}}}
	     }
	     if (e instanceof ToolEntity) {
	      ToolEntity m =(ToolEntity)e;
	      // A tool entry is name:type:level of the held tool item.
	      toolData = toolData + " " + name + ":" + m.toolItem.type.name + ":" + m.toolItem.level;
		}
	     if (e instanceof ItemEntity) {
		      ItemEntity m =(ItemEntity)e;
		      itemData = itemData + " " + name + ":" + m.item.getName() ;
			}
	     System.out.println("x:"+ x + " y:" + y + " limit x " + w + " limit y " + h );
	     }
		 // Each group ends with ":;" and a final " " group follows. With no entities at all, the
		 // mob group is just " :".
		 mapEntities = mapEntities + ":;" + toolData + ":;" + itemData + ":;" + furnitureData + ":; ";
		 
		 String saveFilePath = System.getProperty("user.home") + File.separator + "PirateGarden" + File.separator + mapName + ".entitySave"; 
		 System.out.println("Save to"+saveFilePath);
		 File pGardenSaveDir = new File(System.getProperty("user.home"), "PirateGarden");
		 if (!pGardenSaveDir.exists()) pGardenSaveDir.mkdir();
		 try (FileOutputStream fout = new FileOutputStream(saveFilePath)) {
			 ObjectOutputStream oos = new ObjectOutputStream(fout);
			 oos.writeObject(mapEntities);
			 oos.close();
		 } catch (Exception e) {e.printStackTrace(); }}
	
			  
	/**
	 * Same as restoreMap; mapFile is a full path.
	 */
	public static void loadMap(Player player, int restoreLevel, String mapFile) {
		System.out.println("loadMap loading " + mapFile + " to level " + restoreLevel) ;
		restorePointer =0;
		
		 System.out.println("Restore map from"+mapFile);
		 String mapDrawing = " ";
		 try (FileInputStream fin = new FileInputStream(mapFile)) {
			ObjectInputStream ois = openStringStream(fin);
			mapDrawing = (String) ois.readObject();
			ois.close();
			 } catch (ExceptionInInitializerError e) {
				e.printStackTrace();
			 } catch (Exception e) {
				 e.printStackTrace(); return;
			 } 
		int mapData = 0;
		int w = mapWidth;
    	int h = mapHeight;
		 int x=0,y=0;
		 
			 for (y = 0; y < h; y++) {
		            for (x = 0; x < w; x++) {
		            	mapData= nextValue(mapDrawing);
		            	player.game.data.levels[restoreLevel].setTileByNumber(x, y, mapData);
		            }}  
         System.out.println("finished loading Map from User Save area");
		 }
	
	/**
	 * Like the three-argument loadMap, but it always fills levels[5], the custom slot that
	 * resetGame leaves unpopulated.
	 */
	public static void loadMap(Player player, String mapFile) {
		System.out.println("loadMap loading Custom Map from User Save area") ;
		restorePointer =0;
		
		 System.out.println("Restore map from"+mapFile);
		 String mapDrawing = " ";
		 try (FileInputStream fin = new FileInputStream(mapFile)) {
			ObjectInputStream ois = openStringStream(fin);
			mapDrawing = (String) ois.readObject();
			ois.close();
			 } catch (ExceptionInInitializerError e) {
				e.printStackTrace();
			 } catch (Exception e) {
				 e.printStackTrace(); return;
			 } 
		int mapData = 0;
		int w = mapWidth;
    	int h = mapHeight;
		 int x=0,y=0;
		 
			 for (y = 0; y < h; y++) {
		            for (x = 0; x < w; x++) {
		            	mapData= nextValue(mapDrawing);
		            	player.game.data.levels[5].setTileByNumber(x, y, mapData);
		            }}  
         System.out.println("finished loading Custom Map from User Save area");
		 }
	/**
	 * Data counterpart of loadMap: reads a string in the .dataSave layout from a full path into
	 * the per-tile data of restoreLevel.
	 */
	public static void loadMapData(Player player, int restoreLevel, String mapFile) {
		System.out.println("loadMapData loading Custom Map Data from User Save area") ;
		restorePointer =0;
		
		 System.out.println("Restore data from"+mapFile);
		 String mapDrawing = " ";
		 try (FileInputStream fin = new FileInputStream(mapFile)) {
			ObjectInputStream ois = openStringStream(fin);
			mapDrawing = (String) ois.readObject();
			ois.close();
			 } catch (ExceptionInInitializerError e) {
				e.printStackTrace();
			 } catch (Exception e) {
				 e.printStackTrace(); return;
			 } 
		int mapData = 0;
		int w = mapWidth;
    	int h = mapHeight;
		 int x=0,y=0;
		 
			 for (y = 0; y < h; y++) {
		            for (x = 0; x < w; x++) {
		            	mapData= nextValue(mapDrawing);
		            	player.game.data.levels[restoreLevel].setData(x, y, mapData);
		            }}  
         System.out.println("finished loading Custom Map Data from User Save area");
		 }
	/**
	 * Same as the three-argument loadMapData, fixed to level 5.
	 */
	public static void loadMapData(Player player, String mapFile) {
		System.out.println("loadMapData loading Custom Map Data from User Save area") ;
		restorePointer =0;
		
		 System.out.println("Restore data from"+mapFile);
		 String mapDrawing = " ";
		 try (FileInputStream fin = new FileInputStream(mapFile)) {
			ObjectInputStream ois = openStringStream(fin);
			mapDrawing = (String) ois.readObject();
			ois.close();
			 } catch (ExceptionInInitializerError e) {
				e.printStackTrace();
			 } catch (Exception e) {
				 e.printStackTrace(); return;
			 } 
		int mapData = 0;
		int w = mapWidth;
    	int h = mapHeight;
		 int x=0,y=0;
		 
			 for (y = 0; y < h; y++) {
		            for (x = 0; x < w; x++) {
		            	mapData= nextValue(mapDrawing);
		            	player.game.data.levels[5].setData(x, y, mapData);
		            }}  
         System.out.println("finished loading Custom Map Data from User Save area");
		 }
		 
	
	/**
	 * Parses a map string already held in memory, not a file, into level 5.
	 */
	public static void loadInternalMap(Player player, String mapDrawing) {
		System.out.println("loadInternalMap loading Custom Map from Internal Save area") ;
		restorePointer =0;
		// One counter runs across the whole map and is not reset per row, so tent numbering
		// continues from row to row.
		int tentValue = 0;
		
		int mapData = 0;
		int w = mapWidth;
    	int h = mapHeight;
		 int x=0,y=0;
		 
			 for (y = 0; y < h; y++) {
		            for (x = 0; x < w; x++) {
		            	mapData= nextValue(mapDrawing);
		            	// 555 marks an entry that could not be parsed; tile 0 takes its place
		            	// here.
		            	if (mapData==555) mapData = 0;
		            	player.game.data.levels[5].setTileByNumber(x, y, mapData);
		            	// Each tent tile also gets a data value stepping by 5: 5, 10, … 110. The
		            	// next step, 115, exceeds 114 and resets to 0, so the 23rd such tile gets
		            	// 0 and the 24th gets 5 again.
		            	if (mapData==Tile.tent.id) {tentValue = tentValue + 5; if (tentValue>114) tentValue =0; 
		            	player.game.data.levels[5].setData(x, y, tentValue);}
		            }}  
        System.out.println("Finished loading Custom Map from Internal Save area");    

		 }
	/**
	 * Unlike loadInternalMap, a 555 from an unparsable entry is stored as data unchanged.
	 */
	public static void loadInternalMapData(Player player, String mapDataLayout) {
		System.out.println("loadInternalMapData loading Custom Map Data from Iternal Save area") ;
		restorePointer =0;
		
		 int mapData = 0;
		int w = mapWidth;
    	int h = mapHeight;
		 int x=0,y=0;
		 
			 for (y = 0; y < h; y++) {
		            for (x = 0; x < w; x++) {
		            	mapData= nextValue(mapDataLayout);
		            	player.game.data.levels[5].setData(x, y, mapData);
		            }}  
          System.out.println("finished loading Custom Map Data from Internal Save area");
		 }
	public static String fromStream(InputStream in) throws IOException
	{
	    // Decodes with the platform default charset.
	    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
	    StringBuilder out = new StringBuilder();
	    String line;
	    while ((line = reader.readLine()) != null) {
	        // Lines are joined with no separator, so each line must end with ", " for nextValue to
	        // keep the last entry of one line apart from the first of the next.
	        out.append(line);
	    }
	    return out.toString();
	} 
	
	// save files hold a single String, which is read without resolving any class
	private static ObjectInputStream openStringStream(InputStream in) throws IOException {
		return new ObjectInputStream(in) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				// Every class descriptor is refused. A plain String needs none, so readObject
				// still returns it, while any other object ends in this exception, which the
				// callers' catch prints.
				throw new InvalidClassException(desc.getName(), "unexpected class in save file");
			}
			@Override
			protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
				throw new InvalidClassException("proxy", "unexpected class in save file");
			}
		};
	}
	
	public static void setOrbFound(int orb) {
		orbFound = orb;
	}
	
	/**
	 * Every loader and saver walks mapWidth × mapHeight entries, so a string saved at one size
	 * reads back correctly only at that same size.
	 */
	public static int mapWidth = 128;
	public static int mapHeight = 128;
	static int swordFound = 0;
	static int orbFound=0; 
	public static int firstGame;
	/**
	 * Cursor into the string that nextValue is reading. It is shared, so two parses cannot run
	 * interleaved.
	 */
	static int restorePointer=0;
	public static boolean desertification = false;
	private static boolean burningMan = false;
	private static boolean burningYou = false;
	private static boolean doomsday;
	public static int makeBunny = 0;
	public static int totalBunny = 0;
	public static int getSwordFound() {
		return swordFound;
	}

	public static void setSwordFound(int sword) {
		swordFound = sword;
	}

	/**
	 * gameTime and currentLevel are stored in static fields, so constructing another Data
	 * overwrites them for all instances. level and player stay null until resetGame sets them.
	 */
	public Data(InputHandler input, int gameTime, Level[] levels, int currentLevel, int wonTimer, boolean hasWon, int[] levelLight) {
		this.input = input;
		Data.gameTime = gameTime;
		this.levels = levels;
		Data.currentLevel = currentLevel;
		this.wonTimer = wonTimer;
		this.hasWon = hasWon;
		this.levelLight = levelLight;
	}
	 /**
	  * Rebuilds the world: clears the win state, the static Player counters and the sword and orb
	  * flags, then creates new levels and a new player.
	  */
	 public void resetGame(Game game) {
	        game.playerDeadTime = 0;
	        wonTimer = 0;
	        gameTime = 0;
	        hasWon = false;
	     
	        Player.playerShape = 0;
	        Player.shipKills = 0;
	        Player.wizard = 0;
	        Player.blastWizDead = 0;
	        Player.lavaMonsterDead = 0;
            Player.seaMonsterDead =0;
	        Player.blastMageDead = 0;
			swordFound = 0;
			orbFound=0; 
	        // Slots are filled from the top down because each of slots 0 to 3 is given the slot
	        // above it, which must already exist. Depth runs from 1 for heaven to -3 for lava,
	        // with the custom level at 2.
	        levels =  new Level[6];
	        currentLevel = 3;
	        levels[5] = new Level(mapWidth, mapHeight, 2, null,"custom");
	        levels[4] = new Level(mapWidth, mapHeight, 1, null,"heaven");
	        levels[3] = new Level(mapWidth, mapHeight, 0, levels[4],"surface");
	        levels[2] = new Level(mapWidth, mapHeight, -1, levels[3],"dry");
	        levels[1] = new Level(mapWidth, mapHeight, -2, levels[2],"wet");
	        levels[0] = new Level(mapWidth, mapHeight, -3, levels[1],"lava");
	        
	        
	        level = levels[currentLevel];

	        
	        // The player is created after the levels so it can be placed on the surface level and
	        // then added to it.
	        player = new Player(game, input);
	        player.findStartPos(level);

	        level.add(player);

	        // the custom level is left unpopulated
	        for (int i = 0; i < 5; i++) {
	            levels[i].trySpawn(5000);
	        }
	        
	    }
	 public void restore(Game game) {
	        for (int i = 0; i < levels.length; i++) {
	            levels[i] = levels[i];
	        }
	        
	    }
	 public static boolean getDesertification() {
    	 return desertification;
     }
     /**
      * Each toggle flips its flag. These flags are static and resetGame does not touch them, so
      * they hold across new games.
      */
     public static void toggleDesertification() {
    	 if (desertification) desertification = false; else desertification = true;
    
     }
     public static boolean getBurningMan() {
    	 return burningMan;
     }
     public static void toggleBurningMan() {
    	 if (burningMan) burningMan = false; else burningMan = true;
    
     } public static void toggleBurningYou() {
    	 if (burningYou) burningYou = false; else burningYou = true;
    
     }
     public static boolean getBurningYou() {
    	 return burningYou;
     }
     public static void toggleDoomsday() {
    	 if (doomsday) doomsday = false; else doomsday = true;
    
     }
     public static boolean getDoomsday() {
    	 return doomsday;
     }
     /**
      * Returns the index just past the first occurrence of the key followed by a space, or -1. For
      * "hp 12, mp 3," and key "mp", "mp " starts at 7, so the result is 7 + 2 + 1 = 10.
      */
     int statPos(String stringToSearch, String stringToSeek) {
		  int position = stringToSearch.indexOf(stringToSeek + " ");
		  if(position == -1) return -1;
		  return position + stringToSeek.length() + 1;
		}		  
		int statValue(String stringToSearch, String stringtoSeek)
		{int position = statPos(stringToSearch, stringtoSeek);
		  if(position == -1) return 0;
		  int endOfNumber = stringToSearch.indexOf(",", position);
		  String stringValue=stringToSearch.substring(position,endOfNumber);
		  return Integer.parseInt(stringValue);}
		  String statString(String stringToSearch, String stringtoSeek)
				{
			  // Same lookup as statValue but returns the raw text, or "" when the key is absent.
			  int position = statPos(stringToSearch, stringtoSeek);
			  if(position == -1) return "";
			  int endOfNumber = stringToSearch.indexOf(",", position);
			  String stringValue=stringToSearch.substring(position,endOfNumber);
			  return stringValue;}
}
