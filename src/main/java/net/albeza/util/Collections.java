/*
 * Shorthand builders for small collections: a chainable map builder and varargs constructors for
 * sets and lists.
 */
package net.albeza.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Collections
{
    
    /**
     * Each put returns the same Mapper, so calls chain as put(k1,v1).put(k2,v2); read the result
     * from the public map.
     */
    public static class Mapper<K,V>
    {
        public Map<K,V> map = new HashMap<K,V>();
        public Mapper<K,V> put(K k,V v)
        {
            map.put(k, v);
            return this;
        }
    }
    public static <K,V> Mapper<K,V> put(K k,V v) 
    {
        return new Mapper<K,V>().put(k, v);
    }
    
    public static <T> Set<T> set(T...items)
    {
        // Duplicate items collapse into one, and the set keeps no order.
        Set<T> set = new HashSet<T>(items.length);
        for (T obj : items) 
            set.add(obj);
        return set;        
    }
    
    public static <T> List<T> list(T...items)
    {
        // Unlike set, the list keeps duplicates and the order of the arguments.
        ArrayList<T> list = new ArrayList<T>(items.length);
        for (T obj : items) 
            list.add(obj);
        return list;
    }
    
}
