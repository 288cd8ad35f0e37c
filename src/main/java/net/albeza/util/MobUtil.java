package net.albeza.util;

import net.minecraft.server.v1_7_R4.EntityCreature;
import net.minecraft.server.v1_7_R4.EntityLiving;
import net.minecraft.server.v1_7_R4.PacketPlayOutAnimation;
import net.minecraft.server.v1_7_R4.PathEntity;
import net.minecraft.server.v1_7_R4.WorldServer;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftCreature;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftLivingEntity;
import org.bukkit.entity.Creature;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.util.Vector;

public class MobUtil
{
    
    
    /**
     * Coordinates are floored to block positions, so 10.7 becomes 10 and -0.3 becomes -1.
     */
    public static void moveToOld(Creature creature,Location loc)
    {
        moveToOld(creature,loc.getBlockX(),loc.getBlockY(),loc.getBlockZ());
    }
    /**
     * Uses exact coordinates with a speed of 1.
     */
    public static void moveTo(Creature creature,Location loc)
    {
        moveTo(creature,loc.getX(),loc.getY(),loc.getZ(),1f);
    }
    
    public static void moveTo(Creature creature,Location loc,double speed)
    {
        moveTo(creature,loc.getX(),loc.getY(),loc.getZ(),speed);
    }
    
    /**
     * Replicated behaviour of minecraft spider.
     * @param creature
     * @param loc
     */
    public static void moveToSpider(Creature creature,Location loc)
    {
        moveToSpider(creature,loc.getBlockX(),loc.getBlockY(),loc.getBlockZ());
    }
    /**
     * Differs from moveToOld only in the boolean flags passed to the path search.
     */
    public static void moveToSpider(Creature creature,int x,int y,int z)
    {
    	// Throws ClassCastException unless the creature is a CraftCreature.
    	EntityCreature ec = ((CraftCreature)creature).getHandle();
    	WorldServer handle = ((CraftWorld)creature.getWorld()).getHandle();
    	PathEntity pf=handle.a(ec,x,y,z,20,false,true,false,false);
        ec.setPathEntity(pf);
    }
    /**
     * Old method which replicates old MC behaviour related to pathfinder
     * @param creature
     * @param x
     * @param y
     * @param z
     */
    public static void moveToOld(Creature creature,int x,int y,int z)
    {
    	EntityCreature ec = ((CraftCreature)creature).getHandle();
        WorldServer handle = ((CraftWorld)creature.getWorld()).getHandle();
        PathEntity pf=handle.a(ec,x,y,z,20,true,false,false,false);
        ec.setPathEntity(pf);
    }
    /**
     * New method to move EntityLiving, based on navigators
     */
    public static void moveTo(Creature creature,double x,double y,double z,double speed)
    {
    	((CraftCreature)creature).getHandle().getNavigation().a(x,y,z,speed);
        
    }
    /**
     * Moves an entity towards a location by setting its velocity.
     */
    public static void velocityTo(Entity ent,Location loc,double speed)
    {
        // Normalizing before scaling makes the velocity magnitude equal speed whatever the
        // distance; a target 10 blocks away and speed 0.5 give a vector of length 0.5.
        Vector vec = loc.toVector().subtract(ent.getLocation().toVector());
        vec.normalize().multiply(speed);
        net.minecraft.server.v1_7_R4.Entity handle = ((CraftEntity)ent).getHandle();
        // Heading in degrees uses only the x and z components, so height difference does not change it.
        handle.yaw=(float) -Math.toDegrees(Math.atan2(vec.getX(), vec.getZ()));
        ent.setVelocity(vec);
    }
    public static void clearGoalTarget(Creature entity)
    {
    	((CraftCreature)entity).getHandle().setGoalTarget(null);
    }
    
    /**
     * The status is narrowed to a byte, so values outside -128..127 wrap; 200 becomes -56.
     */
    public static void playStatus(LivingEntity entity,int status)
    {
        ((CraftWorld)entity.getWorld()).getHandle().broadcastEntityEffect(((CraftLivingEntity)entity).getHandle(),(byte) status);
    }
    /**
     * Does nothing; use playAnimation or playStatus instead.
     * @param entity
     * @param anim
     */
    public static void playAnimation2(LivingEntity entity,int anim)
    {
    }
    
    /**
     * Unlike playStatus, anim is passed to the packet as an int without narrowing.
     */
    public static void playAnimation(LivingEntity entity,int anim)
    {
    	WorldServer world = ((CraftWorld)entity.getWorld()).getHandle();
        EntityLiving handle = ((CraftLivingEntity)entity).getHandle();
    	PacketPlayOutAnimation animation = new PacketPlayOutAnimation(handle,anim);
        world.getTracker().sendPacketToEntity(handle, animation);
    }    

	
	
}
