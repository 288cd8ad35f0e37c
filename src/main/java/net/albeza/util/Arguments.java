/*
 * Reads command-line style arguments one at a time through a cursor over the array passed to the
 * constructor. Each next* call returns the element at the cursor and moves the cursor forward one
 * place. The typed variants parse that element and throw ArgException when it is malformed.
 * Variants given a default return it when no arguments remain, and then the cursor stays put. left
 * and joinNext look at what remains without moving the cursor.
 */
package net.albeza.util;

public class Arguments {

	public static class ArgException extends RuntimeException
	{
		public ArgException(String msg) {
			super(msg);
		}
	}
	
	/**
	 * Holds the caller's array itself; the constructor does not copy it.
	 */
	String[] args;
	public Arguments(String[] arguments)
	{
		args = arguments;
	}
	/**
	 * Index of the next unread argument, from 0 up to args.length; reaching args.length means
	 * every argument is used.
	 */
	int current = 0;
	public String nextOptional()
	{
		if(current>=args.length)
			return null;
		return args[current++];
		
	}
	public String next()
	{
		if(current>=args.length)
			throw new ArgException("Not enough arguments");
		return args[current++];
		
	}
	public int nextInt()
	{
		if(current>=args.length)
			throw new ArgException("Not enough arguments");
		try{
			// The cursor moves before parsing, so a bad value is still consumed and the message
			// reports current-1: with args {"x"}, current becomes 1 and the error reads "Argument
			// 0 must be integer."
			return Integer.parseInt(args[current++]);
		}catch(NumberFormatException e){
		throw new ArgException("Argument "+(current-1)+" must be integer.");
		}
		
	}
	public int nextInt(int def)
	{
		// The default covers only running out of arguments; an argument that is present but
		// malformed still throws below.
		if(current>=args.length)
			return def;
		try{
			return Integer.parseInt(args[current++]);
		}catch(NumberFormatException e){
		throw new ArgException("Argument "+(current-1)+" must be integer.");
		}
		
	}
	public float nextFloat()
	{
		if(current>=args.length)
			throw new ArgException("Not enough arguments");
		try{
			return Float.parseFloat(args[current++]);
		}catch(NumberFormatException e){
		throw new ArgException("Argument "+(current-1)+" must be a number.");
		}
		
		
	}
	public float nextFloat(float def)
	{
		if(current>=args.length)
			return def;
		try{
			return Float.parseFloat(args[current++]);
		}catch(NumberFormatException e){
		throw new ArgException("Argument "+(current-1)+" must be a number.");
		}
		
		
	}
	public boolean nextBool()
	{
		if(current>=args.length)
			throw new ArgException("Not enough arguments");
		try{
			// parseBoolean gives true only for "true" in any letter case; every other text, such
			// as "yes", gives false.
			return Boolean.parseBoolean(args[current++]);
			}catch(NumberFormatException e){
			throw new ArgException("Argument "+(current-1)+" must be  true or false.");
			}
		
	}
	public boolean nextBool(boolean def)
	{
		if(current>=args.length)
			return def;
		try{
			return Boolean.parseBoolean(args[current++]);
			}catch(NumberFormatException e){
			throw new ArgException("Argument "+(current-1)+" must be  true or false.");
			}
		
	}
	public int left()
	{
		return args.length-current;
	}

	public String joinNext() {
		if(current>=args.length)
			throw new ArgException("Not enough arguments");
		// Joins from the cursor to the end without moving the cursor, so a later next() returns
		// the same first word again.
		return join(args,current);
	}

	public static String join(String [] argz,int current) {
		// A start index at or past the end gives an empty string, not an exception.
		if(current>=argz.length) return "";
		String result=argz[current];
		for(int i=current+1;i<argz.length;i++){
			// Joining {"a","b","c"} from index 1 gives "b c".
			result+=" "+argz[i];
		}
		return result;
	}
	

}
