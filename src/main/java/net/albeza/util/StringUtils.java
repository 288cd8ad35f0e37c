/*
 * String helpers for chat text. The join methods put a separator between tokens, and joinQuote
 * also escapes each token as a regex literal. replace uses joinQuote to build one alternation
 * pattern from the map keys, then swaps each match for its mapped value. colorize turns '&' colour
 * codes into Bukkit chat formatting. A static block fills a table from '&' codes to a colour
 * followed by bold.
 */
package net.albeza.util;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.ChatColor;

public class StringUtils {
	/**
	 * Each token goes through Pattern.quote, so regex symbols match literally: {"a.b","c"} joined
	 * with "|" gives "\Qa.b\E|\Qc\E".
	 */
	public static String joinQuote(Iterable<String> tokens, String separator)
	{	
        String result = "";
        boolean first=true;
        for (String s : tokens)
        {
        	// The first flag places the separator only between tokens; an empty input gives "",
        	// and one token gives that token alone.
        	if(first)
        	{
        		first=false;
        	}
        	else
        		result+=separator;
        	result+=Pattern.quote(s);
        }
		return result;
	}
	public static String join(Iterable<String> tokens, String separator)
	{	
        String result = "";
        boolean first=true;
        for (String s : tokens)
        {
        	if(first)
        	{
        		first=false;
        	}
        	else
        		result+=separator;
        	result+=s;
        }
		return result;
	}
	/**
	 * Same joining as the Iterable version, for arrays.
	 */
	public static String join(String[] tokens, String separator)
	{	
        String result = "";
        boolean first=true;
        for (String s : tokens)
        {
        	if(first)
        	{
        		first=false;
        	}
        	else
        		result+=separator;
        	result+=s;
        }
		return result;
	}
    /**
     * Keys are tried in map iteration order, so when one key is a prefix of another, whichever
     * comes first wins at that position. Replacement values are quoted, so '$' and '\' stay
     * literal. An empty map gives an empty pattern
     * that matches everywhere with no replacement value, which throws.
     */
    public static String replace(String string, Map<String, String> tokens)
    {
        // The keys become one alternation pattern, so a single scan finds every key.
        String pattern=joinQuote(tokens.keySet(), "|");
        Pattern p = Pattern.compile(pattern);
        Matcher matcher = p.matcher(string);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) 
         matcher.appendReplacement(sb, Matcher.quoteReplacement(tokens.get(matcher.group())));
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Keys are '&' followed by one code character; each value is that chat format's string with
     * the bold code added after it.
     */
    private static final Map<String, String> colors = new HashMap<String, String>();
    
    static
    {
        String bold = ChatColor.BOLD.toString();
        colors.put("&0", ChatColor.BLACK.toString()+bold);
        colors.put("&1", ChatColor.DARK_BLUE.toString()+bold);
        colors.put("&2", ChatColor.DARK_GREEN.toString()+bold);
        colors.put("&3", ChatColor.DARK_AQUA.toString()+bold);
        colors.put("&4", ChatColor.DARK_RED.toString()+bold);
        colors.put("&5", ChatColor.DARK_PURPLE.toString()+bold);
        colors.put("&6", ChatColor.GOLD.toString()+bold);
        colors.put("&7", ChatColor.GRAY.toString()+bold);
        colors.put("&8", ChatColor.DARK_GRAY.toString()+bold);
        colors.put("&9", ChatColor.BLUE.toString()+bold);
        colors.put("&a", ChatColor.GREEN.toString()+bold);
        colors.put("&b", ChatColor.AQUA.toString()+bold);
        colors.put("&c", ChatColor.RED.toString()+bold);
        colors.put("&d", ChatColor.LIGHT_PURPLE.toString()+bold);
        colors.put("&e", ChatColor.YELLOW.toString()+bold);
        colors.put("&f", ChatColor.WHITE.toString()+bold);
        colors.put("&k", ChatColor.MAGIC.toString()+bold);
        colors.put("&m", ChatColor.STRIKETHROUGH.toString()+bold);
        colors.put("&n", ChatColor.UNDERLINE.toString()+bold);
        colors.put("&o", ChatColor.ITALIC.toString()+bold);
        colors.put("&r", ChatColor.RESET.toString()+bold);
    }

    public static String colorize(String string)
    {
    	// Null passes through as null; otherwise Bukkit turns '&' before a valid code character
    	// into a chat colour code and leaves other '&' signs as they are.
    	if(string == null) return null;
        return ChatColor.translateAlternateColorCodes('&', string);
    }
}
