/*
 * Configuration of the test11 component, holding its two message queues as arrays. It supports
 * deep copying, equality and hashing by content, so two configurations with the same messages in
 * the same order compare equal.
 */
package test11_time;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;

@SuppressWarnings("all")
public class Test11Configuration
extends BehaviorConfiguration
{
	// variable inputP1: T_msg[]
	public T_msg[] inputP1;
	// variable inputP2: T_msg[]
	public T_msg[] inputP2;

	/**
	 * Starts with empty arrays rather than null, so length checks and deep comparisons work on a
	 * fresh configuration.
	 */
	public Test11Configuration()
	{
		// variable inputP1
		inputP1 = new T_msg[0];
		// variable inputP2
		inputP2 = new T_msg[0];
	}

	/**
	 * Allocates new arrays and fills them through T_msg.copy, so replacing or reordering entries
	 * in the copy's arrays does not affect the source.
	 */
	public Test11Configuration(Test11Configuration bcpy)
	{
		// variable inputP1
		this.inputP1 = new T_msg[bcpy.inputP1.length];
		for (int i=0; i<bcpy.inputP1.length; i++)
			this.inputP1[i] = T_msg.copy( bcpy.inputP1[i]);
		// variable inputP2
		this.inputP2 = new T_msg[bcpy.inputP2.length];
		for (int i=0; i<bcpy.inputP2.length; i++)
			this.inputP2[i] = T_msg.copy( bcpy.inputP2[i]);
	}

	@Override
	public BehaviorConfiguration createCopy()
	{ return new Test11Configuration(this); }

	///////////////////////////////////////////////////////////////////////////
	// Equals.
	///////////////////////////////////////////////////////////////////////////
	@Override
	public boolean equals(Object obj)
	{
		// deepEquals compares element by element and in order: the queues [A, B] and [B, A] are
		// unequal.
		if (obj instanceof Test11Configuration)
		{
			Test11Configuration bcfg = (Test11Configuration)obj;
			// variable inputP1
			if (!Arrays.deepEquals(inputP1,bcfg.inputP1))return false;
			// variable inputP2
			if (!Arrays.deepEquals(inputP2,bcfg.inputP2))return false;
				return true;
		}
		return false;
	}

	///////////////////////////////////////////////////////////////////////////
	// Hash code.
	///////////////////////////////////////////////////////////////////////////
	@Override
	public int hashCode()
	{
		// Combines both queue hashes: with both queues empty, deepHashCode gives 1 for each, so
		// the result is (629+1)*37+1 = 23311.
		return (17*37+Arrays.deepHashCode(inputP1))*37+Arrays.deepHashCode(inputP2);
	}
}
