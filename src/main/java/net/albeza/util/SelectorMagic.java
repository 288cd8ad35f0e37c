/*
 * Bukkit listener that changes mob behaviour by editing pathfinder goal selectors through
 * reflection. The static block locates three private fields once, and every reflective method
 * depends on it. Creating an instance registers the listener, and from then on each spawned
 * Creature passes through makeEvil, which adds goals by type. Static helpers read or set a ghast's
 * target field. They also register custom entity classes by calling a method on EntityTypes after
 * removing any earlier entries under the same name and id.
 */
package net.albeza.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import net.albeza.MonsterSwarm;
import net.minecraft.server.v1_7_R4.Entity;
import net.minecraft.server.v1_7_R4.EntityAnimal;
import net.minecraft.server.v1_7_R4.EntityCreature;
import net.minecraft.server.v1_7_R4.EntityGhast;
import net.minecraft.server.v1_7_R4.EntityGolem;
import net.minecraft.server.v1_7_R4.EntityHuman;
import net.minecraft.server.v1_7_R4.EntityInsentient;
import net.minecraft.server.v1_7_R4.EntityMonster;
import net.minecraft.server.v1_7_R4.EntityTypes;
import net.minecraft.server.v1_7_R4.EntityVillager;
import net.minecraft.server.v1_7_R4.EntityWolf;
import net.minecraft.server.v1_7_R4.PathfinderGoalAvoidPlayer;
import net.minecraft.server.v1_7_R4.PathfinderGoalMeleeAttack;
import net.minecraft.server.v1_7_R4.PathfinderGoalNearestAttackableTarget;
import net.minecraft.server.v1_7_R4.PathfinderGoalSelector;

import org.bukkit.craftbukkit.v1_7_R4.entity.CraftCreature;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftGhast;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftWolf;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Creature;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;

public class SelectorMagic implements Listener
{
    private MonsterSwarm plugin = null;
    /**
     * These three fields are filled in by the static block below before any method can run.
     */
    private static Field targetSelector = null;
    private static Field goalSelector = null;
    private static Field ghastTarget = null;
    public SelectorMagic(MonsterSwarm plugin)
    {

        this.plugin=plugin;
        // Registering here means the spawn handler is active as soon as the object exists; a
        // second instance would register a second time.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    /**
     * Use this to change ghasts's target
     * @param ghast for change
     * @param target new target
     */
    public static void setTarget(Ghast ghast,LivingEntity target)
    {
        try
        {
            // Casting to the craft types throws ClassCastException for other implementations;
            // reflection errors are only printed, and the field keeps its old value.
            ghastTarget.set(((CraftGhast)ghast).getHandle(), ((CraftLivingEntity)target).getHandle());
        }
        catch (IllegalArgumentException | IllegalAccessException e)
        {
            e.printStackTrace();
        }
        
    }
    /**
     * Ghast's target getter
     */
    public static LivingEntity getTarget(Ghast ghast,LivingEntity target)
    {
        // When the ghast has no target, or reflection fails, the result is null.
        try
        {
           Entity handle = (Entity) ghastTarget.get(((CraftGhast)ghast).getHandle());
           // The stored entity is converted back to its Bukkit wrapper and cast to LivingEntity.
           return handle == null ? null : (LivingEntity) handle.getBukkitEntity();
        }
        catch (IllegalArgumentException | IllegalAccessException e)
        {
            e.printStackTrace();
        }
        return null;
    }
    static
    {
        // Any missing field throws RuntimeException here, so the class fails to load rather than
        // working with null fields.
        try
        {
            targetSelector = EntityInsentient.class.getDeclaredField("targetSelector");
            targetSelector.setAccessible(true);

            goalSelector = EntityInsentient.class.getDeclaredField("goalSelector");
            goalSelector.setAccessible(true);
            
            ghastTarget = EntityGhast.class.getDeclaredField("target");
            ghastTarget.setAccessible(true);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns null when reflective access fails, after printing the stack trace.
     */
    public PathfinderGoalSelector getGoalSelector(Creature c)
    {
        EntityCreature handle = ((CraftCreature)c).getHandle();
        PathfinderGoalSelector sel = null;
        try
        {
            sel = (PathfinderGoalSelector) goalSelector.get(handle);
        }
        catch (IllegalArgumentException | IllegalAccessException e)
        {
            e.printStackTrace();
        }
        return sel;
    }
    
    public PathfinderGoalSelector getTargetSelector(Creature c)
    {
        EntityCreature handle = ((CraftCreature)c).getHandle();
        PathfinderGoalSelector sel = null;
        try
        {
            sel = (PathfinderGoalSelector) targetSelector.get(handle);
        }
        catch (IllegalArgumentException | IllegalAccessException e)
        {
            e.printStackTrace();
        }
        return sel;
    }
    /**
     * Goals are added only when isAngry is true, w is a CraftWolf and the selector could be read.
     * Passing false adds nothing and removes nothing; it only calls setAngry(false).
     */
    public  void setAngry(Wolf w,boolean isAngry,boolean killVillagers)
    {
        if(targetSelector!=null)
        {
            if(w instanceof CraftWolf)
            {
                if(isAngry)
                {
                    EntityWolf ew = ((CraftWolf)w).getHandle();
                    PathfinderGoalSelector sel=null;
                    try
                    {
                        sel= (PathfinderGoalSelector)targetSelector.get(ew);
                    }
                    catch (IllegalArgumentException | IllegalAccessException e)
                    {
                        e.printStackTrace();
                    }
                    if(sel!=null)
                    {
                        // Adds a target goal for EntityHuman with 5; when killVillagers is true, a
                        // second for EntityVillager is added with 6.
                        sel.a(5,new PathfinderGoalNearestAttackableTarget(ew,  EntityHuman.class,0, true));
                        if(killVillagers)
                        {
                             sel.a(6,new PathfinderGoalNearestAttackableTarget(ew,  EntityVillager.class,0, false));
                        }
                    }
                }
            }
        }
        // Runs in every case, even when the goal steps above were skipped.
        w.setAngry(isAngry);
    }

    public  void makeEvil(Creature creature)
    {
        EntityCreature handle = ((CraftCreature)creature).getHandle();
        PathfinderGoalSelector goalSelector = getGoalSelector(creature);
        PathfinderGoalSelector targetSelector = getTargetSelector(creature);
        // The three checks are independent, so a creature can match several: a Zombie is also a
        // Monster and gets the golem target goal and both melee goals.
        if(creature instanceof Monster)
        {
            targetSelector.a(3, new PathfinderGoalNearestAttackableTarget(handle, EntityGolem.class, 0, true));
        }
        if(creature instanceof Zombie)
        {
            goalSelector.a(3, new PathfinderGoalMeleeAttack(handle,
                    EntityGolem.class, 1, false));
            goalSelector.a(4, new PathfinderGoalMeleeAttack(handle,
                    EntityAnimal.class, 1, false));
        }
        // Animals other than wolves get a goal that keeps them away from EntityMonster.
        if(creature instanceof Animals&&!(creature instanceof Wolf))
        {
            goalSelector.a(2,new PathfinderGoalAvoidPlayer(handle,  EntityMonster.class,16, 1.0,1.1));
        }
    }

    
    @EventHandler(priority=EventPriority.MONITOR,ignoreCancelled=true)
    public void onEntityTarget(EntityTargetLivingEntityEvent e)
    {
    }

    long last=0l;
    /**
     * MONITOR runs after every other priority, and ignoreCancelled skips spawns that were
     * cancelled, so only mobs that really spawn get the extra goals.
     */
    @EventHandler(priority=EventPriority.MONITOR,ignoreCancelled=true)
    public void onCreatureSpawn(CreatureSpawnEvent e)
    {
        // Spawned entities that are not Creature instances are left unchanged.
        if(e.getEntity() instanceof Creature)
            makeEvil((Creature)e.getEntity());
        
    }

    /**
     * Removes the name from EntityTypes field c and the id from field e, then calls the static
     * method a with the class, name, id and both egg colours. Any failure is printed and not
     * rethrown, so the caller cannot tell whether registration took place.
     */
    public static void register(Class<?> cls,String name,int id,int eggColor,int spotColor)
    {
        try
        {
            mapRemove("c",name);
            mapRemove("e",id);
            Method method = EntityTypes.class.getDeclaredMethod("a",
                    new Class[] { Class.class, String.class, int.class, int.class, int.class });
            method.setAccessible(true);
            method.invoke(null, new Object[] { cls, name, id, eggColor, spotColor });
            System.out.println(cls.getSimpleName()+" registered");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as the version above, but calls the three-argument a, without egg colours.
     */
    public static void register(Class<?> cls,String name,int id)
    {
        try
        {
            mapRemove("c",name);
            mapRemove("e",id);
            Method method = EntityTypes.class.getDeclaredMethod("a",
                new Class[] { Class.class, String.class, int.class});

            method.setAccessible(true);
            method.invoke(null, new Object[] { cls, name, id});
            
            System.out.println(cls.getSimpleName()+" registered");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @SuppressWarnings("unchecked")
	private static void mapRemove(String field,Object o) throws Exception {
             
                // Throws if the field is missing or cannot be read, and the cast fails if it does
                // not hold a Map; both register methods catch this.
                Field f = EntityTypes.class.getDeclaredField(field);
                f.setAccessible(true);
                Map<Object,Object> map = (Map<Object, Object>) f.get(null);
                map.remove(o);
    }

}
